/*
 * Creates MdlMedicalHistoryEventDelegate objects around a mediator. get asks the provider for a
 * mediator and builds a new delegate on every call; create wraps a provider, and newInstance takes
 * a mediator directly.
 */
package com.raldafen.mdlcore.page.medicalhistory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlMedicalHistoryEventDelegate_Factory implements Factory<MdlMedicalHistoryEventDelegate> {
  private final Provider<MdlMedicalHistoryMediator> mediatorProvider;

  public MdlMedicalHistoryEventDelegate_Factory(
      Provider<MdlMedicalHistoryMediator> mediatorProvider) {
    this.mediatorProvider = mediatorProvider;
  }

  @Override
  public MdlMedicalHistoryEventDelegate get() {
    // There is no caching here: whether the mediator is shared depends on the provider passed in.
    return new MdlMedicalHistoryEventDelegate(mediatorProvider.get());
  }

  public static MdlMedicalHistoryEventDelegate_Factory create(
      Provider<MdlMedicalHistoryMediator> mediatorProvider) {
    return new MdlMedicalHistoryEventDelegate_Factory(mediatorProvider);
  }

  public static MdlMedicalHistoryEventDelegate newInstance(MdlMedicalHistoryMediator mediator) {
    return new MdlMedicalHistoryEventDelegate(mediator);
  }
}
