/*
 * Adapts the module's appointment method to Dagger's Factory interface. An instance reads the
 * intent from its provider on every get and passes it to the static method. The generated
 * component also calls that static method directly, with an intent it builds itself, and either
 * way the module's result is checked for null.
 */
package com.raldafen.mdlcore.page.pastvisitdetails;

import android.content.Intent;
import com.raldafen.models.model.MdlPatientAppointment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the past appointment the module reads from the page intent.
 */
public final class MdlPastVisitDetailsDependencyFactory_Module_ProvidePatientAppointmentFactory implements Factory<MdlPatientAppointment> {
  private final MdlPastVisitDetailsDependencyFactory.Module module;

  private final Provider<Intent> pIntentProvider;

  public MdlPastVisitDetailsDependencyFactory_Module_ProvidePatientAppointmentFactory(MdlPastVisitDetailsDependencyFactory.Module module, Provider<Intent> pIntentProvider) {
    this.module = module;
    this.pIntentProvider = pIntentProvider;
  }

  @Override
  public MdlPatientAppointment get() {
    // There is no caching: each get fetches the intent again and parses a new appointment.
    return providePatientAppointment(module, pIntentProvider.get());
  }

  public static MdlPastVisitDetailsDependencyFactory_Module_ProvidePatientAppointmentFactory create(MdlPastVisitDetailsDependencyFactory.Module module, Provider<Intent> pIntentProvider) {
    return new MdlPastVisitDetailsDependencyFactory_Module_ProvidePatientAppointmentFactory(module, pIntentProvider);
  }

  public static MdlPatientAppointment providePatientAppointment(MdlPastVisitDetailsDependencyFactory.Module instance, Intent pIntent) {
    // A null result throws a NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(instance.providePatientAppointment(pIntent), "Cannot return null from a non-@Nullable @Provides method");
  }
}
