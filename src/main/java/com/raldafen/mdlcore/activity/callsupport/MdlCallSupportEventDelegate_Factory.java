/*
 * Creates MdlCallSupportEventDelegate objects. get pulls a new mediator from the provider for each
 * delegate. newInstance takes a mediator typed as Object and casts it, so any other type fails
 * with ClassCastException at call time.
 */
package com.raldafen.mdlcore.activity.callsupport;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlCallSupportEventDelegate_Factory implements Factory<MdlCallSupportEventDelegate> {
  private final Provider<MdlCallSupportMediator> pMediatorProvider;

  public MdlCallSupportEventDelegate_Factory(Provider<MdlCallSupportMediator> pMediatorProvider) {
    this.pMediatorProvider = pMediatorProvider;
  }

  @Override
  public MdlCallSupportEventDelegate get() {
    return new MdlCallSupportEventDelegate(pMediatorProvider.get());
  }

  public static MdlCallSupportEventDelegate_Factory create(
      Provider<MdlCallSupportMediator> pMediatorProvider) {
    return new MdlCallSupportEventDelegate_Factory(pMediatorProvider);
  }

  /**
   * Proxies {@link MdlCallSupportEventDelegate#MdlCallSupportEventDelegate(MdlCallSupportMediator)}.
   */
  public static MdlCallSupportEventDelegate newInstance(
      Object pMediator) {
    return new MdlCallSupportEventDelegate((MdlCallSupportMediator) pMediator);
  }
}
