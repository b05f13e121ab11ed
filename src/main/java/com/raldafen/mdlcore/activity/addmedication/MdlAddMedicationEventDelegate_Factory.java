/*
 * Produces MdlAddMedicationEventDelegate objects for injection, each wrapping a mediator. get
 * fetches a mediator from the provider and builds a new delegate on every call. newInstance takes
 * the mediator directly.
 */
package com.raldafen.mdlcore.activity.addmedication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlAddMedicationEventDelegate_Factory
    implements Factory<MdlAddMedicationEventDelegate> {
  private final Provider<MdlAddMedicationMediator> mediatorProvider;

  public MdlAddMedicationEventDelegate_Factory(Provider<MdlAddMedicationMediator> mediatorProvider) {
    this.mediatorProvider = mediatorProvider;
  }

  @Override
  public MdlAddMedicationEventDelegate get() {
    // No delegate is cached, and each call takes whatever mediator the provider returns at that
    // moment.
    return new MdlAddMedicationEventDelegate(mediatorProvider.get());
  }

  public static MdlAddMedicationEventDelegate_Factory create(
      Provider<MdlAddMedicationMediator> mediatorProvider) {
    return new MdlAddMedicationEventDelegate_Factory(mediatorProvider);
  }

  /** Proxies {@link MdlAddMedicationEventDelegate#MdlAddMedicationEventDelegate} */
  public static MdlAddMedicationEventDelegate newInstance(
      MdlAddMedicationMediator mediator) {
    return new MdlAddMedicationEventDelegate(mediator);
  }
}
