/*
 * Dagger factory that builds MdlApiEnvironmentView from two providers: one for the hosting
 * activity and one for the view-binding action passed on to the RodeoView superclass.
 */
package com.raldafen.mdlcore.activity.apienvironment;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;

import dagger.internal.Factory;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class MdlApiEnvironmentView_Factory implements Factory<MdlApiEnvironmentView> {
  private final Provider<MdlApiEnvironmentActivity> pActivityProvider;

  private final Provider<Consumer<RodeoView<MdlApiEnvironmentActivity>>> mViewBindingActionProvider;

  public MdlApiEnvironmentView_Factory(Provider<MdlApiEnvironmentActivity> pActivityProvider,
      Provider<Consumer<RodeoView<MdlApiEnvironmentActivity>>> mViewBindingActionProvider) {
    this.pActivityProvider = pActivityProvider;
    this.mViewBindingActionProvider = mViewBindingActionProvider;
  }

  /**
   * Asks each provider for a value on every call, so every get constructs a new view.
   */
  @Override
  public MdlApiEnvironmentView get() {
    return new MdlApiEnvironmentView(
        pActivityProvider.get(), mViewBindingActionProvider.get());
  }

  /**
   * Wraps the two providers in a new factory.
   */
  public static MdlApiEnvironmentView_Factory create(
      Provider<MdlApiEnvironmentActivity> pActivityProvider,
      Provider<Consumer<RodeoView<MdlApiEnvironmentActivity>>> mViewBindingActionProvider) {
    return new MdlApiEnvironmentView_Factory(pActivityProvider, mViewBindingActionProvider);
  }

  /**
   * Takes values that are already resolved and calls the constructor directly, with no providers
   * involved.
   */
  public static MdlApiEnvironmentView newInstance(MdlApiEnvironmentActivity pActivityProvider,
      Consumer<RodeoView<MdlApiEnvironmentActivity>> mViewBindingActionProvider) {
    return new MdlApiEnvironmentView(pActivityProvider, mViewBindingActionProvider);
  }
}
