/*
 * Adapts the module's cancel-appointment binding to a Factory. get pulls a fresh Intent from the
 * provider on each call and passes it to the static helper. The component also calls that helper
 * directly, with an intent it builds itself.
 */
package com.raldafen.mdlcore.page.dashboard;

import android.content.Intent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the cancel-appointment flag read from the page intent.
 */
public final class MdlDashboardDependencyFactory_Module_ProvideIsCancelAppointmentFactory implements Factory<Boolean> {
  private final MdlDashboardDependencyFactory.Module module;

  private final Provider<Intent> pIntentProvider;

  public MdlDashboardDependencyFactory_Module_ProvideIsCancelAppointmentFactory(MdlDashboardDependencyFactory.Module module, Provider<Intent> pIntentProvider) {
    this.module = module;
    this.pIntentProvider = pIntentProvider;
  }

  @Override
  public Boolean get() {
    // The intent is resolved per call, so the flag reflects the provider's current intent.
    return provideIsCancelAppointment(module, pIntentProvider.get());
  }

  public static MdlDashboardDependencyFactory_Module_ProvideIsCancelAppointmentFactory create(MdlDashboardDependencyFactory.Module module, Provider<Intent> pIntentProvider) {
    return new MdlDashboardDependencyFactory_Module_ProvideIsCancelAppointmentFactory(module, pIntentProvider);
  }

  public static boolean provideIsCancelAppointment(MdlDashboardDependencyFactory.Module instance, Intent pIntent) {
    // A null result would throw NullPointerException with this message; the Kotlin binding's
    // return type is a non-null Boolean.
    return Preconditions.checkNotNull(instance.provideIsCancelAppointment(pIntent), "Cannot return null from a non-@Nullable @Provides method");
  }
}
