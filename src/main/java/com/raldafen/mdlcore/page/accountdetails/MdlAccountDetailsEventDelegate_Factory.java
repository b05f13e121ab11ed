/*
 * Creates account details event delegates for dependency injection, building a new one on each
 * get() around a mediator taken from the provider at that moment.
 */
package com.raldafen.mdlcore.page.accountdetails;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlAccountDetailsEventDelegate_Factory
    implements Factory<MdlAccountDetailsEventDelegate> {
  private final Provider<MdlAccountDetailsMediator> pMediatorProvider;

  public MdlAccountDetailsEventDelegate_Factory(
      Provider<MdlAccountDetailsMediator> pMediatorProvider) {
    this.pMediatorProvider = pMediatorProvider;
  }

  @Override
  public MdlAccountDetailsEventDelegate get() {
    // A new delegate is built on each call, and it gets a new mediator whenever the provider does
    // not cache one.
    return new MdlAccountDetailsEventDelegate(pMediatorProvider.get());
  }

  public static MdlAccountDetailsEventDelegate_Factory create(
      Provider<MdlAccountDetailsMediator> pMediatorProvider) {
    return new MdlAccountDetailsEventDelegate_Factory(pMediatorProvider);
  }

  /**
   * Proxies {@link MdlAccountDetailsEventDelegate#MdlAccountDetailsEventDelegate(MdlAccountDetailsMediator)}.
   */
  public static MdlAccountDetailsEventDelegate newInstance(
      Object mediator) {
    return new MdlAccountDetailsEventDelegate((MdlAccountDetailsMediator) mediator);
  }
}
