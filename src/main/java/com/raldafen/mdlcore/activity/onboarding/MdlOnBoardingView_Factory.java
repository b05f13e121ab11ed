/*
 * Creates MdlOnBoardingView objects from an activity provider and a binding-action provider. It
 * reads both on every get(), so each call yields a new view. create() wraps the providers, and
 * newInstance() takes ready values.
 */
package com.raldafen.mdlcore.activity.onboarding;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;

import dagger.internal.Factory;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class MdlOnBoardingView_Factory implements Factory<MdlOnBoardingView> {
  private final Provider<MdlOnBoardingActivity> pActivityProvider;

  private final Provider<Consumer<RodeoView<MdlOnBoardingActivity>>> mViewBindingActionProvider;

  public MdlOnBoardingView_Factory(Provider<MdlOnBoardingActivity> pActivityProvider,
      Provider<Consumer<RodeoView<MdlOnBoardingActivity>>> mViewBindingActionProvider) {
    this.pActivityProvider = pActivityProvider;
    this.mViewBindingActionProvider = mViewBindingActionProvider;
  }

  @Override
  public MdlOnBoardingView get() {
    // The activity comes first and the binding action second, matching the constructor. That
    // constructor is package-private, so this factory has to stay in the same package.
    return new MdlOnBoardingView(pActivityProvider.get(), mViewBindingActionProvider.get());
  }

  public static MdlOnBoardingView_Factory create(Provider<MdlOnBoardingActivity> pActivityProvider,
      Provider<Consumer<RodeoView<MdlOnBoardingActivity>>> mViewBindingActionProvider) {
    return new MdlOnBoardingView_Factory(pActivityProvider, mViewBindingActionProvider);
  }

  public static MdlOnBoardingView newInstance(MdlOnBoardingActivity pActivity,
      Consumer<RodeoView<MdlOnBoardingActivity>> pViewBindingAction) {
    return new MdlOnBoardingView(pActivity, pViewBindingAction);
  }
}
