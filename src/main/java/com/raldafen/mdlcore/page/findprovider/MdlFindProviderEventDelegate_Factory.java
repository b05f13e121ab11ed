/*
 * Dagger Factory for MdlFindProviderEventDelegate. get() resolves the mediator provider and wraps
 * the result in a new delegate on each call. newInstance takes a mediator that has already been
 * built.
 */
package com.raldafen.mdlcore.page.findprovider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlFindProviderEventDelegate_Factory implements Factory<MdlFindProviderEventDelegate> {
  private final Provider<MdlFindProviderMediator> pMediatorProvider;

  public MdlFindProviderEventDelegate_Factory(Provider<MdlFindProviderMediator> pMediatorProvider) {
    this.pMediatorProvider = pMediatorProvider;
  }

  @Override
  public MdlFindProviderEventDelegate get() {
    // A new delegate is built per call, and the mediator's lifetime is whatever its provider
    // gives.
    return new MdlFindProviderEventDelegate(pMediatorProvider.get());
  }

  public static MdlFindProviderEventDelegate_Factory create(Provider<MdlFindProviderMediator> pMediatorProvider) {
    return new MdlFindProviderEventDelegate_Factory(pMediatorProvider);
  }

  public static MdlFindProviderEventDelegate newInstance(MdlFindProviderMediator pMediator) {
    return new MdlFindProviderEventDelegate(pMediator);
  }
}
