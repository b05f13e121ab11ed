/*
 * Creates event delegates from a mediator provider. get() asks the provider for a mediator on
 * every call and wraps it in a new delegate. newInstance builds a delegate straight from a
 * mediator the caller supplies.
 */
package com.raldafen.mdlcore.activity.alertforspecialistreferral;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlAlertForSpecialistEventDelegate_Factory
    implements Factory<MdlAlertForSpecialistEventDelegate> {
  private final Provider<MdlAlertForSpecialistMediator> pMediatorProvider;

  public MdlAlertForSpecialistEventDelegate_Factory(
      Provider<MdlAlertForSpecialistMediator> pMediatorProvider) {
    this.pMediatorProvider = pMediatorProvider;
  }

  @Override
  public MdlAlertForSpecialistEventDelegate get() {
    return new MdlAlertForSpecialistEventDelegate(pMediatorProvider.get());
  }

  public static MdlAlertForSpecialistEventDelegate_Factory create(
      Provider<MdlAlertForSpecialistMediator> pMediatorProvider) {
    // Only the provider is kept; nothing is resolved until get() is called.
    return new MdlAlertForSpecialistEventDelegate_Factory(pMediatorProvider);
  }

  public static MdlAlertForSpecialistEventDelegate newInstance(MdlAlertForSpecialistMediator pMediator) {
    return new MdlAlertForSpecialistEventDelegate(pMediator);
  }
}
