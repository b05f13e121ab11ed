/*
 * Supplies the AffiliationCoverageService for injection. get obtains the coverage API Single from
 * its provider and passes it to the module's provide method. A null result from the module fails
 * with a NullPointerException, because the method is not marked as nullable.
 */
package com.raldafen.mdlcore.application.service.secure;

import com.raldafen.services.affiliation.coverage.AffiliationCoverageApi;
import com.raldafen.services.affiliation.coverage.AffiliationCoverageService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

import javax.inject.Provider;

public final class AffiliationCoverageServiceDependencyFactory_Module_ProvideAffiliationCoverageServiceFactory implements Factory<AffiliationCoverageService> {
  private final AffiliationCoverageServiceDependencyFactory.Module module;

  /**
   * Despite its name, this holds the Single of the coverage API that the service is built from.
   */
  private final Provider<Single<AffiliationCoverageApi>> affiliationEligibilityApiSingleProvider;

  public AffiliationCoverageServiceDependencyFactory_Module_ProvideAffiliationCoverageServiceFactory(
      AffiliationCoverageServiceDependencyFactory.Module module,
      Provider<Single<AffiliationCoverageApi>> affiliationEligibilityApiSingleProvider) {
    this.module = module;
    this.affiliationEligibilityApiSingleProvider = affiliationEligibilityApiSingleProvider;
  }

  @Override
  public AffiliationCoverageService get() {
    // Asks the provider again on each call, so the Single may be new or shared, as the provider
    // decides.
    return provideAffiliationCoverageService(module, affiliationEligibilityApiSingleProvider.get());
  }

  public static AffiliationCoverageServiceDependencyFactory_Module_ProvideAffiliationCoverageServiceFactory create(
      AffiliationCoverageServiceDependencyFactory.Module module,
      Provider<Single<AffiliationCoverageApi>> affiliationEligibilityApiSingleProvider) {
    return new AffiliationCoverageServiceDependencyFactory_Module_ProvideAffiliationCoverageServiceFactory(module, affiliationEligibilityApiSingleProvider);
  }

  /**
   * Static form, usable without a factory instance; it throws instead of returning null.
   */
  public static AffiliationCoverageService provideAffiliationCoverageService(
      AffiliationCoverageServiceDependencyFactory.Module instance,
      Single<AffiliationCoverageApi> affiliationCoverageApiSingle) {
    return Preconditions.checkNotNull(instance.provideAffiliationCoverageService(affiliationCoverageApiSingle), "Cannot return null from a non-@Nullable @Provides method");
  }
}
