package com.raldafen.mdlcore.activity.accountactivationmodal;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the patient email string, which the module derives from the activity. Each get()
 * re-reads the activity provider and asks the module again.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MdlAccountActivationModalDependencyFactory_Module_ProvidePatientEmailFactory implements Factory<String> {
  private final MdlAccountActivationModalDependencyFactory.Module module;

  private final Provider<Activity> pActivityProvider;

  public MdlAccountActivationModalDependencyFactory_Module_ProvidePatientEmailFactory(MdlAccountActivationModalDependencyFactory.Module module, Provider<Activity> pActivityProvider) {
    this.module = module;
    this.pActivityProvider = pActivityProvider;
  }

  @Override
  public String get() {
    return providePatientEmail(module, pActivityProvider.get());
  }

  public static MdlAccountActivationModalDependencyFactory_Module_ProvidePatientEmailFactory create(MdlAccountActivationModalDependencyFactory.Module module, Provider<Activity> pActivityProvider) {
    return new MdlAccountActivationModalDependencyFactory_Module_ProvidePatientEmailFactory(module, pActivityProvider);
  }

  // A null email from the module throws NullPointerException here with the message shown. Callers
  // going through this method therefore never pass null to the view.
  public static String providePatientEmail(MdlAccountActivationModalDependencyFactory.Module instance, Activity pActivity) {
    return Preconditions.checkNotNull(instance.providePatientEmail(pActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
