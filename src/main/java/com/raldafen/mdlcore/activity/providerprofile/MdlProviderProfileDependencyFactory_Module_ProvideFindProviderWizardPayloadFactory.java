/*
 * Dagger factory for the Named WIZARD_PAYLOAD binding. get() takes an Intent from the stored
 * provider and forwards it, with the module, to the static provideFindProviderWizardPayload. That
 * method calls the module's method and passes the result through Preconditions.checkNotNull, so a
 * null payload throws NullPointerException with the given message instead of being injected.
 */
package com.raldafen.mdlcore.activity.providerprofile;

import android.content.Intent;

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlProviderProfileDependencyFactory_Module_ProvideFindProviderWizardPayloadFactory implements Factory<MdlFindProviderWizardPayload> {
  private final MdlProviderProfileDependencyFactory.Module module;

  private final Provider<Intent> pIntentProvider;

  public MdlProviderProfileDependencyFactory_Module_ProvideFindProviderWizardPayloadFactory(
      MdlProviderProfileDependencyFactory.Module module, Provider<Intent> pIntentProvider) {
    this.module = module;
    this.pIntentProvider = pIntentProvider;
  }

  @Override
  public MdlFindProviderWizardPayload get() {
    // Requests and parses a new Intent on every call, because nothing is cached.
    return provideFindProviderWizardPayload(module, pIntentProvider.get());
  }

  public static MdlProviderProfileDependencyFactory_Module_ProvideFindProviderWizardPayloadFactory create(
      MdlProviderProfileDependencyFactory.Module module, Provider<Intent> pIntentProvider) {
    return new MdlProviderProfileDependencyFactory_Module_ProvideFindProviderWizardPayloadFactory(module, pIntentProvider);
  }

  public static MdlFindProviderWizardPayload provideFindProviderWizardPayload(MdlProviderProfileDependencyFactory.Module instance,
      Intent intent) {
    return Preconditions.checkNotNull(instance.provideFindProviderWizardPayload(intent), "Cannot return null from a non-@Nullable @Provides method");
  }
}
