/*
 * Binds the patient email, which the module reads from an activity, as a non-null String. get()
 * resolves the activity from its provider and delegates to the static providePatientEmail(). The
 * component also calls providePatientEmail() directly, without going through an instance.
 */
package com.raldafen.mdlcore.activity.editemaildialog;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlEditEmailDependencyFactory_Module_ProvidePatientEmailFactory implements Factory<String> {
  private final MdlEditEmailDependencyFactory.Module module;

  private final Provider<Activity> pActivityProvider;

  public MdlEditEmailDependencyFactory_Module_ProvidePatientEmailFactory(MdlEditEmailDependencyFactory.Module module, Provider<Activity> pActivityProvider) {
    this.module = module;
    this.pActivityProvider = pActivityProvider;
  }

  @Override
  public String get() {
    // The activity is fetched from the provider again on every get().
    String _result = providePatientEmail(module, pActivityProvider.get());
    return _result;
  }

  public static MdlEditEmailDependencyFactory_Module_ProvidePatientEmailFactory create(MdlEditEmailDependencyFactory.Module module, Provider<Activity> pActivityProvider) {
    return new MdlEditEmailDependencyFactory_Module_ProvidePatientEmailFactory(module, pActivityProvider);
  }

  /**
   * When the module returns null, this throws NullPointerException with the message shown; any
   * non-null value is returned as is.
   */
  public static String providePatientEmail(MdlEditEmailDependencyFactory.Module instance, Activity pActivity) {
    return Preconditions.checkNotNull(instance.providePatientEmail(pActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
