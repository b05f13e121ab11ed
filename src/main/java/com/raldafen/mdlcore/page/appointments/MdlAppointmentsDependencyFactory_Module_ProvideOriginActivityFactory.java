/*
 * Adapts the module's origin-activity method to a Dagger factory. get reads the intent from the
 * provider each time and hands it to the static method, which the appointments component also
 * calls directly.
 */
package com.raldafen.mdlcore.page.appointments;

import android.content.Intent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the class name of the activity that opened the page; null when absent.
 */
public final class MdlAppointmentsDependencyFactory_Module_ProvideOriginActivityFactory implements Factory<String> {
  private final MdlAppointmentsDependencyFactory.Module module;

  private final Provider<Intent> pIntentProvider;

  public MdlAppointmentsDependencyFactory_Module_ProvideOriginActivityFactory(MdlAppointmentsDependencyFactory.Module module, Provider<Intent> pIntentProvider) {
    this.module = module;
    this.pIntentProvider = pIntentProvider;
  }

  @Override
  public String get() {
    // Fetches a fresh intent from the provider on each call.
    return provideOriginActivity(module, pIntentProvider.get());
  }

  public static MdlAppointmentsDependencyFactory_Module_ProvideOriginActivityFactory create(MdlAppointmentsDependencyFactory.Module module, Provider<Intent> pIntentProvider) {
    return new MdlAppointmentsDependencyFactory_Module_ProvideOriginActivityFactory(module, pIntentProvider);
  }

  public static String provideOriginActivity(MdlAppointmentsDependencyFactory.Module instance, Intent pIntent) {
    // Unlike the appointment id factory, this method applies no null check, so the module's return
    // value passes through as is.
    return instance.provideOriginActivity(pIntent);
  }
}
