/*
 * Dagger factory for the opt-in event delegate. get() takes a mediator from its provider on every
 * call and wraps it in a new delegate. create wraps a provider, and newInstance wraps a mediator
 * it is given.
 */
package com.raldafen.mdlcore.activity.select_primary_care_provider_opt_in;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlSelectPrimaryCareProviderOptInEventDelegate_Factory implements Factory<MdlSelectPrimaryCareProviderOptInEventDelegate> {
  private final Provider<MdlSelectPrimaryCareProviderOptInMediator> mediatorProvider;

  public MdlSelectPrimaryCareProviderOptInEventDelegate_Factory(
      Provider<MdlSelectPrimaryCareProviderOptInMediator> mediatorProvider) {
    this.mediatorProvider = mediatorProvider;
  }

  @Override
  public MdlSelectPrimaryCareProviderOptInEventDelegate get() {
    return new MdlSelectPrimaryCareProviderOptInEventDelegate(mediatorProvider.get());
  }

  public static MdlSelectPrimaryCareProviderOptInEventDelegate_Factory create(
      Provider<MdlSelectPrimaryCareProviderOptInMediator> mediatorProvider) {
    return new MdlSelectPrimaryCareProviderOptInEventDelegate_Factory(mediatorProvider);
  }

  public static MdlSelectPrimaryCareProviderOptInEventDelegate newInstance(
      MdlSelectPrimaryCareProviderOptInMediator mediator) {
    return new MdlSelectPrimaryCareProviderOptInEventDelegate(mediator);
  }
}
