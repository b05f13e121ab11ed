/*
 * Adapts the module's method for the affiliation eligibility API to Dagger's Factory contract, so
 * the graph can ask for a Single<AffiliationEligibilityApi> whenever it needs one. Each get()
 * takes the current Single<Retrofit> from its provider and passes it, with the stored module, to
 * the static provide method. That method delegates to the module and throws a NullPointerException
 * with the fixed message if the module returns null. Nothing is cached, so every get() repeats the
 * lookup and the module call.
 */
package com.raldafen.mdlcore.application.service;

import com.raldafen.services.affiliation.eligibility.AffiliationEligibilityApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AffiliationEligibilityServiceDependencyFactory_Module_ProvideAffiliationEligibilityServiceApiSingleFactory implements Factory<Single<AffiliationEligibilityApi>> {
  private final AffiliationEligibilityServiceDependencyFactory.Module module;

  private final Provider<Single<Retrofit>> pRetrofitSingleProvider;

  public AffiliationEligibilityServiceDependencyFactory_Module_ProvideAffiliationEligibilityServiceApiSingleFactory(
      AffiliationEligibilityServiceDependencyFactory.Module module, Provider<Single<Retrofit>> pRetrofitSingleProvider) {
    this.module = module;
    this.pRetrofitSingleProvider = pRetrofitSingleProvider;
  }

  @Override
  public Single<AffiliationEligibilityApi> get() {
    return provideAffiliationEligibilityServiceApiSingle(module, pRetrofitSingleProvider.get());
  }

  public static AffiliationEligibilityServiceDependencyFactory_Module_ProvideAffiliationEligibilityServiceApiSingleFactory create(
      AffiliationEligibilityServiceDependencyFactory.Module module, Provider<Single<Retrofit>> pRetrofitSingleProvider) {
    return new AffiliationEligibilityServiceDependencyFactory_Module_ProvideAffiliationEligibilityServiceApiSingleFactory(module, pRetrofitSingleProvider);
  }

  /**
   * Static so the graph can call the module with arguments it has already resolved, without
   * holding a factory instance.
   */
  public static Single<AffiliationEligibilityApi> provideAffiliationEligibilityServiceApiSingle(
      AffiliationEligibilityServiceDependencyFactory.Module module, Single<Retrofit> pRetrofitSingle) {
    return Preconditions.checkNotNull(module.provideAffiliationEligibilityServiceApiSingle(pRetrofitSingle), "Cannot return null from a non-@Nullable @Provides method");
  }
}
