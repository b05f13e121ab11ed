/*
 * Supplies MdlAccountPreferencesEventDelegate instances wrapped around a mediator, taken from a
 * mediator provider on each get() or passed straight to newInstance.
 */
package com.raldafen.mdlcore.page.accountpreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlAccountPreferencesEventDelegate_Factory implements Factory<MdlAccountPreferencesEventDelegate> {
  private final Provider<MdlAccountPreferencesMediator> pMediatorProvider;

  public MdlAccountPreferencesEventDelegate_Factory(
      Provider<MdlAccountPreferencesMediator> pMediatorProvider) {
    this.pMediatorProvider = pMediatorProvider;
  }

  @Override
  public MdlAccountPreferencesEventDelegate get() {
    return new MdlAccountPreferencesEventDelegate(pMediatorProvider.get());
  }

  public static MdlAccountPreferencesEventDelegate_Factory create(
      Provider<MdlAccountPreferencesMediator> pMediatorProvider) {
    return new MdlAccountPreferencesEventDelegate_Factory(pMediatorProvider);
  }

  public static MdlAccountPreferencesEventDelegate newInstance(Object pMediator) {
    // The parameter is typed Object and cast, so any non-mediator argument throws
    // ClassCastException here.
    return new MdlAccountPreferencesEventDelegate((MdlAccountPreferencesMediator) pMediator);
  }
}
