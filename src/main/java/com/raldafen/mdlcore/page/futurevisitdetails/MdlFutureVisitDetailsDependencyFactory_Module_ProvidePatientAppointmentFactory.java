/*
 * Turns the launching Intent into the page's appointment by delegating to the module's
 * providePatientAppointment, exposed both as a provider via get() and as a static call that the
 * component invokes directly.
 */
package com.raldafen.mdlcore.page.futurevisitdetails;

import android.content.Intent;

import com.raldafen.models.model.MdlPatientUpcomingAppointment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlFutureVisitDetailsDependencyFactory_Module_ProvidePatientAppointmentFactory implements Factory<MdlPatientUpcomingAppointment> {
  private final MdlFutureVisitDetailsDependencyFactory.Module module;

  private final Provider<Intent> pIntentProvider;

  public MdlFutureVisitDetailsDependencyFactory_Module_ProvidePatientAppointmentFactory(MdlFutureVisitDetailsDependencyFactory.Module module, Provider<Intent> pIntentProvider) {
    this.module = module;
    this.pIntentProvider = pIntentProvider;
  }

  @Override
  public MdlPatientUpcomingAppointment get() {
    // Reads the intent from its provider on every call, so each get() asks the module again.
    return providePatientAppointment(module, pIntentProvider.get());
  }

  public static MdlFutureVisitDetailsDependencyFactory_Module_ProvidePatientAppointmentFactory create(MdlFutureVisitDetailsDependencyFactory.Module module, Provider<Intent> pIntentProvider) {
      return new MdlFutureVisitDetailsDependencyFactory_Module_ProvidePatientAppointmentFactory(module, pIntentProvider);
  }

  public static MdlPatientUpcomingAppointment providePatientAppointment(MdlFutureVisitDetailsDependencyFactory.Module instance, Intent pIntent) {
    // A null appointment from the module fails here with NullPointerException carrying this
    // message, so callers of this method never receive null.
    return Preconditions.checkNotNull(instance.providePatientAppointment(pIntent), "Cannot return null from a non-@Nullable @Provides method");
  }
}
