/*
 * Lets a Dagger graph obtain a Single<AffiliationSearchApi> built by the module from a
 * Single<Retrofit>. get() reads the Retrofit Single from its provider on every call and passes it
 * to the static provide method. That method delegates to the module and rejects a null result with
 * a NullPointerException. No value is kept between calls.
 */
package com.raldafen.mdlcore.application.service;

import com.raldafen.services.affiliation.search.AffiliationSearchApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AffiliationSearchServiceDependencyFactory_Module_ProvideAffiliationSearchServiceApiSingleFactory implements Factory<Single<AffiliationSearchApi>> {
  private final AffiliationSearchServiceDependencyFactory.Module module;

  private final Provider<Single<Retrofit>> pRetrofitSingleProvider;

  public AffiliationSearchServiceDependencyFactory_Module_ProvideAffiliationSearchServiceApiSingleFactory(
      AffiliationSearchServiceDependencyFactory.Module module, Provider<Single<Retrofit>> pRetrofitSingleProvider) {
    this.module = module;
    this.pRetrofitSingleProvider = pRetrofitSingleProvider;
  }

  @Override
  public Single<AffiliationSearchApi> get() {
    // Two calls to get() share a Retrofit Single only if the provider itself returns the same
    // instance.
    return provideAffiliationSearchServiceApiSingle(module, pRetrofitSingleProvider.get());
  }

  public static AffiliationSearchServiceDependencyFactory_Module_ProvideAffiliationSearchServiceApiSingleFactory create(
      AffiliationSearchServiceDependencyFactory.Module module, Provider<Single<Retrofit>> pRetrofitSingleProvider) {
    return new AffiliationSearchServiceDependencyFactory_Module_ProvideAffiliationSearchServiceApiSingleFactory(module, pRetrofitSingleProvider);
  }

  /**
   * Static entry point that does the module call plus the non-null check.
   */
  public static Single<AffiliationSearchApi> provideAffiliationSearchServiceApiSingle(
      AffiliationSearchServiceDependencyFactory.Module module, Single<Retrofit> pRetrofitSingle) {
    return Preconditions.checkNotNull(module.provideAffiliationSearchServiceApiSingle(pRetrofitSingle), "Cannot return null from a non-@Nullable @Provides method");
  }
}
