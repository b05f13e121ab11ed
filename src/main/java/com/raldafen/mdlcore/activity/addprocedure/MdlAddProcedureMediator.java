/*
 * When started, sets up five independent subscriptions that connect controller data to view
 * events. Years and procedure names load once into spinners, the procedure spinner's selection
 * toggles the free-text field, the action button saves and closes the screen, and cancel closes
 * it. Each subscription goes through bind, which hands it to the base class's subscription
 * handling. Results that come from the controller are moved to the Android main thread before they
 * touch the view. Loading and toggle errors go to the view's error dialog, while save errors are
 * shown and the button stream is resubscribed.
 */
package com.raldafen.mdlcore.activity.addprocedure;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.SecureShallowMdlRodeoMediator;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Calendar;

import javax.inject.Inject;

/**
 * Drives the add-procedure screen: fills the name and year spinners, shows the free-text field for
 * "Other", saves the procedure and returns RESULT_OK.
 */
public class MdlAddProcedureMediator extends SecureShallowMdlRodeoMediator<MdlRodeoLaunchDelegate, MdlAddProcedureView, MdlAddProcedureController> {

    @Inject
    MdlAddProcedureMediator(MdlRodeoLaunchDelegate launchDelegate, MdlAddProcedureView viewLayer, MdlAddProcedureController controller, RxSubscriptionManager subscriptionManager, AnalyticsEventTracker analyticsEventTracker) {
        super(launchDelegate, viewLayer, controller, subscriptionManager, analyticsEventTracker);
    }

    @Override
    protected void startSubscriptionsFunctional() {
        // The parent's subscriptions are started before this screen's own.
        super.startSubscriptionsFunctional();
        startSubscriptionYears();
        startSubscriptionProcedures();
        startSubscriptionOtherOption();
        startSubscriptionFabButton();
        startSubscriptionCancelButton();
    }

    @Override
    protected void startSubscriptionsAnimation() {
        //do nothing
    }

    /**
     * Years go back to the patient's birth year, or to the current year when it is unknown.
     */
    private void startSubscriptionYears() {
        // The year is the YEAR field of the birth-date Calendar when one is present, otherwise the
        // current year. If the account Maybe completes empty, neither handler runs and the year
        // spinner gets no adapter.
        bind(getController().getAccountDetail()
                .map(patient -> patient.getBirthDate().isPresent()
                        ? patient.getBirthDate().get().get(Calendar.YEAR)
                        : Calendar.getInstance().get(Calendar.YEAR))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getViewLayer()::initYearSpinnerAdapter,
                        getViewLayer()::showErrorDialogAndReportCrash));
    }

    private void startSubscriptionProcedures() {
        // map(ArrayList::new) copies the controller's List into a new ArrayList before it reaches
        // the view.
        bind(getController().getProcedures()
                .map(ArrayList::new)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getViewLayer()::initProceduresSpinnerAdapter,
                        getViewLayer()::showErrorDialogAndReportCrash));
    }

    private void startSubscriptionOtherOption() {
        // Each value the procedure spinner emits goes straight to setOtherTextViewVisibility,
        // which decides whether the free-text field is shown.
        bind(getViewLayer().getProceduresSpinnerObservable()
                .subscribe(getViewLayer()::setOtherTextViewVisibility,
                        getViewLayer()::showErrorDialogAndReportCrash));
    }

    private void startSubscriptionFabButton() {
        // Each procedure emitted by the button is saved through flatMapSingle. A save error is
        // first passed to onSubmissionFailure, and then retry() resubscribes the whole chain to
        // the button without limit. That keeps later taps working after a failure. A successful
        // save finishes the activity with RESULT_OK.
        bind(getViewLayer().getFabButtonObservable()
                .flatMapSingle(procedure -> getController().saveProcedure(procedure))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(getViewLayer()::onSubmissionFailure)
                .retry()
                .subscribe(procedure -> getLaunchDelegate().finishActivityWithResultOk(),
                        getViewLayer()::showErrorDialogAndReportCrash));
    }

    private void startSubscriptionCancelButton() {
        // Cancel closes the screen with finishActivity rather than finishActivityWithResultOk, the
        // method a successful save uses.
        bind(getViewLayer().getCancelButtonClickObservable()
                .subscribe(o -> getLaunchDelegate().finishActivity(),
                        getViewLayer()::showErrorDialogAndReportCrash));
    }
}
