/*
 * Supplies the Single of AffiliationApi for injection. On each get it fetches the Retrofit Single
 * from its provider and hands it to the affiliation module's provide method. A null result from
 * that method ends in a NullPointerException.
 */
package com.raldafen.mdlcore.application.service.secure;

import com.raldafen.services.affiliation.AffiliationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AffiliationServiceDependencyFactory_Module_ProvideAffiliationEligibilityServiceApiSingleFactory implements Factory<Single<AffiliationApi>> {
  private final AffiliationServiceDependencyFactory.Module module;

  private final Provider<Single<Retrofit>> retrofitSingleProvider;

  public AffiliationServiceDependencyFactory_Module_ProvideAffiliationEligibilityServiceApiSingleFactory(
      AffiliationServiceDependencyFactory.Module module,
      Provider<Single<Retrofit>> retrofitSingleProvider) {
    this.module = module;
    this.retrofitSingleProvider = retrofitSingleProvider;
  }

  @Override
  public Single<AffiliationApi> get() {
    // The resulting Single then feeds the affiliation service factory.
    return provideAffiliationEligibilityServiceApiSingle(module, retrofitSingleProvider.get());
  }

  public static AffiliationServiceDependencyFactory_Module_ProvideAffiliationEligibilityServiceApiSingleFactory create(
      AffiliationServiceDependencyFactory.Module module,
      Provider<Single<Retrofit>> retrofitSingleProvider) {
    return new AffiliationServiceDependencyFactory_Module_ProvideAffiliationEligibilityServiceApiSingleFactory(module, retrofitSingleProvider);
  }

  /**
   * Static form that applies the same null check without a factory instance.
   */
  public static Single<AffiliationApi> provideAffiliationEligibilityServiceApiSingle(
      AffiliationServiceDependencyFactory.Module instance,
      Single<Retrofit> retrofitSingle) {
    return Preconditions.checkNotNull(instance.provideAffiliationEligibilityServiceApiSingle(retrofitSingle), "Cannot return null from a non-@Nullable @Provides method");
  }
}
