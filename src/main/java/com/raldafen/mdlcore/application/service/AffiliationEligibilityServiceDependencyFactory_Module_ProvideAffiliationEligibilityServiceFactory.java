/*
 * Supplies an AffiliationEligibilityService to a Dagger graph by giving the module a
 * Single<AffiliationEligibilityApi> taken from another provider. get() resolves that provider on
 * each call. The static provide method then asks the module for the service and turns a null
 * result into a NullPointerException with the fixed message. This class never subscribes to the
 * Single; it only hands it on, unchanged.
 */
package com.raldafen.mdlcore.application.service;

import com.raldafen.services.affiliation.eligibility.AffiliationEligibilityApi;
import com.raldafen.services.affiliation.eligibility.AffiliationEligibilityService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

import javax.inject.Provider;

public final class AffiliationEligibilityServiceDependencyFactory_Module_ProvideAffiliationEligibilityServiceFactory implements Factory<AffiliationEligibilityService> {
  private final AffiliationEligibilityServiceDependencyFactory.Module module;

  private final Provider<Single<AffiliationEligibilityApi>> pAffiliationEligibilityApiSingleProvider;

  public AffiliationEligibilityServiceDependencyFactory_Module_ProvideAffiliationEligibilityServiceFactory(
      AffiliationEligibilityServiceDependencyFactory.Module module,
      Provider<Single<AffiliationEligibilityApi>> pAffiliationEligibilityApiSingleProvider) {
    this.module = module;
    this.pAffiliationEligibilityApiSingleProvider = pAffiliationEligibilityApiSingleProvider;
  }

  @Override
  public AffiliationEligibilityService get() {
    // The provider is resolved first, so a failure while producing the API Single surfaces before
    // the module method runs.
    return provideAffiliationEligibilityService(module, pAffiliationEligibilityApiSingleProvider.get());
  }

  public static AffiliationEligibilityServiceDependencyFactory_Module_ProvideAffiliationEligibilityServiceFactory create(
      AffiliationEligibilityServiceDependencyFactory.Module module,
      Provider<Single<AffiliationEligibilityApi>> pAffiliationEligibilityApiSingleProvider) {
    return new AffiliationEligibilityServiceDependencyFactory_Module_ProvideAffiliationEligibilityServiceFactory(module, pAffiliationEligibilityApiSingleProvider);
  }

  /**
   * Performs the same check as get() but takes a Single the caller already holds; a null module
   * result is never returned from here.
   */
  public static AffiliationEligibilityService provideAffiliationEligibilityService(AffiliationEligibilityServiceDependencyFactory.Module module,
      Single<AffiliationEligibilityApi> pAffiliationEligibilityApiSingle) {
    return Preconditions.checkNotNull(module.provideAffiliationEligibilityService(pAffiliationEligibilityApiSingle), "Cannot return null from a non-@Nullable @Provides method");
  }
}
