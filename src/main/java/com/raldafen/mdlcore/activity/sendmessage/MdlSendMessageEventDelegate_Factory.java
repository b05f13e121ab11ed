/*
 * Builds the send-message event delegate. get uses a mediator pulled from the provider, while
 * newInstance wraps a mediator the caller already holds.
 */
package com.raldafen.mdlcore.activity.sendmessage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlSendMessageEventDelegate_Factory implements Factory<MdlSendMessageEventDelegate> {
  private final Provider<MdlSendMessageMediator> pMediatorProvider;

  public MdlSendMessageEventDelegate_Factory(Provider<MdlSendMessageMediator> pMediatorProvider) {
    this.pMediatorProvider = pMediatorProvider;
  }

  /**
   * Each call makes a new delegate and asks the provider for its mediator again.
   */
  @Override
  public MdlSendMessageEventDelegate get() {
    return new MdlSendMessageEventDelegate(pMediatorProvider.get());
  }

  public static MdlSendMessageEventDelegate_Factory create(
      Provider<MdlSendMessageMediator> pMediatorProvider) {
    return new MdlSendMessageEventDelegate_Factory(pMediatorProvider);
  }

  public static MdlSendMessageEventDelegate newInstance(MdlSendMessageMediator pMediator) {
    return new MdlSendMessageEventDelegate(pMediator);
  }
}
