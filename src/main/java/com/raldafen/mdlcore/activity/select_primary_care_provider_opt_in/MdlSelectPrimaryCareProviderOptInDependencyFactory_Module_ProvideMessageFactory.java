/*
 * Dagger factory for the opt-in message string. get() takes a new intent from its provider on
 * every call and passes it to the module's provideMessage. The component calls the static
 * provideMessage directly with its own intent.
 */
package com.raldafen.mdlcore.activity.select_primary_care_provider_opt_in;

import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlSelectPrimaryCareProviderOptInDependencyFactory_Module_ProvideMessageFactory implements Factory<String> {
  private final MdlSelectPrimaryCareProviderOptInDependencyFactory.Module module;

  private final Provider<Intent> intentProvider;

  public MdlSelectPrimaryCareProviderOptInDependencyFactory_Module_ProvideMessageFactory(
      MdlSelectPrimaryCareProviderOptInDependencyFactory.Module module,
      Provider<Intent> intentProvider) {
    this.module = module;
    this.intentProvider = intentProvider;
  }

  @Override
  public String get() {
    return provideMessage(module, intentProvider.get());
  }

  public static MdlSelectPrimaryCareProviderOptInDependencyFactory_Module_ProvideMessageFactory create(
      MdlSelectPrimaryCareProviderOptInDependencyFactory.Module module,
      Provider<Intent> intentProvider) {
    return new MdlSelectPrimaryCareProviderOptInDependencyFactory_Module_ProvideMessageFactory(module, intentProvider);
  }

  public static String provideMessage(MdlSelectPrimaryCareProviderOptInDependencyFactory.Module instance,
      Intent intent) {
    // Throws NullPointerException with this message whenever the module returns null.
    return Preconditions.checkNotNull(instance.provideMessage(intent), "Cannot return null from a non-@Nullable @Provides method");
  }
}
