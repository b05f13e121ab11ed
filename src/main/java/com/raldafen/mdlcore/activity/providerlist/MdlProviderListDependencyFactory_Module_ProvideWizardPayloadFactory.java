/*
 * Produces the find-provider wizard payload by handing an Intent to the provider list module's
 * provideWizardPayload and rejecting a null result. get() pulls the intent from its provider each
 * time. The static provideWizardPayload is also called directly by the component with an intent it
 * has already resolved.
 */
package com.raldafen.mdlcore.activity.providerlist;

import android.content.Intent;

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlProviderListDependencyFactory_Module_ProvideWizardPayloadFactory implements Factory<MdlFindProviderWizardPayload> {
  private final MdlProviderListDependencyFactory.Module module;

  /**
   * Queried on every get(), so each call may read a different intent object.
   */
  private final Provider<Intent> pIntentProvider;

  public MdlProviderListDependencyFactory_Module_ProvideWizardPayloadFactory(
      MdlProviderListDependencyFactory.Module module, Provider<Intent> pIntentProvider) {
    this.module = module;
    this.pIntentProvider = pIntentProvider;
  }

  @Override
  public MdlFindProviderWizardPayload get() {
    return provideWizardPayload(module, pIntentProvider.get());
  }

  public static MdlProviderListDependencyFactory_Module_ProvideWizardPayloadFactory create(
      MdlProviderListDependencyFactory.Module module, Provider<Intent> pIntentProvider) {
    return new MdlProviderListDependencyFactory_Module_ProvideWizardPayloadFactory(module, pIntentProvider);
  }

  public static MdlFindProviderWizardPayload provideWizardPayload(
      MdlProviderListDependencyFactory.Module instance, Intent pIntent) {
    // A null from the module throws NullPointerException carrying this message, so everything that
    // receives the payload can rely on it being non-null.
    return Preconditions.checkNotNull(instance.provideWizardPayload(pIntent), "Cannot return null from a non-@Nullable @Provides method");
  }
}
