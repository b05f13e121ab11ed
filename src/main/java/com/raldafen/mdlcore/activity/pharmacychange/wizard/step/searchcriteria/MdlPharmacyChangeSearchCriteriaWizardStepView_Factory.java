/*
 * Dagger factory that creates the search-criteria step view from four providers: the activity, the
 * view-binding action, the analytics tracker and the disclaimer flag. `get` asks each provider for
 * a value and passes them to the constructor through `newInstance`. `create` is the static entry
 * point for building the factory itself.
 */
package com.raldafen.mdlcore.activity.pharmacychange.wizard.step.searchcriteria;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

import dagger.internal.Factory;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class MdlPharmacyChangeSearchCriteriaWizardStepView_Factory implements Factory<MdlPharmacyChangeSearchCriteriaWizardStepView> {
  private final Provider<MdlRodeoActivity<?>> pActivityProvider;

  private final Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> pViewBindingActionProvider;

  private final Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider;

  /**
   * Provider for the boolean injected under the "EXTRA__BOOLEAN_FLAG" name in the view's
   * constructor.
   */
  private final Provider<Boolean> shouldShowDisclaimerProvider;

  public MdlPharmacyChangeSearchCriteriaWizardStepView_Factory(
      Provider<MdlRodeoActivity<?>> pActivityProvider,
      Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> pViewBindingActionProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider,
      Provider<Boolean> shouldShowDisclaimerProvider) {
    this.pActivityProvider = pActivityProvider;
    this.pViewBindingActionProvider = pViewBindingActionProvider;
    this.pAnalyticsEventTrackerProvider = pAnalyticsEventTrackerProvider;
    this.shouldShowDisclaimerProvider = shouldShowDisclaimerProvider;
  }

  @Override
  public MdlPharmacyChangeSearchCriteriaWizardStepView get() {
    return newInstance(pActivityProvider.get(), pViewBindingActionProvider.get(), pAnalyticsEventTrackerProvider.get(), shouldShowDisclaimerProvider.get());
  }

  public static MdlPharmacyChangeSearchCriteriaWizardStepView_Factory create(
      Provider<MdlRodeoActivity<?>> pActivityProvider,
      Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> pViewBindingActionProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider,
      Provider<Boolean> shouldShowDisclaimerProvider) {
    return new MdlPharmacyChangeSearchCriteriaWizardStepView_Factory(pActivityProvider, pViewBindingActionProvider, pAnalyticsEventTrackerProvider, shouldShowDisclaimerProvider);
  }

  /**
   * Calls the package-private constructor directly. It is usable without providers when the four
   * values are already at hand.
   */
  public static MdlPharmacyChangeSearchCriteriaWizardStepView newInstance(
      MdlRodeoActivity<?> pActivity,
      Consumer<RodeoView<MdlRodeoActivity<?>>> pViewBindingAction,
      AnalyticsEventTracker pAnalyticsEventTracker, Boolean shouldShowDisclaimer) {
    return new MdlPharmacyChangeSearchCriteriaWizardStepView(pActivity, pViewBindingAction, pAnalyticsEventTracker, shouldShowDisclaimer);
  }
}
