/*
 * Dagger factory that supplies the wizard payload: get pulls the current Intent from its provider
 * and passes it to the module's provideWizardPayload through the static helper, which rejects a
 * null result with a NullPointerException.
 */
package com.raldafen.mdlcore.activity.providersearchcriteria;

import android.content.Intent;

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlProviderSearchCriteriaDependencyFactory_Module_ProvideWizardPayloadFactory implements Factory<MdlFindProviderWizardPayload> {
  private final MdlProviderSearchCriteriaDependencyFactory.Module module;

  private final Provider<Intent> pIntentProvider;

  public MdlProviderSearchCriteriaDependencyFactory_Module_ProvideWizardPayloadFactory(
      MdlProviderSearchCriteriaDependencyFactory.Module module,
      Provider<Intent> pIntentProvider) {
    this.module = module;
    this.pIntentProvider = pIntentProvider;
  }

  @Override
  public MdlFindProviderWizardPayload get() {
    // No caching here: every get reads the Intent provider and parses the extra again.
    return provideWizardPayload(module, pIntentProvider.get());
  }

  public static MdlProviderSearchCriteriaDependencyFactory_Module_ProvideWizardPayloadFactory create(
      MdlProviderSearchCriteriaDependencyFactory.Module module,
      Provider<Intent> pIntentProvider) {
    return new MdlProviderSearchCriteriaDependencyFactory_Module_ProvideWizardPayloadFactory(module, pIntentProvider);
  }

  /**
   * Static entry that lets other code call the module method without a factory instance;
   * checkNotNull throws with the given message when the module returns null.
   */
  public static MdlFindProviderWizardPayload provideWizardPayload(
      MdlProviderSearchCriteriaDependencyFactory.Module instance, Intent intent) {
    return Preconditions.checkNotNull(instance.provideWizardPayload(intent), "Cannot return null from a non-@Nullable @Provides method");
  }
}
