/*
 * Builds edit-email event delegates, each wrapping the mediator that its provider returns.
 */
package com.raldafen.mdlcore.activity.editemaildialog;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlEditEmailEventDelegate_Factory implements Factory<MdlEditEmailEventDelegate> {
  private final Provider<MdlEditEmailMediator> pMediatorProvider;

  public MdlEditEmailEventDelegate_Factory(Provider<MdlEditEmailMediator> pMediatorProvider) {
    this.pMediatorProvider = pMediatorProvider;
  }

  @Override
  public MdlEditEmailEventDelegate get() {
    // The mediator is fetched at call time, so a provider that builds anew gives each delegate its
    // own mediator.
    return new MdlEditEmailEventDelegate(pMediatorProvider.get());
  }

  public static MdlEditEmailEventDelegate_Factory create(
      Provider<MdlEditEmailMediator> pMediatorProvider) {
    return new MdlEditEmailEventDelegate_Factory(pMediatorProvider);
  }

  /** Proxies {@link MdlEditEmailEventDelegate#MdlEditEmailEventDelegate(MdlEditEmailMediator)}. */
  public static MdlEditEmailEventDelegate newInstance(
      MdlEditEmailMediator pMediator) {
    // Builds directly for a caller that already holds a mediator, with no provider involved.
    return new MdlEditEmailEventDelegate(pMediator);
  }
}
