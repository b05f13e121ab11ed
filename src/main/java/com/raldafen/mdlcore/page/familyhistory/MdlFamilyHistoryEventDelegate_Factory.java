/*
 * Supplies MdlFamilyHistoryEventDelegate instances through Dagger's Factory interface from a
 * mediator provider.
 */
package com.raldafen.mdlcore.page.familyhistory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlFamilyHistoryEventDelegate_Factory
    implements Factory<MdlFamilyHistoryEventDelegate> {
  private final Provider<MdlFamilyHistoryMediator> pMediatorProvider;

  public MdlFamilyHistoryEventDelegate_Factory(
      Provider<MdlFamilyHistoryMediator> pMediatorProvider) {
    this.pMediatorProvider = pMediatorProvider;
  }

  @Override
  public MdlFamilyHistoryEventDelegate get() {
    // Reads the mediator provider on every call, so each event delegate wraps whatever mediator
    // that provider returns.
    return new MdlFamilyHistoryEventDelegate(pMediatorProvider.get());
  }

  public static MdlFamilyHistoryEventDelegate_Factory create(
      Provider<MdlFamilyHistoryMediator> pMediatorProvider) {
    return new MdlFamilyHistoryEventDelegate_Factory(pMediatorProvider);
  }

  /**
   * Builds an event delegate over a mediator the caller already has.
   */
  public static MdlFamilyHistoryEventDelegate newInstance(MdlFamilyHistoryMediator pMediator) {
    return new MdlFamilyHistoryEventDelegate(pMediator);
  }
}
