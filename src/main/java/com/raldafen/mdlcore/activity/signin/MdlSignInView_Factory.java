/*
 * Supplies MdlSignInView instances from three providers: the sign-in activity, the view binding
 * action and the support number string. get asks each once per call and builds a new view. create
 * wraps the providers, and newInstance builds a view directly from existing values.
 */
package com.raldafen.mdlcore.activity.signin;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;

import dagger.internal.Factory;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class MdlSignInView_Factory implements Factory<MdlSignInView> {
  private final Provider<MdlSignInActivity> pActivityProvider;

  private final Provider<Consumer<RodeoView<MdlSignInActivity>>> mViewBindingActionProvider;

  /**
   * Unqualified String provider; the component fills this slot with the support number from the
   * application-constants module.
   */
  private final Provider<String> mSupportNumberProvider;

  public MdlSignInView_Factory(
      Provider<MdlSignInActivity> pActivityProvider,
      Provider<Consumer<RodeoView<MdlSignInActivity>>> mViewBindingActionProvider,
      Provider<String> mSupportNumberProvider) {
    this.pActivityProvider = pActivityProvider;
    this.mViewBindingActionProvider = mViewBindingActionProvider;
    this.mSupportNumberProvider = mSupportNumberProvider;
  }

  /**
   * Each get creates a new view, so callers that need one shared view must keep the instance
   * themselves.
   */
  @Override
  public MdlSignInView get() {
    return new MdlSignInView(
        pActivityProvider.get(),
        mViewBindingActionProvider.get(),
        mSupportNumberProvider.get());
  }

  public static MdlSignInView_Factory create(
      Provider<MdlSignInActivity> pActivityProvider,
      Provider<Consumer<RodeoView<MdlSignInActivity>>> mViewBindingActionProvider,
      Provider<String> mSupportNumberProvider) {
    return new MdlSignInView_Factory(
        pActivityProvider, mViewBindingActionProvider, mSupportNumberProvider);
  }

  /**
   * Forwards the activity, binding action and support number to the constructor in the same order
   * as get.
   */
  public static MdlSignInView newInstance(
      MdlSignInActivity pActivity,
      Consumer<RodeoView<MdlSignInActivity>> mViewBindingAction,
      String mSupportNumber) {
    return new MdlSignInView(pActivity, mViewBindingAction, mSupportNumber);
  }
}
