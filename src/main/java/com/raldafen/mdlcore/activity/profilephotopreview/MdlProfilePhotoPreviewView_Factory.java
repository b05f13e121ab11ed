/*
 * Supplies MdlProfilePhotoPreviewView instances for injection. On each get() it pulls the
 * activity, the view-binding action and the squared-layout flag from their providers and passes
 * them to the view's constructor through newInstance. create wraps providers in a factory, while
 * newInstance builds a view straight from concrete values.
 */
package com.raldafen.mdlcore.activity.profilephotopreview;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;

import dagger.internal.Factory;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class MdlProfilePhotoPreviewView_Factory implements Factory<MdlProfilePhotoPreviewView> {
  private final Provider<MdlProfilePhotoPreviewActivity> pActivityProvider;

  private final Provider<Consumer<RodeoView<MdlProfilePhotoPreviewActivity>>> pViewBindingActionProvider;

  /**
   * Boxed flag that is unboxed in get(); it decides which layout resource the view returns, so a
   * null value would throw NullPointerException there.
   */
  private final Provider<Boolean> pUseSquaredLayoutProvider;

  public MdlProfilePhotoPreviewView_Factory(
      Provider<MdlProfilePhotoPreviewActivity> pActivityProvider,
      Provider<Consumer<RodeoView<MdlProfilePhotoPreviewActivity>>> pViewBindingActionProvider,
      Provider<Boolean> pUseSquaredLayoutProvider) {
    this.pActivityProvider = pActivityProvider;
    this.pViewBindingActionProvider = pViewBindingActionProvider;
    this.pUseSquaredLayoutProvider = pUseSquaredLayoutProvider;
  }

  @Override
  public MdlProfilePhotoPreviewView get() {
    // A new view is built on every call; this factory caches nothing.
    return newInstance(pActivityProvider.get(), pViewBindingActionProvider.get(), pUseSquaredLayoutProvider.get());
  }

  public static MdlProfilePhotoPreviewView_Factory create(
      Provider<MdlProfilePhotoPreviewActivity> pActivityProvider,
      Provider<Consumer<RodeoView<MdlProfilePhotoPreviewActivity>>> pViewBindingActionProvider,
      Provider<Boolean> pUseSquaredLayoutProvider) {
    return new MdlProfilePhotoPreviewView_Factory(pActivityProvider, pViewBindingActionProvider, pUseSquaredLayoutProvider);
  }

  public static MdlProfilePhotoPreviewView newInstance(
      MdlProfilePhotoPreviewActivity pActivity,
      Consumer<RodeoView<MdlProfilePhotoPreviewActivity>> pViewBindingAction,
      boolean pUseSquaredLayout) {
    // Same constructor path as get(), but with values the caller already resolved.
    return new MdlProfilePhotoPreviewView(pActivity, pViewBindingAction, pUseSquaredLayout);
  }
}
