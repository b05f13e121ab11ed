/*
 * Factory for MdlSymptomCheckerEventDelegate that holds only a mediator provider.
 */
package com.raldafen.mdlcore.page.symptomchecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlSymptomCheckerEventDelegate_Factory implements Factory<MdlSymptomCheckerEventDelegate> {
  private final Provider<MdlSymptomCheckerMediator> pMediatorProvider;

  public MdlSymptomCheckerEventDelegate_Factory(
      Provider<MdlSymptomCheckerMediator> pMediatorProvider) {
    this.pMediatorProvider = pMediatorProvider;
  }

  @Override
  public MdlSymptomCheckerEventDelegate get() {
    // Each call asks the provider again, so a provider that is not scoped gives every delegate its
    // own mediator.
    return new MdlSymptomCheckerEventDelegate(pMediatorProvider.get());
  }

  public static MdlSymptomCheckerEventDelegate_Factory create(
      Provider<MdlSymptomCheckerMediator> pMediatorProvider) {
    return new MdlSymptomCheckerEventDelegate_Factory(pMediatorProvider);
  }

  public static MdlSymptomCheckerEventDelegate newInstance(MdlSymptomCheckerMediator pMediator) {
    return new MdlSymptomCheckerEventDelegate(pMediator);
  }
}
