/*
 * Supplies the Single of AffiliationCoverageApi for injection. On each get it takes the Retrofit
 * Single from its provider and hands it to the coverage module's provide method. That method must
 * not return null, or a NullPointerException with the message shown is thrown.
 */
package com.raldafen.mdlcore.application.service.secure;

import com.raldafen.services.affiliation.coverage.AffiliationCoverageApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AffiliationCoverageServiceDependencyFactory_Module_ProvideAffiliationEligibilityServiceApiSingleFactory implements Factory<Single<AffiliationCoverageApi>> {
  private final AffiliationCoverageServiceDependencyFactory.Module module;

  private final Provider<Single<Retrofit>> retrofitSingleProvider;

  public AffiliationCoverageServiceDependencyFactory_Module_ProvideAffiliationEligibilityServiceApiSingleFactory(
      AffiliationCoverageServiceDependencyFactory.Module module,
      Provider<Single<Retrofit>> retrofitSingleProvider) {
    this.module = module;
    this.retrofitSingleProvider = retrofitSingleProvider;
  }

  @Override
  public Single<AffiliationCoverageApi> get() {
    // The resulting Single is the input that the coverage-service factory feeds to the service.
    return provideAffiliationEligibilityServiceApiSingle(module, retrofitSingleProvider.get());
  }

  public static AffiliationCoverageServiceDependencyFactory_Module_ProvideAffiliationEligibilityServiceApiSingleFactory create(
      AffiliationCoverageServiceDependencyFactory.Module module,
      Provider<Single<Retrofit>> retrofitSingleProvider) {
    return new AffiliationCoverageServiceDependencyFactory_Module_ProvideAffiliationEligibilityServiceApiSingleFactory(module, retrofitSingleProvider);
  }

  /**
   * Static path used without a factory instance; it applies the same null check.
   */
  public static Single<AffiliationCoverageApi> provideAffiliationEligibilityServiceApiSingle(
      AffiliationCoverageServiceDependencyFactory.Module instance,
      Single<Retrofit> retrofitSingle) {
    return Preconditions.checkNotNull(instance.provideAffiliationEligibilityServiceApiSingle(retrofitSingle), "Cannot return null from a non-@Nullable @Provides method");
  }
}
