/*
 * Factory for the messages event delegate. get resolves the mediator provider and wraps the result
 * in a new delegate on each call. create builds the factory from a provider, and newInstance
 * builds a delegate from a mediator that already exists.
 */
package com.raldafen.mdlcore.activity.messages;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlMessagesEventDelegate_Factory implements Factory<MdlMessagesEventDelegate> {
  /**
   * Resolved again on every get, so the delegates never share a mediator unless the provider does.
   */
  private final Provider<MdlMessagesMediator> pMediatorProvider;

  public MdlMessagesEventDelegate_Factory(Provider<MdlMessagesMediator> pMediatorProvider) {
    this.pMediatorProvider = pMediatorProvider;
  }

  @Override
  public MdlMessagesEventDelegate get() {
    return new MdlMessagesEventDelegate(pMediatorProvider.get());
  }

  public static MdlMessagesEventDelegate_Factory create(Provider<MdlMessagesMediator> pMediatorProvider) {
    return new MdlMessagesEventDelegate_Factory(pMediatorProvider);
  }

  /** Proxies {@link MdlMessagesEventDelegate#MdlMessagesEventDelegate(MdlMessagesMediator)}. */
  public static MdlMessagesEventDelegate newInstance(MdlMessagesMediator pMediator) {
    return new MdlMessagesEventDelegate(pMediator);
  }
}
