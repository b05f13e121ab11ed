/*
 * Dagger factory that, on every get, takes an MdlBillingMediator from its provider and wraps it in
 * a new MdlBillingEventDelegate.
 */
package com.raldafen.mdlcore.page.billing;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlBillingEventDelegate_Factory implements Factory<MdlBillingEventDelegate> {
  private final Provider<MdlBillingMediator> pMediatorProvider;

  public MdlBillingEventDelegate_Factory(Provider<MdlBillingMediator> pMediatorProvider) {
    this.pMediatorProvider = pMediatorProvider;
  }

  @Override
  public MdlBillingEventDelegate get() {
    return newInstance(pMediatorProvider.get());
  }

  public static MdlBillingEventDelegate_Factory create(
      Provider<MdlBillingMediator> pMediatorProvider) {
    return new MdlBillingEventDelegate_Factory(pMediatorProvider);
  }

  /**
   * Takes Object and casts it, so passing anything other than an MdlBillingMediator fails with
   * ClassCastException at this call.
   */
  public static MdlBillingEventDelegate newInstance(Object pMediator) {
    return new MdlBillingEventDelegate((MdlBillingMediator) pMediator);
  }
}
