package com.raldafen.mdlcore.activity.accountactivationmodal;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Wraps a mediator in a new event delegate on each get(). The mediator provider is asked each
 * time, so an uncached provider yields a new mediator per delegate.
 */
public final class MdlAccountActivationModalEventDelegate_Factory
    implements Factory<MdlAccountActivationModalEventDelegate> {
  private final Provider<MdlAccountActivationModalMediator> pMediatorProvider;

  public MdlAccountActivationModalEventDelegate_Factory(
      Provider<MdlAccountActivationModalMediator> pMediatorProvider) {
    this.pMediatorProvider = pMediatorProvider;
  }

  @Override
  public MdlAccountActivationModalEventDelegate get() {
    return new MdlAccountActivationModalEventDelegate(pMediatorProvider.get());
  }

  public static MdlAccountActivationModalEventDelegate_Factory create(
      Provider<MdlAccountActivationModalMediator> pMediatorProvider) {
    return new MdlAccountActivationModalEventDelegate_Factory(pMediatorProvider);
  }

  /**
   * Direct construction for a caller that already holds a mediator.
   */
  public static MdlAccountActivationModalEventDelegate newInstance(
      MdlAccountActivationModalMediator pMediator) {
    return new MdlAccountActivationModalEventDelegate(pMediator);
  }
}
