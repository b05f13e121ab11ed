/*
 * Runs the account details page: when functional subscriptions start, it loads the patient into
 * the view unless the form has unsaved edits, and it wires the submit and edit buttons. A
 * successful save resets the form, makes it read-only, reloads the patient, and requests a
 * confirmation email when the email changed. Navigation away from a dirty form is held until the
 * user confirms. Every stream is registered through bind() and switched to the main thread before
 * it touches the view.
 */
package com.raldafen.mdlcore.page.accountdetails;

import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoNavigationEvent;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoMediator;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;

import javax.inject.Inject;

class MdlAccountDetailsMediator extends MdlRodeoMediator<MdlRodeoLaunchDelegate, MdlAccountDetailsView, MdlAccountDetailsController> {

    private final AnalyticsEventTracker mAnalyticsEventTracker;

    @Inject
    MdlAccountDetailsMediator(MdlRodeoLaunchDelegate launchDelegate, MdlAccountDetailsView viewLayer, MdlAccountDetailsController controller,
                              RxSubscriptionManager subscriptionManager, AnalyticsEventTracker analyticsEventTracker) {

        super(launchDelegate, viewLayer, controller, subscriptionManager, analyticsEventTracker);
        // Kept locally so this class can record its own tap and screen events.
        mAnalyticsEventTracker = analyticsEventTracker;
    }

    @Override
    protected void startSubscriptionsAnimation() {
        // No-op
    }

    @Override
    protected void startSubscriptionsFunctional() {
        startSubscriptionAccountDetails();
        startSubscriptionSubmitButton();
        startSubscriptionEditButton();
    }

    private void startSubscriptionAccountDetails() {
        // Skipping the fetch while the form is dirty keeps a late server response from overwriting
        // what the user has typed.
        if (!getViewLayer().isFormDirty()) {
            bind(
                    getController().getPatient().observeOn(AndroidSchedulers.mainThread()).subscribe(
                            getViewLayer()::updateAccountDetails,
                            e -> getViewLayer().showErrorDialogAndReportCrash(e)
                    )
            );
        }
    }

    private void startSubscriptionSubmitButton() {
        // Each submit emission runs a save. When an error occurs, the two doOnError steps report
        // the failure and hide the progress bar, and retry() then resubscribes to the submit
        // button with no limit, so later taps still work after a failed save.
        bind(
                getViewLayer().getSubmitButtonObservable()
                        .doOnNext(o -> mAnalyticsEventTracker.trackTapEvent("FAB", "AccountDetails"))
                        .flatMapCompletable(patient -> (
                                getController().savePatient(patient))
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .doOnComplete(() -> getViewLayer().initializeForm(() -> null))
                                        .doOnComplete(() -> {
                                            // Runs after the initializeForm step above, since
                                            // chained doOnComplete callbacks fire in the order
                                            // they were added.
                                            getViewLayer().setFormToReadOnly();
                                            // Reloading here only happens if the dirty check now
                                            // passes; otherwise the form keeps its current values.
                                            startSubscriptionAccountDetails();
                                            if (getViewLayer().hasEmailChanged()) {
                                                // The confirmation email is bound as a separate
                                                // subscription, so its failure shows an error dialog
                                                // without ending the submit stream.
                                                bind(
                                                        getController().sendConfirmationEmail()
                                                                .observeOn(AndroidSchedulers.mainThread())
                                                                .subscribe(
                                                                        Functions.EMPTY_ACTION,
                                                                        getViewLayer()::showErrorDialogAndReportCrash
                                                                )
                                                );
                                            }
                                            // The progress bar is hidden once the email request
                                            // has been started, without waiting for that request
                                            // to finish.
                                            getViewLayer().hideProgressBar();
                                        })
                        )
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(getViewLayer()::onSubmissionFailure)
                        .doOnError(e -> getViewLayer().hideProgressBar())
                        .retry()
                        .subscribe(
                                Functions.EMPTY_ACTION,
                                getViewLayer()::showErrorDialogAndReportCrash
                        )
        );
    }

    private void startSubscriptionEditButton() {
        // Edit clicks are only tracked here; the consumer does nothing else with them.
        bind(
                getViewLayer().getEditClickObservable()
                        .doOnNext(o -> mAnalyticsEventTracker.trackTapEvent("Edit", "AccountDetails"))
                        .subscribe(Functions.emptyConsumer(), getViewLayer()::showErrorDialogAndReportCrash)
        );
    }

    @Override
    public boolean handleNavigationEvent(RodeoNavigationEvent navigationEvent) {

        // The method returns whether the form was dirty; when it is clean, no dialog appears and
        // this method does nothing further.
        final boolean formDirty = getViewLayer().isFormDirty();
        if (formDirty) {
            showConfirmationExitDialog(() -> {
                // On confirmation, forward navigation discards the edits by restoring the fields
                // and locking the form, so the page stays open. Any other direction hides the
                // keyboard first and then finishes the activity.
                if (navigationEvent.getDirection().isForward()) {
                    getViewLayer().restoreEditableFields();
                    getViewLayer().setFormToReadOnly();
                } else {
                    FwfGuiHelper.hideSoftKeyboard(getViewLayer().getActivity());
                    getLaunchDelegate().finishActivity();
                }
            });
        }
        return formDirty;
    }

    @Override
    protected void onVisibilityStateChanged(boolean visible) {
        // Only the change to visible is tracked; becoming hidden records no event.
        if (visible) {
            mAnalyticsEventTracker.trackScreenEvent("AccountDetails", "AccountDetails");
        }
    }
}
