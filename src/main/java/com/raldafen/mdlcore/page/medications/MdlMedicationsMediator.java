/*
 * Drives the medications page: it loads the patient's medication list into the view, logs
 * add-button taps and then opens the add-medication screen, and turns delete taps from the list
 * into a confirmed delete followed by a fresh load. The view supplies the event streams and
 * display calls, the controller supplies the data calls, and the launch delegate opens other
 * screens. The base class calls the two start hooks, and each stream built here is handed to bind.
 */
package com.raldafen.mdlcore.page.medications;

import com.google.common.base.Optional;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfEvent;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoMediator;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;
import com.raldafen.models.model.MdlPatientMedication;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;

import javax.inject.Inject;

class MdlMedicationsMediator extends MdlRodeoMediator<MdlRodeoLaunchDelegate, MdlMedicationsView, MdlMedicationsController> {
    private final AnalyticsEventTracker mAnalyticsEventTracker;
    /**
     * Holds the last medication whose delete event arrived. The delete call uses the medication
     * carried with its own event, not this field.
     */
    private MdlPatientMedication mMedicationPayload;

    @Inject
    MdlMedicationsMediator(MdlRodeoLaunchDelegate launchDelegate, MdlMedicationsView viewLayer, MdlMedicationsController controller,
                           RxSubscriptionManager subscriptionManager,
                           AnalyticsEventTracker analyticsEventTracker) {
        super(launchDelegate, viewLayer, controller, subscriptionManager, analyticsEventTracker);
        mAnalyticsEventTracker = analyticsEventTracker;
    }

    @Override
    protected void startSubscriptionsFunctional() {
        startSubscriptionAddButton();
        startSubscriptionDeleteAction();
    }

    @Override
    protected void startSubscriptionsAnimation() {
        // The progress bar is shown before the load starts; both showMedicationResult and
        // handleError hide it again, so it clears whether the load succeeds or fails.
        getViewLayer().showProgressBar(true);
        // Results are moved to the main thread because the view methods they reach change Android
        // widgets.
        bind(getController().getMedication()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        getViewLayer()::showMedicationResult,
                        getViewLayer()::handleError
                )
        );
    }

    ////////////////////////////////////////////////////////////////////////////

    private void startSubscriptionAddButton() {
        bind(
                getViewLayer().getAddButtonClickObservable()
                        .doOnNext(o -> {
                            mAnalyticsEventTracker.trackTapEvent("AddMedication", "Medications");
                        })
                        .subscribe(
                                fwfEvent -> getLaunchDelegate().startActivityAddMedication(),
                                getViewLayer()::showErrorDialogAndReportCrash
                        )
        );
    }

    private void startSubscriptionDeleteAction() {
        // After a delete, the full list is fetched again rather than dropping the item locally. An
        // error is reported and the subscription restarts, so later delete events are still handled.
        bind(
                getViewLayer().getMedicationRelayObservable()
                        .map(FwfEvent::getPayload)
                        .filter(Optional::isPresent)
                        .map(Optional::get)
                        .doOnNext(medication -> this.mMedicationPayload = medication)
                        .flatMapMaybe(medication -> getViewLayer().askForConfirmation()
                                .filter(Boolean::booleanValue)
                                .flatMap(b -> getController().deleteMedication(medication).toMaybe()))
                        .flatMapSingle(medication -> getController().getMedication())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(getViewLayer()::showMedicationResult)
                        .flatMapCompletable(list -> getViewLayer().showNotifyingSnackbar())
                        .doOnError(getViewLayer()::showErrorDialogAndReportCrash)
                        .retry()
                        .subscribe(
                                Functions.EMPTY_ACTION,
                                getViewLayer()::showErrorDialogAndReportCrash
                        )
        );
    }

    ////////////////////////////////////////////////////////////////////////////
}
