/*
 * Creates message center event delegates for the injection framework, each wrapping a mediator
 * taken from a provider or passed in directly.
 */
package com.raldafen.mdlcore.page.messagecenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlMessageCenterEventDelegate_Factory implements Factory<MdlMessageCenterEventDelegate> {
  private final Provider<MdlMessageCenterMediator> pMediatorProvider;

  public MdlMessageCenterEventDelegate_Factory(Provider<MdlMessageCenterMediator> pMediatorProvider) {
    this.pMediatorProvider = pMediatorProvider;
  }

  @Override
  public MdlMessageCenterEventDelegate get() {
    // Calls the mediator provider on every get, so each delegate wraps whatever mediator that
    // provider returns at that moment.
    return new MdlMessageCenterEventDelegate(pMediatorProvider.get());
  }

  public static MdlMessageCenterEventDelegate_Factory create(
      Provider<MdlMessageCenterMediator> pMediatorProvider) {
    return new MdlMessageCenterEventDelegate_Factory(pMediatorProvider);
  }

  public static MdlMessageCenterEventDelegate newInstance(MdlMessageCenterMediator pMediator) {
    return new MdlMessageCenterEventDelegate(pMediator);
  }
}
