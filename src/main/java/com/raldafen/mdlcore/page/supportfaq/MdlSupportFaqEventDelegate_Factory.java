/*
 * Dagger factory for MdlSupportFaqEventDelegate: get() pulls a mediator from its provider on each
 * call and wraps it in a new delegate.
 */
package com.raldafen.mdlcore.page.supportfaq;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlSupportFaqEventDelegate_Factory implements Factory<MdlSupportFaqEventDelegate> {
  private final Provider<MdlSupportFaqMediator> pMediatorProvider;

  public MdlSupportFaqEventDelegate_Factory(Provider<MdlSupportFaqMediator> pMediatorProvider) {
    this.pMediatorProvider = pMediatorProvider;
  }

  @Override
  public MdlSupportFaqEventDelegate get() {
    return newInstance(pMediatorProvider.get());
  }

  public static MdlSupportFaqEventDelegate_Factory create(
      Provider<MdlSupportFaqMediator> pMediatorProvider) {
    return new MdlSupportFaqEventDelegate_Factory(pMediatorProvider);
  }

  /**
   * The Object argument is cast, so a non-mediator throws ClassCastException while null passes the
   * cast.
   */
  public static MdlSupportFaqEventDelegate newInstance(Object pMediator) {
    return new MdlSupportFaqEventDelegate((MdlSupportFaqMediator) pMediator);
  }
}
