/*
 * Dagger factory for MdlMedicationsEventDelegate. get builds a new delegate around the provider's
 * mediator on each call. newInstance takes an Object and casts it, so any argument that is not a
 * mediator throws ClassCastException.
 */
package com.raldafen.mdlcore.page.medications;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlMedicationsEventDelegate_Factory implements Factory<MdlMedicationsEventDelegate> {
  private final Provider<MdlMedicationsMediator> pMediatorProvider;

  public MdlMedicationsEventDelegate_Factory(Provider<MdlMedicationsMediator> pMediatorProvider) {
    this.pMediatorProvider = pMediatorProvider;
  }

  @Override
  public MdlMedicationsEventDelegate get() {
    return new MdlMedicationsEventDelegate(pMediatorProvider.get());
  }

  public static MdlMedicationsEventDelegate_Factory create(
      Provider<MdlMedicationsMediator> pMediatorProvider) {
    return new MdlMedicationsEventDelegate_Factory(pMediatorProvider);
  }

  public static MdlMedicationsEventDelegate newInstance(Object pMediator) {
    return new MdlMedicationsEventDelegate((MdlMedicationsMediator) pMediator);
  }
}
