/*
 * Dagger factory that builds FwfAnimationInventoryView from an activity provider and a
 * view-binding action provider. create() keeps the providers and each get() resolves both again
 * and returns a new view, while newInstance() takes the two values directly.
 */
package com.raldafen.mdlcore.activity.animationinventory;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;

import dagger.internal.Factory;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class FwfAnimationInventoryView_Factory implements Factory<FwfAnimationInventoryView> {
  private final Provider<FwfAnimationInventoryActivity> pActivityProvider;

  private final Provider<Consumer<RodeoView<FwfAnimationInventoryActivity>>> mViewBindingActionProvider;

  public FwfAnimationInventoryView_Factory(
      Provider<FwfAnimationInventoryActivity> pActivityProvider,
      Provider<Consumer<RodeoView<FwfAnimationInventoryActivity>>> mViewBindingActionProvider) {
    this.pActivityProvider = pActivityProvider;
    this.mViewBindingActionProvider = mViewBindingActionProvider;
  }

  @Override
  public FwfAnimationInventoryView get() {
    // The activity goes first and the binding action second, matching the order of the view's
    // @Inject constructor.
    return new FwfAnimationInventoryView(pActivityProvider.get(), mViewBindingActionProvider.get());
  }

  public static FwfAnimationInventoryView_Factory create(
      Provider<FwfAnimationInventoryActivity> pActivityProvider,
      Provider<Consumer<RodeoView<FwfAnimationInventoryActivity>>> mViewBindingActionProvider) {
    return new FwfAnimationInventoryView_Factory(pActivityProvider, mViewBindingActionProvider);
  }

  public static FwfAnimationInventoryView newInstance(
      FwfAnimationInventoryActivity pActivity,
      Consumer<RodeoView<FwfAnimationInventoryActivity>> pViewBindingAction) {
    return new FwfAnimationInventoryView(pActivity, pViewBindingAction);
  }
}
