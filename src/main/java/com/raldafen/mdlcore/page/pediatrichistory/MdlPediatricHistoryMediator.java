/*
 * Drives the pediatric history form. When functional subscriptions start, it shows fields by the
 * patient's age, wires the submit button to build and save the form, and tracks unsaved edits.
 * Pre-fill loads the saved pediatric profile into the view. Leaving a dirty form goes through a
 * confirmation dialog, and becoming visible records a screen event. Every subscription here is
 * registered through bind, and all view updates are observed on the Android main thread.
 */
package com.raldafen.mdlcore.page.pediatrichistory;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoNavigationEvent;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfDirtyFormCoordinator;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoFormMediator;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;
import com.raldafen.models.model.MdlPatient;
import com.raldafen.models.model.MdlPatientLifestyleMeasurement;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;

import javax.inject.Inject;

public class MdlPediatricHistoryMediator extends MdlRodeoFormMediator<MdlRodeoLaunchDelegate, MdlPediatricHistoryView, MdlPediatricHistoryController> {
    private final AnalyticsEventTracker mAnalyticsEventTracker;
    /**
     * Created on the first dirty-form subscription and kept for later restarts.
     */
    private FwfDirtyFormCoordinator                 mDirtyFormCoordinator;

    @Inject
    public MdlPediatricHistoryMediator(final MdlRodeoLaunchDelegate launchDelegate,
                                       final MdlPediatricHistoryView viewLayer,
                                       final MdlPediatricHistoryController controller,
                                       final RxSubscriptionManager rxSubscriptionManager,
                                       final AnalyticsEventTracker analyticsEventTracker) {
        super(launchDelegate, viewLayer, controller, rxSubscriptionManager, analyticsEventTracker);
        mAnalyticsEventTracker = analyticsEventTracker;
    }

    @Override
    protected void startSubscriptionsFunctional() {
        // Base subscriptions start first, then this page's three.
        super.startSubscriptionsFunctional();
        showPatientFieldsByAge();
        startSubscriptionSubmitButton();
        startSubscriptionFormDirty();
    }

    private void startSubscriptionSubmitButton() {
        // Each submit click is zipped with the one height/weight record that the controller's
        // Maybe yields, and the merged form is then saved; an empty Maybe leaves nothing to pair
        // with a click. On error, observeOn delivers the dialog on the main thread, and retry then
        // resubscribes the whole chain, which also requests the height/weight record again.
        this.bind(
                getViewLayer().getSubmitButtonObservable()
                        .zipWith(
                                getController().getPediatricHeight().toObservable(),
                                (mdlPediatricHistoryFormData, mheight) -> {

                                    // A condition without a measurement gives null here, and the
                                    // lines below treat that as no weight.
                                    MdlPatientLifestyleMeasurement patientHeight = mheight.getPatientLifestyleMeasurement().orNull();

                                    // Copies the form, taking the profile's current weight from
                                    // the stored measurement: no measurement or no weight gives 0,
                                    // and a stored weight of 42 gives 42. The same measurement,
                                    // possibly null, becomes the form's lifestyle condition for
                                    // the save.
                                    return
                                            mdlPediatricHistoryFormData.toBuilder()
                                                    .pediatricProfile(
                                                            mdlPediatricHistoryFormData.getPediatricProfile().toBuilder()
                                                                    .currentWeightInPounds(
                                                                            patientHeight != null ? patientHeight.getWeight().or(0) : 0
                                                                    )
                                                                    .build()
                                                    )
                                                    .patientLifestyleCondition(patientHeight).build();
                                }

                        )
                        .flatMapCompletable(mdlPediatricHistoryFormData ->
                                getController().savePediatricHistory(mdlPediatricHistoryFormData).doOnComplete(() -> {
                                    // Runs only after the save Completable completes, and closes
                                    // the page.
                                    getLaunchDelegate().finishActivity();
                                })
                        )
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(getViewLayer()::showErrorDialogAndReportCrash)
                        .retry()
                        .subscribe(Functions.EMPTY_ACTION, getViewLayer()::showErrorDialogAndReportCrash)
        );
    }


    /**
     * Public entry that lets code outside the class trigger the protected pre-fill hook.
     */
    public void startSubscriptionPreFillData() {
        startSubscriptionsPreFillData();
    }

    @Override
    protected void startSubscriptionsPreFillData() {
        // A missing profile completes without calling fillData; errors show a snackbar instead of
        // a dialog.
        this.bind(getController().getPediatricInformation()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pediatricProfile -> getViewLayer().fillData(pediatricProfile),
                        getViewLayer()::showErrorSnackbarAndReportCrash));

    }

    public void showPatientFieldsByAge() {
        // Only pediatric patients pass the filter, and displayContent then receives isBaby: a baby
        // gives true, an older pediatric patient gives false, and an adult or a missing account
        // gives no call at all.
        bind(getController().getPatientInformation().filter(MdlPatient::isPediatric).map(MdlPatient::isBaby)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getViewLayer()::displayContent,
                        getViewLayer()::showErrorSnackbarAndReportCrash)
        );

    }

    @Override
    public boolean handleNavigationEvent(RodeoNavigationEvent event) {
        // For a dirty form, the dialog callback finishes the activity only for back or quit
        // directions; any other direction leaves the page open.
        if (getViewLayer().isFormDirty()) {
            showConfirmationExitDialog(() -> {
                if (event.getDirection().isBack() || event.getDirection().isQuitActivity()) {
                    getLaunchDelegate().finishActivity();
                }
            });
        }
        // True for a dirty form and false for a clean one, which gets no dialog.
        return getViewLayer().isFormDirty();
    }

    private void startSubscriptionFormDirty() {
        // Reuses one coordinator across restarts, so the form-dirty observable is wrapped only
        // once.
        if (mDirtyFormCoordinator == null) {
            mDirtyFormCoordinator = new FwfDirtyFormCoordinator(getViewLayer().getFormDirtyObservable());
        }
        this.bind(mDirtyFormCoordinator.getFormDirtyDisposable());
    }

    @Override
    public void startSubscriptionsAnimation() {
    }

    @Override
    protected void onVisibilityStateChanged(boolean visible) {
        // Only a change to visible records the screen event; hiding the page records nothing.
        if (visible) {
            mAnalyticsEventTracker.trackScreenEvent("PedsProfile", "MyHealthPedsProfile");
        }
    }

}
