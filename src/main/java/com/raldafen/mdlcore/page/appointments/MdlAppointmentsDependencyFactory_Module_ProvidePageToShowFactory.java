/*
 * Adapts the module's page-to-show method to a Dagger factory. get obtains the intent from the
 * provider and hands it to the static providePageToShow, which the appointments component calls
 * directly to feed the view.
 */
package com.raldafen.mdlcore.page.appointments;

import android.content.Intent;
import com.raldafen.mdlcore.application.configuration.MdlPageTarget;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the tab to open, read from the page intent; null when the intent names none.
 */
public final class MdlAppointmentsDependencyFactory_Module_ProvidePageToShowFactory implements Factory<MdlPageTarget> {
  private final MdlAppointmentsDependencyFactory.Module module;

  private final Provider<Intent> pIntentProvider;

  public MdlAppointmentsDependencyFactory_Module_ProvidePageToShowFactory(MdlAppointmentsDependencyFactory.Module module, Provider<Intent> pIntentProvider) {
    this.module = module;
    this.pIntentProvider = pIntentProvider;
  }

  @Override
  public MdlPageTarget get() {
    // Fetches the intent anew on each call; no result is cached.
    return providePageToShow(module, pIntentProvider.get());
  }

  public static MdlAppointmentsDependencyFactory_Module_ProvidePageToShowFactory create(MdlAppointmentsDependencyFactory.Module module, Provider<Intent> pIntentProvider) {
    return new MdlAppointmentsDependencyFactory_Module_ProvidePageToShowFactory(module, pIntentProvider);
  }

  public static MdlPageTarget providePageToShow(MdlAppointmentsDependencyFactory.Module instance, Intent pIntent) {
    // Returned without a null check, so the view receives whatever the module yields.
    return instance.providePageToShow(pIntent);
  }
}
