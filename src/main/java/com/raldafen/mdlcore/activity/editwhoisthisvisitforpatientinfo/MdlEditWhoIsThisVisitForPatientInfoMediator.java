/*
 * Shows the patient's full name and current call-back number once subscriptions start, then waits
 * for submits from the view. Each submitted number is placed into a copy of the incoming wizard
 * payload. That copy is encoded as JSON into a new intent, and the launch delegate finishes the
 * activity with it. Any error in that stream goes to the view's error dialog.
 */
package com.raldafen.mdlcore.activity.editwhoisthisvisitforpatientinfo;

import android.content.Intent;

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.SecureShallowMdlRodeoMediator;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;
import com.raldafen.services.util.JsonUtil;

import javax.inject.Inject;

/**
 * Returns RESULT_OK with the payload (WIZARD_PAYLOAD) holding the new call-back number.
 */
public class MdlEditWhoIsThisVisitForPatientInfoMediator extends SecureShallowMdlRodeoMediator<MdlRodeoLaunchDelegate, MdlEditWhoIsThisVisitForPatientInfoView, MdlEditWhoIsThisVisitForPatientInfoController> {

    /**
     * The payload received from the launching intent, read both to fill the screen and as the base
     * for the returned copy.
     */
    private final MdlFindProviderWizardPayload mWizardPayload;

    @Inject
    MdlEditWhoIsThisVisitForPatientInfoMediator(MdlRodeoLaunchDelegate launchDelegate, MdlEditWhoIsThisVisitForPatientInfoView viewLayer, MdlEditWhoIsThisVisitForPatientInfoController controller, RxSubscriptionManager subscriptionManager, AnalyticsEventTracker analyticsEventTracker, MdlFindProviderWizardPayload wizardPayload) {
        super(launchDelegate, viewLayer, controller, subscriptionManager, analyticsEventTracker);
        mWizardPayload = wizardPayload;
    }

    @Override
    protected void startSubscriptionsFunctional() {
        super.startSubscriptionsFunctional();
        // The fields are filled before the submit stream is bound, so the user starts editing from
        // the stored number.
        getViewLayer().showPatientInfo(mWizardPayload.getPatient().fullName(), mWizardPayload.getPhoneNumber());
        // toBuilder keeps every other payload field, so the patient and earlier wizard answers
        // return unchanged. For example, a payload holding number A and a submit of B come back
        // identical except for B.
        bind(getViewLayer().getSubmitObservable()
                .map(phoneNumber -> mWizardPayload.toBuilder().phoneNumber(phoneNumber).build())
                .subscribe(payload -> getLaunchDelegate().finishActivityWithResultOk(
                                new Intent().putExtra("WIZARD_PAYLOAD", JsonUtil.toJson(payload))),
                        getViewLayer()::showErrorDialogAndReportCrash));
    }

    /**
     * Left empty: this screen sets up no animation streams.
     */
    @Override
    protected void startSubscriptionsAnimation() {
        //do nothing
    }
}
