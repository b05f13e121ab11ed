/*
 * Drives the medical conditions page by wiring view events and controller data together through Rx
 * subscriptions, each handed to the inherited bind. A click on the add button opens the
 * add-condition screen through the launch delegate. The controller's list is loaded and shown on
 * the main thread. A delete event from a list row runs a chain that asks for confirmation,
 * deletes, reloads and notifies. The view supplies the event streams and the UI reactions, and the
 * controller supplies data and deletion.
 */
package com.raldafen.mdlcore.page.medicalconditions;

import com.google.common.base.Optional;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfEvent;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoMediator;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;
import com.raldafen.models.model.MdlPatientMedicalCondition;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;

import javax.inject.Inject;

public class MdlMedicalConditionsMediator extends MdlRodeoMediator<MdlRodeoLaunchDelegate, MdlMedicalConditionsView, MdlMedicalConditionsController> {

    /**
     * Condition from the latest delete event. The confirmation step does not carry it forward, so
     * the delete call reads it from here once the answer arrives.
     */
    private MdlPatientMedicalCondition mPatientMedicalConditionPayload;

    @Inject
    public MdlMedicalConditionsMediator(
            MdlRodeoLaunchDelegate pLaunchDelegate,
            MdlMedicalConditionsView pViewLayer,
            MdlMedicalConditionsController pController,
            RxSubscriptionManager pSubscriptionManager,
            AnalyticsEventTracker pAnalyticsEventTracker
    ) {
        super(pLaunchDelegate, pViewLayer, pController, pSubscriptionManager, pAnalyticsEventTracker);
    }

    @Override
    protected void startSubscriptionsFunctional() {
        startSubscriptionAddButton();
        startSubscriptionGetPreconditionList();
        startSubscriptionDeleteOption();
    }

    private void startSubscriptionAddButton() {
        // Each click, whatever its value, starts the add screen. An error in the click stream goes
        // to handleError and ends this subscription.
        bind(
                getViewLayer().getAddButtonClickObservable()
                        .subscribe(
                                pObject -> getLaunchDelegate().startActivityAddMedicalConditions(),
                                getViewLayer()::handleError
                        )
        );
    }

    private void startSubscriptionGetPreconditionList() {
        bind(
                getController().getPatientMedicalConditionList()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                getViewLayer()::showPatientMedicalConditions,
                                getViewLayer()::handleError
                        )
        );
    }

    /**
     * Events without a payload are dropped, and a declined confirmation ends that event with
     * nothing deleted. A failed delete or reload reaches handleError and later deletes still run;
     * any other error reaches handleError and ends this subscription.
     */
    private void startSubscriptionDeleteOption() {
        bind(
                getViewLayer().getDeleteObservable()
                        .map(FwfEvent::getPayload)
                        .filter(Optional::isPresent)
                        .map(Optional::get)
                        // Store the selected condition for the delete call
                        .doOnNext(pPayload ->
                                mPatientMedicalConditionPayload = pPayload
                        )
                        // Ask for confirmation
                        .flatMapSingle(pCondition -> {
                            return getViewLayer().askForConfirmation();
                        })
                        .filter(pConfirmed -> pConfirmed)
                        .flatMapMaybe(pConfirmed -> {
                            // Deleting first and then reloading means the list shown afterwards
                            // reflects the removal. onErrorComplete turns an error, already shown
                            // by doOnError, into an empty completion, so the outer stream keeps
                            // running.
                            return getController().deleteMedicalCondition(mPatientMedicalConditionPayload)
                                    .andThen(getController().getPatientMedicalConditionList())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doOnError(getViewLayer()::handleError)
                                    .toMaybe()
                                    .onErrorComplete();
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(getViewLayer()::showPatientMedicalConditions)
                        .flatMapCompletable(pList -> {
                            return getViewLayer().showNotifyingSnackbar();
                        })
                        .subscribe(
                                Functions.EMPTY_ACTION,
                                getViewLayer()::handleError
                        )
        );
    }

    @Override
    protected void startSubscriptionsAnimation() {

    }
}
