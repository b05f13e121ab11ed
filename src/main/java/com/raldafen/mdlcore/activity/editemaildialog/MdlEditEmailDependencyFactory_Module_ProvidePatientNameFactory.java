/*
 * Binds the patient name, which the module reads from an activity, as a non-null String, in the
 * same way the email factory handles the email.
 */
package com.raldafen.mdlcore.activity.editemaildialog;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlEditEmailDependencyFactory_Module_ProvidePatientNameFactory implements Factory<String> {
  private final MdlEditEmailDependencyFactory.Module module;

  private final Provider<Activity> pActivityProvider;

  public MdlEditEmailDependencyFactory_Module_ProvidePatientNameFactory(MdlEditEmailDependencyFactory.Module module, Provider<Activity> pActivityProvider) {
    this.module = module;
    this.pActivityProvider = pActivityProvider;
  }

  @Override
  public String get() {
    // The activity is resolved anew on each call and then passed to the static check below.
    return providePatientName(module, pActivityProvider.get());
  }

  public static MdlEditEmailDependencyFactory_Module_ProvidePatientNameFactory create(MdlEditEmailDependencyFactory.Module module, Provider<Activity> pActivityProvider) {
    return new MdlEditEmailDependencyFactory_Module_ProvidePatientNameFactory(module, pActivityProvider);
  }

  /**
   * Throws NullPointerException with the given message when the module returns null; the component
   * calls this method directly too.
   */
  public static String providePatientName(MdlEditEmailDependencyFactory.Module instance, Activity pActivity) {
    return Preconditions.checkNotNull(instance.providePatientName(pActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
