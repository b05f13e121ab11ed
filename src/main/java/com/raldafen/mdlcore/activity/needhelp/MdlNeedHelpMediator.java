/*
 * Keeps the appointment parsed from the intent. On top of the base's functional subscriptions, it
 * adds one on the cancel tab's clicks, which launches the cancellation with that appointment.
 * Animation subscriptions are left empty.
 */
package com.raldafen.mdlcore.activity.needhelp;

import android.content.Intent;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.SecureShallowMdlRodeoMediator;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;
import com.raldafen.models.model.MdlPatientUpcomingAppointment;

import javax.inject.Inject;

/**
 * The cancel card's detail link opens the cancellation of the appointment this help is about; a
 * cancellation that went through closes this screen with the same result.
 */
public class MdlNeedHelpMediator extends SecureShallowMdlRodeoMediator<MdlRodeoLaunchDelegate, MdlNeedHelpView, MdlNeedHelpController> {

    private final MdlPatientUpcomingAppointment mUpcomingAppointment;

    @Inject
    public MdlNeedHelpMediator(MdlRodeoLaunchDelegate pLaunchDelegate,
                               MdlNeedHelpView pViewLayer,
                               MdlNeedHelpController pController,
                               RxSubscriptionManager pSubscriptionManager,
                               AnalyticsEventTracker pAnalyticsEventTracker,
                               MdlPatientUpcomingAppointment pUpcomingAppointment) {
        super(pLaunchDelegate, pViewLayer, pController, pSubscriptionManager, pAnalyticsEventTracker);
        mUpcomingAppointment = pUpcomingAppointment;
    }

    @Override
    protected void startSubscriptionsFunctional() {
        super.startSubscriptionsFunctional();

        // The error consumer sends a failure in the click stream to the view's error dialog and
        // crash report.
        bind(getViewLayer().getTabCancelSubject()
                .subscribe(click -> getLaunchDelegate().startActivityCancelAppointment(mUpcomingAppointment, null),
                        getViewLayer()::showErrorDialogAndReportCrash));
    }

    /**
     * Empty on purpose: this screen subscribes to no animations.
     */
    @Override
    protected void startSubscriptionsAnimation() {
    }

    @Override
    public void onActivityResultOk(int pRequestCode, Intent pIntent) {
        super.onActivityResultOk(pRequestCode, pIntent);
        // Any OK result closes this screen with OK, whatever the request code.
        getLaunchDelegate().finishActivityWithResultOk();
    }
}
