/*
 * Supplies AffiliationService for injection by passing the AffiliationApi Single from its provider
 * to the module's provide method. A null service is rejected with a NullPointerException.
 */
package com.raldafen.mdlcore.application.service.secure;

import com.raldafen.services.affiliation.AffiliationApi;
import com.raldafen.services.affiliation.AffiliationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

import javax.inject.Provider;

public final class AffiliationServiceDependencyFactory_Module_ProvideAffiliationServiceFactory implements Factory<AffiliationService> {
  private final AffiliationServiceDependencyFactory.Module module;

  private final Provider<Single<AffiliationApi>> apiSingleProvider;

  public AffiliationServiceDependencyFactory_Module_ProvideAffiliationServiceFactory(
      AffiliationServiceDependencyFactory.Module module,
      Provider<Single<AffiliationApi>> apiSingleProvider) {
    this.module = module;
    this.apiSingleProvider = apiSingleProvider;
  }

  @Override
  public AffiliationService get() {
    // The API Single is taken from the provider again on every call.
    return provideAffiliationService(module, apiSingleProvider.get());
  }

  public static AffiliationServiceDependencyFactory_Module_ProvideAffiliationServiceFactory create(
      AffiliationServiceDependencyFactory.Module module,
      Provider<Single<AffiliationApi>> apiSingleProvider) {
    return new AffiliationServiceDependencyFactory_Module_ProvideAffiliationServiceFactory(module, apiSingleProvider);
  }

  /**
   * Static form, usable without a factory instance; it throws rather than returning null.
   */
  public static AffiliationService provideAffiliationService(
      AffiliationServiceDependencyFactory.Module instance, Single<AffiliationApi> apiSingle) {
    return Preconditions.checkNotNull(instance.provideAffiliationService(apiSingle), "Cannot return null from a non-@Nullable @Provides method");
  }
}
