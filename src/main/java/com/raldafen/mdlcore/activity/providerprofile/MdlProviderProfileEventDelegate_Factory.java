/*
 * Dagger factory for MdlProviderProfileEventDelegate. Each get() takes a mediator from the stored
 * provider and wraps it in a new delegate through newInstance. create() builds the factory from a
 * provider, and newInstance is for callers that already hold a mediator.
 */
package com.raldafen.mdlcore.activity.providerprofile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlProviderProfileEventDelegate_Factory implements Factory<MdlProviderProfileEventDelegate> {
  private final Provider<MdlProviderProfileMediator> pMediatorProvider;

  public MdlProviderProfileEventDelegate_Factory(
      Provider<MdlProviderProfileMediator> pMediatorProvider) {
    this.pMediatorProvider = pMediatorProvider;
  }

  @Override
  public MdlProviderProfileEventDelegate get() {
    return newInstance(pMediatorProvider.get());
  }

  public static MdlProviderProfileEventDelegate_Factory create(
      Provider<MdlProviderProfileMediator> pMediatorProvider) {
    return new MdlProviderProfileEventDelegate_Factory(pMediatorProvider);
  }

  public static MdlProviderProfileEventDelegate newInstance(MdlProviderProfileMediator pMediator) {
    return new MdlProviderProfileEventDelegate(pMediator);
  }
}
