/*
 * Dagger factory that builds a new MdlProviderSearchCriteriaEventDelegate on every get from the
 * mediator its provider returns; newInstance offers the same construction for callers holding the
 * mediator directly.
 */
package com.raldafen.mdlcore.activity.providersearchcriteria;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlProviderSearchCriteriaEventDelegate_Factory implements Factory<MdlProviderSearchCriteriaEventDelegate> {
  private final Provider<MdlProviderSearchCriteriaMediator> pMediatorProvider;

  public MdlProviderSearchCriteriaEventDelegate_Factory(
      Provider<MdlProviderSearchCriteriaMediator> pMediatorProvider) {
    this.pMediatorProvider = pMediatorProvider;
  }

  @Override
  public MdlProviderSearchCriteriaEventDelegate get() {
    return new MdlProviderSearchCriteriaEventDelegate(pMediatorProvider.get());
  }

  public static MdlProviderSearchCriteriaEventDelegate_Factory create(
      Provider<MdlProviderSearchCriteriaMediator> pMediatorProvider) {
    return new MdlProviderSearchCriteriaEventDelegate_Factory(pMediatorProvider);
  }

  /**
   * Accepts Object and casts it, so an argument that is not a MdlProviderSearchCriteriaMediator
   * fails with ClassCastException.
   */
  public static MdlProviderSearchCriteriaEventDelegate newInstance(
      Object mediator) {
    return new MdlProviderSearchCriteriaEventDelegate((MdlProviderSearchCriteriaMediator) mediator);
  }
}
