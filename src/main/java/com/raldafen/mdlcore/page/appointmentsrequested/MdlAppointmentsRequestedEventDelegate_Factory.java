/*
 * Builds MdlAppointmentsRequestedEventDelegate objects for Dagger by asking a mediator provider
 * for a mediator and wrapping it; create makes the factory, and newInstance makes the delegate
 * itself.
 */
package com.raldafen.mdlcore.page.appointmentsrequested;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlAppointmentsRequestedEventDelegate_Factory implements Factory<MdlAppointmentsRequestedEventDelegate> {
  private final Provider<MdlAppointmentsRequestedMediator> mediatorProvider;

  public MdlAppointmentsRequestedEventDelegate_Factory(
      Provider<MdlAppointmentsRequestedMediator> mediatorProvider) {
    this.mediatorProvider = mediatorProvider;
  }

  @Override
  public MdlAppointmentsRequestedEventDelegate get() {
    // Each get pulls a mediator, so unless the provider caches, every delegate gets its own
    // mediator.
    return newInstance(mediatorProvider.get());
  }

  public static MdlAppointmentsRequestedEventDelegate_Factory create(
      Provider<MdlAppointmentsRequestedMediator> mediatorProvider) {
    return new MdlAppointmentsRequestedEventDelegate_Factory(mediatorProvider);
  }

  public static MdlAppointmentsRequestedEventDelegate newInstance(
      MdlAppointmentsRequestedMediator mediator) {
    return new MdlAppointmentsRequestedEventDelegate(mediator);
  }
}
