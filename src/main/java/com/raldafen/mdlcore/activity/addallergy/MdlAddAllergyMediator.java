/*
 * Runs the add/edit allergy screen by wiring the view's streams to controller calls and closing
 * the activity when work is done. A positive patient-allergy id switches to edit mode: the stored
 * allergy is loaded into the form and the title changes. The constructor passes the patient's
 * existing allergies to the view before any subscription starts, because the view's duplicate-name
 * rule reads that list. startSubscriptionsFunctional then binds, in order, the pre-fill (edit mode
 * only), the save button, autocomplete, cancel and dirty-form streams. handleNavigationEvent uses
 * the view's dirty flag to decide whether to ask before leaving.
 */
package com.raldafen.mdlcore.activity.addallergy;

import android.text.TextUtils;

import com.google.common.base.Optional;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoNavigationEvent;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfDirtyFormCoordinator;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.SecureShallowMdlRodeoMediator;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;
import com.raldafen.mdlcore.util.LogUtil;
import com.raldafen.models.model.MdlAllergy;
import com.raldafen.models.model.MdlPatientAllergy;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

public class MdlAddAllergyMediator extends SecureShallowMdlRodeoMediator<MdlRodeoLaunchDelegate, MdlAddAllergyView, MdlAddAllergyController> {

    /**
     * Values above zero mean an existing allergy is being edited; zero or less means a new one is
     * being added.
     */
    private final int mPatientAllergyId;
    private final AnalyticsEventTracker mAnalyticsEventTracker;

    @Inject
    MdlAddAllergyMediator(MdlRodeoLaunchDelegate launchDelegate, MdlAddAllergyView viewLayer, MdlAddAllergyController controller, RxSubscriptionManager subscriptionManager, int patientAllergyId, List<MdlPatientAllergy> patientAllergies, AnalyticsEventTracker analyticsEventTracker) {
        super(launchDelegate, viewLayer, controller, subscriptionManager, analyticsEventTracker);
        mPatientAllergyId = patientAllergyId;
        mAnalyticsEventTracker = analyticsEventTracker;
        getViewLayer().setPatientAllergies(patientAllergies);
    }

    @Override
    protected void startSubscriptionsFunctional() {
        super.startSubscriptionsFunctional();
        // Only the edit case loads stored data and renames the screen; the add case keeps the
        // default title and an empty form.
        if (mPatientAllergyId > 0) {
            startSubscriptionPreFillData();
            getViewLayer().setTitleToEdit();
        }
        startSubscriptionFabButton();
        startSubscriptionAllergyAutocompleteDataRequest();
        startSubscriptionCancelButton();
        startSubscriptionFormDirty();
    }

    @Override
    protected void startSubscriptionsAnimation() {
        //do nothing
    }

    /**
     * Saving first adds the form's allergy and, in edit mode only, then deletes the old record by
     * id. A failed add therefore leaves the old entry in place. In add mode an empty allergy
     * stands in, so both modes reach finishActivity.
     */
    private void startSubscriptionFabButton() {
        bind(getViewLayer().getFabObservable()
                .flatMapSingle(allergyFromForm -> getController().addAllergy(allergyFromForm))
                .flatMapSingle(allergyFromForm -> mPatientAllergyId > 0 ?
                        getController().deleteAllergy(allergyFromForm, mPatientAllergyId) : Single.just(MdlPatientAllergy.empty()))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(getViewLayer()::showErrorSnackbarAndReportCrash)
                .retry()
                .subscribe(allergyFromForm -> getLaunchDelegate().finishActivity(),
                        getViewLayer()::showErrorDialogAndReportCrash));
    }

    /**
     * The view calls the search function with the typed text. Each result keeps only descriptions
     * that are present and non-empty. For example, descriptions ["Peanut", absent, ""] yield
     * ["Peanut"], which are added to the autocomplete adapter on the main thread.
     */
    private void startSubscriptionAllergyAutocompleteDataRequest() {
        bind(getViewLayer().getAutocompleteObservable(toSearch ->
                getController().searchAllergies(toSearch)
                        .flatMap(allergies -> Observable.fromIterable(allergies)
                                .map(MdlAllergy::getDescription)
                                .filter(optionalDescription -> optionalDescription.isPresent() && !TextUtils.isEmpty(optionalDescription.get()))
                                .map(Optional::get)
                                .toList())
                        .toObservable())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(getViewLayer()::showErrorSnackbarAndReportCrash)
                .retry()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getViewLayer()::addAllergyAutocompleteData,
                        e -> LogUtil.d(this, "onError", e)));
    }

    /**
     * Cancel closes the activity without checking whether the form is dirty.
     */
    private void startSubscriptionCancelButton() {
        bind(getViewLayer().getCancelButtonClickObservable()
                .subscribe(o -> getLaunchDelegate().finishActivity(),
                        getViewLayer()::showErrorDialogAndReportCrash));
    }

    /**
     * The id is boxed so that equals can compare it with the Optional id. An absent id becomes
     * null and never matches. Empty lists are skipped. If nothing matches, an empty allergy is
     * used: with id 7 and stored ids [3, 7], the second entry fills the form.
     */
    private void startSubscriptionPreFillData() {
        final Integer allergyId = mPatientAllergyId;
        bind(getController().getPatientAllergies()
                .filter(list -> !list.isEmpty())
                .flatMapSingle(allergies -> Observable.fromIterable(allergies)
                        .filter(allergy -> allergyId.equals(allergy.getId().orNull()))
                        .first(MdlPatientAllergy.empty())
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getViewLayer()::setAllergyInfo,
                        getViewLayer()::showErrorSnackbarAndReportCrash));
    }

    /**
     * Returns true only when the form is dirty, after showing the exit confirmation. The confirm
     * action finishes the activity only for back or quit-activity directions; other directions
     * close nothing.
     */
    @Override
    public boolean handleNavigationEvent(final RodeoNavigationEvent navigationEvent) {
        if (getViewLayer().isFormDirty()) {
            showConfirmationExitDialog(() -> {
                if (navigationEvent.getDirection().isBack() || navigationEvent.getDirection().isQuitActivity()) {
                    getLaunchDelegate().finishActivity();
                }
            });
        }
        return getViewLayer().isFormDirty();
    }

    /**
     * The coordinator is created once and reused if subscriptions start again, but its disposable
     * is bound on every start.
     */
    private void startSubscriptionFormDirty() {
        if (mDirtyFormCoordinator == null) {
            mDirtyFormCoordinator = new FwfDirtyFormCoordinator(getViewLayer().getFormDirtyObservable());
        }
        bind(mDirtyFormCoordinator.getFormDirtyDisposable());
    }

    /**
     * Built lazily by startSubscriptionFormDirty from the view's dirty-form stream.
     */
    private FwfDirtyFormCoordinator mDirtyFormCoordinator;
}
