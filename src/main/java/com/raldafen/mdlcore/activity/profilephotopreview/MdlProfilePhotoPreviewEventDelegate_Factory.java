/*
 * Dagger factory for the preview event delegate. get() pulls a mediator from its provider each
 * time and wraps it through newInstance, so each call yields a new delegate.
 */
package com.raldafen.mdlcore.activity.profilephotopreview;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlProfilePhotoPreviewEventDelegate_Factory implements Factory<MdlProfilePhotoPreviewEventDelegate> {
  private final Provider<MdlProfilePhotoPreviewMediator> pMediatorProvider;

  public MdlProfilePhotoPreviewEventDelegate_Factory(
      Provider<MdlProfilePhotoPreviewMediator> pMediatorProvider) {
    this.pMediatorProvider = pMediatorProvider;
  }

  @Override
  public MdlProfilePhotoPreviewEventDelegate get() {
    // Any sharing of mediators across delegates depends entirely on the provider.
    return newInstance(pMediatorProvider.get());
  }

  public static MdlProfilePhotoPreviewEventDelegate_Factory create(
      Provider<MdlProfilePhotoPreviewMediator> pMediatorProvider) {
    return new MdlProfilePhotoPreviewEventDelegate_Factory(pMediatorProvider);
  }

  public static MdlProfilePhotoPreviewEventDelegate newInstance(
      MdlProfilePhotoPreviewMediator pMediator) {
    return new MdlProfilePhotoPreviewEventDelegate(pMediator);
  }
}
