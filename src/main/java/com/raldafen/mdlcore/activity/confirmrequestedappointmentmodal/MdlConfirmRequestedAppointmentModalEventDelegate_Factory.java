/*
 * Dagger factory that builds a MdlConfirmRequestedAppointmentModalEventDelegate around a mediator,
 * taken from a provider on each get or passed directly through newInstance.
 */
package com.raldafen.mdlcore.activity.confirmrequestedappointmentmodal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlConfirmRequestedAppointmentModalEventDelegate_Factory implements Factory<MdlConfirmRequestedAppointmentModalEventDelegate> {
  private final Provider<MdlConfirmRequestedAppointmentModalMediator> pMediatorProvider;

  public MdlConfirmRequestedAppointmentModalEventDelegate_Factory(
      Provider<MdlConfirmRequestedAppointmentModalMediator> pMediatorProvider) {
    this.pMediatorProvider = pMediatorProvider;
  }

  /**
   * Requests a mediator from the provider on each call, so each new delegate wraps whatever that
   * provider returns at that moment.
   */
  @Override
  public MdlConfirmRequestedAppointmentModalEventDelegate get() {
    return new MdlConfirmRequestedAppointmentModalEventDelegate(pMediatorProvider.get());
  }

  public static MdlConfirmRequestedAppointmentModalEventDelegate_Factory create(
      Provider<MdlConfirmRequestedAppointmentModalMediator> pMediatorProvider) {
    return new MdlConfirmRequestedAppointmentModalEventDelegate_Factory(pMediatorProvider);
  }

  public static MdlConfirmRequestedAppointmentModalEventDelegate newInstance(
      MdlConfirmRequestedAppointmentModalMediator pMediator) {
    return new MdlConfirmRequestedAppointmentModalEventDelegate(pMediator);
  }
}
