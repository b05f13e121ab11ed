/*
 * Produces an AffiliationSearchService for a Dagger graph from the module's
 * provideAffiliationService. Each get() takes the Single<AffiliationSearchApi> from its provider
 * and passes it with the stored module to the static provide method. That method throws a
 * NullPointerException with the fixed message instead of returning null. The Single passes through
 * untouched; no subscription happens in this class.
 */
package com.raldafen.mdlcore.application.service;

import com.raldafen.services.affiliation.search.AffiliationSearchApi;
import com.raldafen.services.affiliation.search.AffiliationSearchService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

import javax.inject.Provider;

public final class AffiliationSearchServiceDependencyFactory_Module_ProvideAffiliationServiceFactory implements Factory<AffiliationSearchService> {
  private final AffiliationSearchServiceDependencyFactory.Module module;

  private final Provider<Single<AffiliationSearchApi>> pAffiliationSearchApiSingleProvider;

  public AffiliationSearchServiceDependencyFactory_Module_ProvideAffiliationServiceFactory(
      AffiliationSearchServiceDependencyFactory.Module module,
      Provider<Single<AffiliationSearchApi>> pAffiliationSearchApiSingleProvider) {
    this.module = module;
    this.pAffiliationSearchApiSingleProvider = pAffiliationSearchApiSingleProvider;
  }

  @Override
  public AffiliationSearchService get() {
    // The API Single is fetched per call, so the service is rebuilt on every get() unless the
    // module or a scope reuses it.
    return provideAffiliationService(module, pAffiliationSearchApiSingleProvider.get());
  }

  public static AffiliationSearchServiceDependencyFactory_Module_ProvideAffiliationServiceFactory create(
      AffiliationSearchServiceDependencyFactory.Module module,
      Provider<Single<AffiliationSearchApi>> pAffiliationSearchApiSingleProvider) {
    return new AffiliationSearchServiceDependencyFactory_Module_ProvideAffiliationServiceFactory(module, pAffiliationSearchApiSingleProvider);
  }

  /**
   * Usable without an instance when the caller already has the API Single; a null from the module
   * fails fast here.
   */
  public static AffiliationSearchService provideAffiliationService(AffiliationSearchServiceDependencyFactory.Module module,
      Single<AffiliationSearchApi> pAffiliationSearchApiSingle) {
    return Preconditions.checkNotNull(module.provideAffiliationService(pAffiliationSearchApiSingle), "Cannot return null from a non-@Nullable @Provides method");
  }
}
