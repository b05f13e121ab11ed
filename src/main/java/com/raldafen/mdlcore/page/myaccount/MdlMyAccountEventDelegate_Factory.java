/*
 * Wraps an MdlMyAccountMediator in an MdlMyAccountEventDelegate. It pulls the mediator from its
 * provider on each get(), or takes one directly in newInstance.
 */
package com.raldafen.mdlcore.page.myaccount;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlMyAccountEventDelegate_Factory implements Factory<MdlMyAccountEventDelegate> {
  private final Provider<MdlMyAccountMediator> mediatorProvider;

  public MdlMyAccountEventDelegate_Factory(Provider<MdlMyAccountMediator> mediatorProvider) {
    this.mediatorProvider = mediatorProvider;
  }

  @Override
  public MdlMyAccountEventDelegate get() {
    // Each call asks the provider anew, so whether mediators are shared depends on that provider.
    return new MdlMyAccountEventDelegate(mediatorProvider.get());
  }

  public static MdlMyAccountEventDelegate_Factory create(
      Provider<MdlMyAccountMediator> mediatorProvider) {
    return new MdlMyAccountEventDelegate_Factory(mediatorProvider);
  }

  public static MdlMyAccountEventDelegate newInstance(MdlMyAccountMediator mediator) {
    return new MdlMyAccountEventDelegate(mediator);
  }
}
