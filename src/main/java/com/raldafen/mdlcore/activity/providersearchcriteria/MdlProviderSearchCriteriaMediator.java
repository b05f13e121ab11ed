/*
 * Drives the provider search criteria screen from the wizard payload given at construction: after
 * inflation it shows the payload's saved date and gender, and on functional start it binds
 * subscriptions that load option lists from the controller and feed view events back into the
 * view. Each option list is requested with the payload's state and provider type id, and that id
 * must be present or setup throws IllegalArgumentException. When the floating action button emits,
 * the view's criteria are merged with fields kept from the payload and the activity finishes with
 * the updated payload as its OK result.
 */
package com.raldafen.mdlcore.activity.providersearchcriteria;

import com.google.common.base.Preconditions;
import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.SecureShallowMdlRodeoMediator;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;
import com.raldafen.mdlcore.util.LogUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

class MdlProviderSearchCriteriaMediator extends SecureShallowMdlRodeoMediator<MdlRodeoLaunchDelegate, MdlProviderSearchCriteriaView, MdlProviderSearchCriteriaController> {

  /**
   * Not reassigned after construction; the FAB flow maps it through withSearchCriteria to produce
   * the result payload.
   */
  private MdlFindProviderWizardPayload mWizardPayload;

  private final AnalyticsEventTracker mAnalyticsEventTracker;

  @Inject
  MdlProviderSearchCriteriaMediator(MdlRodeoLaunchDelegate launchDelegate,
                                    MdlProviderSearchCriteriaView viewLayer,
                                    MdlProviderSearchCriteriaController controller,
                                    RxSubscriptionManager subscriptionManager,
                                    MdlFindProviderWizardPayload wizardPayload,
                                    AnalyticsEventTracker analyticsEventTracker) {
    super(launchDelegate, viewLayer, controller, subscriptionManager, analyticsEventTracker);
    mWizardPayload = wizardPayload;
    mAnalyticsEventTracker = analyticsEventTracker;
  }

  @Override
  protected void onPostInflateView() {
    super.onPostInflateView();
    // orNull turns an absent Optional into null, so the view must accept null as meaning no saved
    // date or gender.
    getViewLayer().updateAppointmentDate(mWizardPayload.getSearchCriteria().getSpecificDate().orNull());
    getViewLayer().updateGender(mWizardPayload.getSearchCriteria().getGender().orNull());
  }

  @Override
  protected void startSubscriptionsAnimation() { }

  @Override
  protected void startSubscriptionsFunctional() {
    // Super runs first so the superclass subscriptions start before this screen's own, which then
    // bind in the order listed.
    super.startSubscriptionsFunctional();
    startSubscriptionInitializeLanguages();
    startSubscriptionInitializeSpecialties();
    startSubscriptionInitializePopulationServed();
    startSubscriptionInitializeTreatmentOrientation();
    startSubscriptionFloatingActionButton();
    startSubscriptionInitializeSpecificTimeOptions();
    startSubscriptionFilterChange();
    startSubscriptionRemoveFilterItem();
    mAnalyticsEventTracker.trackScreenEvent("Filter", "FamilyPhysicianFilter");
  }

  private void startSubscriptionRemoveFilterItem() {
    // Errors on the remove stream are only logged, while the other streams show an error snackbar.
    bind(getViewLayer().getRemoveItemObservable()
      .subscribe(filter -> getViewLayer().removeFilter(filter),
        e -> LogUtil.d(this, "onError", e)));
  }

  private void startSubscriptionFilterChange() {
    bind(getViewLayer().getFilterChange()
      .subscribe(filter -> getViewLayer().handleFilterSelection(filter),
        getViewLayer()::showErrorSnackbarAndReportCrash));
  }

