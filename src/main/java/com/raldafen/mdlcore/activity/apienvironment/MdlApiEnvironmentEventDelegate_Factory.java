/*
 * Creates an MdlApiEnvironmentEventDelegate around a mediator. get asks the stored provider for a
 * mediator on each call and hands it to newInstance, while create only wraps the provider.
 */
package com.raldafen.mdlcore.activity.apienvironment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlApiEnvironmentEventDelegate_Factory implements Factory<MdlApiEnvironmentEventDelegate> {
  private final Provider<MdlApiEnvironmentMediator> pMediatorProvider;

  public MdlApiEnvironmentEventDelegate_Factory(
      Provider<MdlApiEnvironmentMediator> pMediatorProvider) {
    this.pMediatorProvider = pMediatorProvider;
  }

  @Override
  public MdlApiEnvironmentEventDelegate get() {
    // One provider lookup per call, so a new delegate is built every time.
    return newInstance(pMediatorProvider.get());
  }

  public static MdlApiEnvironmentEventDelegate_Factory create(
      Provider<MdlApiEnvironmentMediator> pMediatorProvider) {
    return new MdlApiEnvironmentEventDelegate_Factory(pMediatorProvider);
  }

  public static MdlApiEnvironmentEventDelegate newInstance(MdlApiEnvironmentMediator pMediator) {
    return new MdlApiEnvironmentEventDelegate(pMediator);
  }
}
