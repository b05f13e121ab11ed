/*
 * Dagger factory that turns an Intent into a MdlPatientRequestedAppointment by delegating to the
 * module's providePatientAppointment and null-checking the result.
 */
package com.raldafen.mdlcore.activity.confirmrequestedappointmentmodal;

import android.content.Intent;

import com.raldafen.models.model.MdlPatientRequestedAppointment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlConfirmRequestedAppointmentModalDependencyFactory_Module_ProvidePatientAppointmentFactory implements Factory<MdlPatientRequestedAppointment> {
  private final MdlConfirmRequestedAppointmentModalDependencyFactory.Module module;

  /**
   * Queried again on every get, so nothing from an earlier call is reused.
   */
  private final Provider<Intent> pIntentProvider;

  public MdlConfirmRequestedAppointmentModalDependencyFactory_Module_ProvidePatientAppointmentFactory(
      MdlConfirmRequestedAppointmentModalDependencyFactory.Module module,
      Provider<Intent> pIntentProvider) {
    this.module = module;
    this.pIntentProvider = pIntentProvider;
  }

  /**
   * Each call pulls a fresh intent from the provider and runs the same static path the component
   * uses.
   */
  @Override
  public MdlPatientRequestedAppointment get() {
    return providePatientAppointment(module, pIntentProvider.get());
  }

  public static MdlConfirmRequestedAppointmentModalDependencyFactory_Module_ProvidePatientAppointmentFactory create(
      MdlConfirmRequestedAppointmentModalDependencyFactory.Module module,
      Provider<Intent> pIntentProvider) {
    return new MdlConfirmRequestedAppointmentModalDependencyFactory_Module_ProvidePatientAppointmentFactory(module, pIntentProvider);
  }

  /**
   * Shared by get and by the component. A null from the module throws a NullPointerException with
   * the quoted message, so callers never receive null.
   */
  public static MdlPatientRequestedAppointment providePatientAppointment(
      MdlConfirmRequestedAppointmentModalDependencyFactory.Module instance, Intent pIntent) {
    return Preconditions.checkNotNull(instance.providePatientAppointment(pIntent), "Cannot return null from a non-@Nullable @Provides method");
  }
}