  private void startSubscriptionFloatingActionButton() {
    // The tap is tracked before the merge; state, provider name, provider type id and consultation
    // types are then overwritten from the incoming payload, so those four fields always come from
    // the payload rather than the view, with absent values set to null.
    bind(getViewLayer().getFloatingActionButtonObservable()
      .doOnNext(criteria -> mAnalyticsEventTracker.trackTapEvent("FAB", "FamilyPhysicianFilter"))
      .map(criteria -> criteria.toBuilder()
        .state(mWizardPayload.getSearchCriteria().getState().orNull())
        .providerName(mWizardPayload.getSearchCriteria().getProviderName().orNull())
        .providerTypeId(mWizardPayload.getSearchCriteria().getProviderTypeId().orNull())
        .consultationTypes(mWizardPayload.getSearchCriteria().getConsultationTypes().orNull())
        .build())
      .map(mWizardPayload::withSearchCriteria)
      .subscribe(payload -> getLaunchDelegate().finishActivityWithResultOk(payload),
        getViewLayer()::showErrorSnackbarAndReportCrash));
  }

  private void startSubscriptionInitializeSpecialties() {
    Preconditions.checkArgument(mWizardPayload.getProviderType()
      .getId()
      .isPresent());
    // observeOn moves results to the Android main thread before the view is touched; the saved
    // specialty id, or null, tells the view what to preselect.
    bind(getController().getProviderSpecialtySearchOptions(mWizardPayload.getState(),
      mWizardPayload.getProviderType()
        .getId()
        .get())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(list -> getViewLayer().updateSpecialties(list, mWizardPayload.getSearchCriteria().getSpecialityId().orNull()),
        getViewLayer()::showErrorSnackbarAndReportCrash)
    );
  }

  private void startSubscriptionInitializeLanguages() {
    // This method runs first in startSubscriptionsFunctional, so an absent provider type id throws
    // here and none of the later subscriptions, including the FAB and filter streams, get bound.
    Preconditions.checkArgument(mWizardPayload.getProviderType()
      .getId()
      .isPresent());
    bind(getController().getProviderLanguageSearchOptions(mWizardPayload.getState(),
      mWizardPayload.getProviderType()
        .getId()
        .get())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(list -> getViewLayer().updateLanguages(list, mWizardPayload.getSearchCriteria().getLanguageId().orNull()),
        getViewLayer()::showErrorSnackbarAndReportCrash)
    );
  }

  private void startSubscriptionInitializeSpecificTimeOptions() {
    Preconditions.checkArgument(mWizardPayload.getProviderType()
      .getId()
      .isPresent());
    // Results go to updateSortBy, so the specific time options fill the sort control, preselecting
    // the saved specific time id.
    bind(getController().getSpecificTimeOptionList(mWizardPayload.getState(),
      mWizardPayload.getProviderType()
        .getId()
        .get())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(list -> getViewLayer().updateSortBy(list, mWizardPayload.getSearchCriteria().getSpecificTimeId().orNull()),
        getViewLayer()::showErrorSnackbarAndReportCrash)
    );
  }

  private void startSubscriptionInitializePopulationServed() {
    Preconditions.checkArgument(mWizardPayload.getProviderType()
      .getId()
      .isPresent());
    bind(getController().getPopulationServedOptions(mWizardPayload.getState(),
      mWizardPayload.getProviderType()
        .getId()
        .get())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(list -> {
        // An empty list skips both calls, so the population served list is only updated and shown
        // when there is at least one option.
        if (!list.isEmpty()) {
          getViewLayer().updatePopulationServedList(list, mWizardPayload.getSearchCriteria().getPopulationServedId().orNull());
          getViewLayer().showPopulationServedList();
        }
      }, getViewLayer()::showErrorSnackbarAndReportCrash)
    );
  }

  private void startSubscriptionInitializeTreatmentOrientation() {
    Preconditions.checkArgument(mWizardPayload.getProviderType()
      .getId()
      .isPresent());
    bind(getController().getTreatmentOrientationOptions(mWizardPayload.getState(),
      mWizardPayload.getProviderType()
        .getId()
        .get())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(list -> {
        // Both a null and an empty list skip the update, so this list is only shown with at least
        // one option.
        if(list != null && !list.isEmpty()) {
          getViewLayer().updateTreatmentOrientationList(list, mWizardPayload.getSearchCriteria().getTreatmentOrientationId().orNull());
          getViewLayer().showTreatmentOrientationList();
        }
      }, getViewLayer()::showErrorSnackbarAndReportCrash)
    );
  }
}
