/*
 * Runs the specialist-referral alert screen. When functional subscriptions start, it loads the
 * patient's specialty referral through the controller and shows it on the main thread, together
 * with the after-consultation flag fixed at construction. It then listens for the view's yes/no
 * action button, records analytics for each tap and saves the answer. When a save completes, it
 * closes this screen and opens the home dashboard. Both subscriptions are handed to bind, and an
 * error in either goes to the view's error dialog.
 */
package com.raldafen.mdlcore.activity.alertforspecialistreferral;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.SecureShallowMdlRodeoMediator;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;
import com.raldafen.models.model.MdlPatientSpecialtyReferral;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;

import javax.inject.Inject;

public class MdlAlertForSpecialistMediator
        extends SecureShallowMdlRodeoMediator<MdlRodeoLaunchDelegate,
                                              MdlAlertForSpecialistView,
                                              MdlAlertForSpecialistController> {

    //region Private instance variable
    private final boolean mIsAfterConsultation;
    /**
     * The tracker is also passed to the base class, but a separate reference is kept here for the
     * screen and tap events below.
     */
    private final AnalyticsEventTracker mAnalyticsEventTracker;
    //endregion

    @Inject
    public MdlAlertForSpecialistMediator(MdlRodeoLaunchDelegate launchDelegate,
                                         MdlAlertForSpecialistView view,
                                         MdlAlertForSpecialistController controller,
                                         RxSubscriptionManager rxSubscriptionManager,
                                         boolean isAfterConsultation,
                                         AnalyticsEventTracker analyticsEventTracker) {
        super(launchDelegate, view, controller, rxSubscriptionManager, analyticsEventTracker);
        mIsAfterConsultation = isAfterConsultation;
        mAnalyticsEventTracker = analyticsEventTracker;
    }

    //region Mediator life cycle
    @Override
    protected void startSubscriptionsFunctional() {
        // The base class's subscriptions start before this screen's own ones.
        super.startSubscriptionsFunctional();
        startSubscriptionPopulateMessage();
        startSubscriptionFabButton();
        // The screen event is recorded each time the functional subscriptions start, after both
        // chains are subscribed.
        mAnalyticsEventTracker.trackScreenEvent("SpecialtyRefer", "SpecialtyReferral");
    }

    /**
     * No animation subscriptions are started for this screen.
     */
    @Override
    protected void startSubscriptionsAnimation() {

    }
    //endregion

    //region Private subscription chain void methods
    private void startSubscriptionPopulateMessage() {
        Observable<MdlPatientSpecialtyReferral> observable;

        observable = ((MdlAlertForSpecialistController)getController()).getSpecialtyReferral();

        // Results are moved to the main thread before the view is touched, whatever thread the
        // controller emits on.
        observable = observable.observeOn(AndroidSchedulers.mainThread());

        // An error ends this subscription after the error dialog is shown, so no later referral is
        // displayed.
        bind(
            observable.subscribe(
                (MdlPatientSpecialtyReferral mdlPatientSpecialtyReferral) -> {
                    ((MdlAlertForSpecialistView)getViewLayer()).populateMessage(mdlPatientSpecialtyReferral,
                                                                                mIsAfterConsultation);
                }, ((MdlAlertForSpecialistView)getViewLayer())::showErrorDialogAndReportCrash));
    }

    private void startSubscriptionFabButton() {
        Observable<Boolean> observable;

        observable = ((MdlAlertForSpecialistView)getViewLayer()).getFabObservable();
        // Each tap records two events: true logs "Yes" and then "FAB", and false logs "No" and
        // then "FAB".
        observable = observable.doOnNext((Boolean aBoolean) -> {
            if (aBoolean) {
                mAnalyticsEventTracker.trackTapEvent("Yes", "SpecialtyReferral");
            } else {
                mAnalyticsEventTracker.trackTapEvent("No", "SpecialtyReferral");
            }

            mAnalyticsEventTracker.trackTapEvent("FAB", "SpecialtyReferral");
        });
        // Each answer starts its own save, and on completion the screen is finished first and then
        // the dashboard is started, both on the main thread.
        Completable completable = observable.flatMapCompletable((Boolean aBoolean) ->
            ((MdlAlertForSpecialistController)getController()).savePatientAnswer(aBoolean).
            observeOn(AndroidSchedulers.mainThread()).doOnComplete(() -> {
                ((MdlRodeoLaunchDelegate)getLaunchDelegate()).finishActivity();
                ((MdlRodeoLaunchDelegate)getLaunchDelegate()).startActivityHomeDashboard();
            }));

        // An error from any save or from the button stream ends the whole chain, so taps after an
        // error are no longer handled.
        bind(completable.subscribe(Functions.EMPTY_ACTION, ((MdlAlertForSpecialistView)getViewLayer())::showErrorDialogAndReportCrash));
    }
    //endregion
}
