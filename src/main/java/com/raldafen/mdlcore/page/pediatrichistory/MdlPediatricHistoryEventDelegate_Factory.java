/*
 * Creates event delegates for the pediatric history page, each wrapping a mediator taken from the
 * provider when get is called; newInstance does the same with a mediator passed in directly.
 */
package com.raldafen.mdlcore.page.pediatrichistory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlPediatricHistoryEventDelegate_Factory implements Factory<MdlPediatricHistoryEventDelegate> {
  private final Provider<MdlPediatricHistoryMediator> pMediatorProvider;

  public MdlPediatricHistoryEventDelegate_Factory(
      Provider<MdlPediatricHistoryMediator> pMediatorProvider) {
    this.pMediatorProvider = pMediatorProvider;
  }

  @Override
  public MdlPediatricHistoryEventDelegate get() {
    // Requests a mediator on each call, so two get calls can yield delegates around different
    // mediators if the provider hands out new ones.
    return new MdlPediatricHistoryEventDelegate(pMediatorProvider.get());
  }

  public static MdlPediatricHistoryEventDelegate_Factory create(
      Provider<MdlPediatricHistoryMediator> pMediatorProvider) {
    return new MdlPediatricHistoryEventDelegate_Factory(pMediatorProvider);
  }

  public static MdlPediatricHistoryEventDelegate newInstance(MdlPediatricHistoryMediator pMediator) {
    return new MdlPediatricHistoryEventDelegate(pMediator);
  }
}
