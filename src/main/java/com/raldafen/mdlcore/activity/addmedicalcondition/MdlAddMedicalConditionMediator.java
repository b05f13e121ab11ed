/*
 * Wires this screen's four subscriptions after the base ones. Existing conditions set the view's
 * duplicate rule, typed text feeds autocomplete from the condition search, the FAB saves the
 * form's condition and then finishes the screen, and cancel finishes it without saving. Each
 * subscription goes through bind. The controller supplies data, the view supplies input streams
 * and error display, and the launch delegate closes the screen.
 */
package com.raldafen.mdlcore.activity.addmedicalcondition;

import android.text.TextUtils;

import com.google.common.base.Optional;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.SecureShallowMdlRodeoMediator;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;
import com.raldafen.mdlcore.util.LogUtil;
import com.raldafen.models.model.MdlClinicalConcept;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

/**
 * Drives the add-medical-condition screen: autocomplete from the condition search, the duplicate
 * rule from the patient's current conditions, save on the FAB, close on cancel.
 */
public class MdlAddMedicalConditionMediator extends SecureShallowMdlRodeoMediator<MdlRodeoLaunchDelegate, MdlAddMedicalConditionView, MdlAddMedicalConditionController> {

    @Inject
    MdlAddMedicalConditionMediator(MdlRodeoLaunchDelegate launchDelegate, MdlAddMedicalConditionView viewLayer, MdlAddMedicalConditionController controller, RxSubscriptionManager subscriptionManager, AnalyticsEventTracker analyticsEventTracker) {
        super(launchDelegate, viewLayer, controller, subscriptionManager, analyticsEventTracker);
    }

    @Override
    protected void startSubscriptionsFunctional() {
        // Base subscriptions start first; the screen's own follow.
        super.startSubscriptionsFunctional();
        startSubscriptionExistingConditions();
        startSubscriptionAutocomplete();
        startSubscriptionFabButton();
        startSubscriptionCancelButton();
    }

    @Override
    protected void startSubscriptionsAnimation() {
        //do nothing
    }

    private void startSubscriptionExistingConditions() {
        // A Single, so on failure the error dialog appears once and the duplicate rule is never
        // set.
        bind(getController().getMedicalConditions()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getViewLayer()::addExistingMedicationRule,
                        getViewLayer()::showErrorDialogAndReportCrash));
    }

    private void startSubscriptionAutocomplete() {
        // For each query the view emits, the search result is reduced to present, non-empty
        // titles; for example, titles Asthma, absent, empty string and Gout give the list Asthma,
        // Gout.
        bind(getViewLayer().getAutocompleteObservable(toSearch ->
                getController().searchConditions(toSearch)
                        .flatMap(conditions -> Observable.fromIterable(conditions)
                                .map(MdlClinicalConcept::getTitle)
                                .filter(title -> title.isPresent() && !TextUtils.isEmpty(title.get()))
                                .map(Optional::get)
                                .toList())
                        .toObservable())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(getViewLayer()::showErrorDialogAndReportCrash)
                .retry()
                .subscribe(getViewLayer()::addConditionAutocompleteData,
                        e -> LogUtil.d(this, "onError", e)));
    }

    private void startSubscriptionFabButton() {
        bind(getViewLayer().getFabObservable()
                .flatMapMaybe(condition -> getController().addMedicalCondition(condition))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(getViewLayer()::showErrorDialogAndReportCrash)
                .retry()
                .subscribe(condition -> getLaunchDelegate().finishActivity(),
                        getViewLayer()::showErrorDialogAndReportCrash));
    }

    private void startSubscriptionCancelButton() {
        // Any click finishes the activity, and nothing is saved.
        bind(getViewLayer().getCancelButtonClickObservable()
                .subscribe(o -> getLaunchDelegate().finishActivity(),
                        getViewLayer()::showErrorDialogAndReportCrash));
    }
}
