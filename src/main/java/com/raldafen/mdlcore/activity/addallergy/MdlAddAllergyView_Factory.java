/*
 * Builds MdlAddAllergyView for Dagger from providers for the activity, the parent binding action
 * and the analytics tracker. get resolves all three and constructs a new view on each call. create
 * and newInstance give static access to the same construction.
 */
package com.raldafen.mdlcore.activity.addallergy;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

import dagger.internal.Factory;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class MdlAddAllergyView_Factory implements Factory<MdlAddAllergyView> {
  private final Provider<MdlAddAllergyActivity> pActivityProvider;

  /**
   * Supplies the action that the view's parent class receives as parentViewBindingAction.
   */
  private final Provider<Consumer<RodeoView<MdlAddAllergyActivity>>> mViewBindingActionProvider;

  private final Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider;

  public MdlAddAllergyView_Factory(Provider<MdlAddAllergyActivity> pActivityProvider,
      Provider<Consumer<RodeoView<MdlAddAllergyActivity>>> mViewBindingActionProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider) {
    this.pActivityProvider = pActivityProvider;
    this.mViewBindingActionProvider = mViewBindingActionProvider;
    this.pAnalyticsEventTrackerProvider = pAnalyticsEventTrackerProvider;
  }

  /**
   * Each call builds a separate view; nothing is cached here.
   */
  @Override
  public MdlAddAllergyView get() {
    return new MdlAddAllergyView(pActivityProvider.get(), mViewBindingActionProvider.get(), pAnalyticsEventTrackerProvider.get());
  }

  public static MdlAddAllergyView_Factory create(
      Provider<MdlAddAllergyActivity> pActivityProvider,
      Provider<Consumer<RodeoView<MdlAddAllergyActivity>>> mViewBindingActionProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider) {
    return new MdlAddAllergyView_Factory(pActivityProvider, mViewBindingActionProvider, pAnalyticsEventTrackerProvider);
  }

  /**
   * Builds a view directly from already-resolved values, bypassing providers.
   */
  public static MdlAddAllergyView newInstance(MdlAddAllergyActivity pActivity,
      Consumer<RodeoView<MdlAddAllergyActivity>> pParentViewBindingAction,
      AnalyticsEventTracker pAnalyticsEventTracker) {
    return new MdlAddAllergyView(pActivity, pParentViewBindingAction, pAnalyticsEventTracker);
  }
}
