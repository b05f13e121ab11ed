/*
 * Adapts the module's appointment-id method to a Dagger factory. get pulls an intent from the
 * provider and calls the static provideAppointmentId, which the appointments component also calls
 * directly.
 */
package com.raldafen.mdlcore.page.appointments;

import android.content.Intent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the appointment id from the page intent, -1 when absent.
 */
public final class MdlAppointmentsDependencyFactory_Module_ProvideAppointmentIdFactory implements Factory<Integer> {
  private final MdlAppointmentsDependencyFactory.Module module;

  private final Provider<Intent> pIntentProvider;

  public MdlAppointmentsDependencyFactory_Module_ProvideAppointmentIdFactory(MdlAppointmentsDependencyFactory.Module module, Provider<Intent> pIntentProvider) {
    this.module = module;
    this.pIntentProvider = pIntentProvider;
  }

  @Override
  public Integer get() {
    // Asks the provider for the intent on every call; nothing is cached.
    return provideAppointmentId(module, pIntentProvider.get());
  }

  public static MdlAppointmentsDependencyFactory_Module_ProvideAppointmentIdFactory create(MdlAppointmentsDependencyFactory.Module module, Provider<Intent> pIntentProvider) {
    return new MdlAppointmentsDependencyFactory_Module_ProvideAppointmentIdFactory(module, pIntentProvider);
  }

  public static int provideAppointmentId(MdlAppointmentsDependencyFactory.Module instance, Intent pIntent) {
    // The module's result is boxed for the null check and unboxed on return, so a null throws
    // NullPointerException with this message instead of reaching the int.
    return Preconditions.checkNotNull(instance.provideAppointmentId(pIntent), "Cannot return null from a non-@Nullable @Provides method");
  }
}
