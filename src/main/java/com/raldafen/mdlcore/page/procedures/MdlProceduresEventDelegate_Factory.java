/*
 * Creates procedure event delegates, each from a mediator pulled from a provider. newInstance
 * accepts a plain Object and casts it, so callers can pass the mediator without naming its type.
 */
package com.raldafen.mdlcore.page.procedures;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlProceduresEventDelegate_Factory implements Factory<MdlProceduresEventDelegate> {
  private final Provider<MdlProceduresMediator> pMediatorProvider;

  public MdlProceduresEventDelegate_Factory(Provider<MdlProceduresMediator> pMediatorProvider) {
    this.pMediatorProvider = pMediatorProvider;
  }

  @Override
  public MdlProceduresEventDelegate get() {
    // Asks the provider for a mediator on every call, so each delegate gets whatever that provider
    // returns.
    return newInstance(pMediatorProvider.get());
  }

  public static MdlProceduresEventDelegate_Factory create(Provider<MdlProceduresMediator> pMediatorProvider) {
    return new MdlProceduresEventDelegate_Factory(pMediatorProvider);
  }

  /**
   * An argument that is not an MdlProceduresMediator throws ClassCastException at the cast.
   */
  public static MdlProceduresEventDelegate newInstance(Object aMediator) {
    return new MdlProceduresEventDelegate((MdlProceduresMediator) aMediator);
  }
}
