/*
 * Creates MdlAllergiesEventDelegate instances for Dagger, each wrapping the mediator taken from
 * its provider.
 */
package com.raldafen.mdlcore.page.allergies;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlAllergiesEventDelegate_Factory implements Factory<MdlAllergiesEventDelegate> {
  private final Provider<MdlAllergiesMediator> pMediatorProvider;

  public MdlAllergiesEventDelegate_Factory(Provider<MdlAllergiesMediator> pMediatorProvider) {
    this.pMediatorProvider = pMediatorProvider;
  }

  @Override
  public MdlAllergiesEventDelegate get() {
    // Calls the mediator provider once per get(), so whether mediators are shared depends on that
    // provider's scope.
    return newInstance(pMediatorProvider.get());
  }

  public static MdlAllergiesEventDelegate_Factory create(
      Provider<MdlAllergiesMediator> pMediatorProvider) {
    return new MdlAllergiesEventDelegate_Factory(pMediatorProvider);
  }

  /**
   * Takes Object and casts it, so any argument that is not an MdlAllergiesMediator throws
   * ClassCastException.
   */
  public static MdlAllergiesEventDelegate newInstance(Object pMediator) {
    return new MdlAllergiesEventDelegate((MdlAllergiesMediator) pMediator);
  }
}
