/*
 * Dagger factory that supplies the provider type by taking a wizard payload from its provider and
 * asking the module for that payload's provider type; a null type is rejected by checkNotNull with
 * a NullPointerException.
 */
package com.raldafen.mdlcore.activity.providersearchcriteria;

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload;
import com.raldafen.models.model.MdlProviderType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlProviderSearchCriteriaDependencyFactory_Module_ProviderProviderTypeFactory implements Factory<MdlProviderType> {
  private final MdlProviderSearchCriteriaDependencyFactory.Module module;

  private final Provider<MdlFindProviderWizardPayload> pPayloadProvider;

  public MdlProviderSearchCriteriaDependencyFactory_Module_ProviderProviderTypeFactory(
      MdlProviderSearchCriteriaDependencyFactory.Module module,
      Provider<MdlFindProviderWizardPayload> pPayloadProvider) {
    this.module = module;
    this.pPayloadProvider = pPayloadProvider;
  }

  @Override
  public MdlProviderType get() {
    // Because provideWizardPayload carries no scope annotation, each get here obtains its payload
    // anew from the payload provider before reading the type.
    return providerProviderType(module, pPayloadProvider.get());
  }

  public static MdlProviderSearchCriteriaDependencyFactory_Module_ProviderProviderTypeFactory create(
      MdlProviderSearchCriteriaDependencyFactory.Module module,
      Provider<MdlFindProviderWizardPayload> pPayloadProvider) {
    return new MdlProviderSearchCriteriaDependencyFactory_Module_ProviderProviderTypeFactory(module, pPayloadProvider);
  }

  /**
   * Static form used when the payload is already at hand; the result must be non-null or
   * checkNotNull throws.
   */
  public static MdlProviderType providerProviderType(
      MdlProviderSearchCriteriaDependencyFactory.Module instance,
      MdlFindProviderWizardPayload wizardPayloadProvider) {
    return Preconditions.checkNotNull(instance.providerProviderType(wizardPayloadProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
