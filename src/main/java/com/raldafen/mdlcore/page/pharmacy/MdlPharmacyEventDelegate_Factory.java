/*
 * Injection factory for MdlPharmacyEventDelegate. get builds a new delegate on each call around a
 * mediator taken from the stored provider, and newInstance does the same with a mediator passed
 * in.
 */
package com.raldafen.mdlcore.page.pharmacy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlPharmacyEventDelegate_Factory
    implements Factory<MdlPharmacyEventDelegate> {
  private final Provider<MdlPharmacyMediator> pMediatorProvider;

  public MdlPharmacyEventDelegate_Factory(Provider<MdlPharmacyMediator> pMediatorProvider) {
    this.pMediatorProvider = pMediatorProvider;
  }

  @Override
  public MdlPharmacyEventDelegate get() {
    return new MdlPharmacyEventDelegate(pMediatorProvider.get());
  }

  public static MdlPharmacyEventDelegate_Factory create(
      Provider<MdlPharmacyMediator> pMediatorProvider) {
    // create only stores the provider, and nothing is built until get is called.
    return new MdlPharmacyEventDelegate_Factory(pMediatorProvider);
  }

  public static MdlPharmacyEventDelegate newInstance(MdlPharmacyMediator pMediator) {
    return new MdlPharmacyEventDelegate(pMediator);
  }
}
