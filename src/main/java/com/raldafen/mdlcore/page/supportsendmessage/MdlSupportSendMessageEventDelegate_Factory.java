/*
 * Dagger factory for MdlSupportSendMessageEventDelegate: get() asks the mediator provider for a
 * mediator and wraps it in a new delegate on every call.
 */
package com.raldafen.mdlcore.page.supportsendmessage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlSupportSendMessageEventDelegate_Factory implements Factory<MdlSupportSendMessageEventDelegate> {
  private final Provider<MdlSupportSendMessageMediator> pMediatorProvider;

  public MdlSupportSendMessageEventDelegate_Factory(
      Provider<MdlSupportSendMessageMediator> pMediatorProvider) {
    this.pMediatorProvider = pMediatorProvider;
  }

  @Override
  public MdlSupportSendMessageEventDelegate get() {
    return new MdlSupportSendMessageEventDelegate(pMediatorProvider.get());
  }

  public static MdlSupportSendMessageEventDelegate_Factory create(
      Provider<MdlSupportSendMessageMediator> pMediatorProvider) {
    return new MdlSupportSendMessageEventDelegate_Factory(pMediatorProvider);
  }

  /** Proxies {@link MdlSupportSendMessageEventDelegate#MdlSupportSendMessageEventDelegate} */
  public static MdlSupportSendMessageEventDelegate newInstance(
      Object mediator) {
    // The mediator parameter is typed Object and cast here, so any other type fails with
    // ClassCastException at call time.
    return new MdlSupportSendMessageEventDelegate((MdlSupportSendMessageMediator) mediator);
  }
}
