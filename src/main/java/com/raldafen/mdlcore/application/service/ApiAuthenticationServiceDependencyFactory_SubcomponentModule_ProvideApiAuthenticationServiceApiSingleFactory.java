/*
 * Wraps the subcomponent module's method that turns a Single<Retrofit> into a
 * Single<ApiAuthenticationServiceApi>, so Dagger can request it through the Factory interface.
 * get() fetches the Retrofit Single from its provider and passes it with the stored module to the
 * static provide method. That method throws a NullPointerException with the fixed message if the
 * module yields null. No result is cached; each get() calls the module again.
 */
package com.raldafen.mdlcore.application.service;

import com.raldafen.services.authentication.ApiAuthenticationServiceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiAuthenticationServiceDependencyFactory_SubcomponentModule_ProvideApiAuthenticationServiceApiSingleFactory implements Factory<Single<ApiAuthenticationServiceApi>> {
  private final ApiAuthenticationServiceDependencyFactory.SubcomponentModule module;

  private final Provider<Single<Retrofit>> pRetrofitSingleProvider;

  public ApiAuthenticationServiceDependencyFactory_SubcomponentModule_ProvideApiAuthenticationServiceApiSingleFactory(
      ApiAuthenticationServiceDependencyFactory.SubcomponentModule module, Provider<Single<Retrofit>> pRetrofitSingleProvider) {
    this.module = module;
    this.pRetrofitSingleProvider = pRetrofitSingleProvider;
  }

  @Override
  public Single<ApiAuthenticationServiceApi> get() {
    // The Retrofit Single is resolved before the module call, so the module always receives a
    // value from the provider rather than the provider itself.
    return provideApiAuthenticationServiceApiSingle(module, pRetrofitSingleProvider.get());
  }

  public static ApiAuthenticationServiceDependencyFactory_SubcomponentModule_ProvideApiAuthenticationServiceApiSingleFactory create(
      ApiAuthenticationServiceDependencyFactory.SubcomponentModule module, Provider<Single<Retrofit>> pRetrofitSingleProvider) {
    return new ApiAuthenticationServiceDependencyFactory_SubcomponentModule_ProvideApiAuthenticationServiceApiSingleFactory(module, pRetrofitSingleProvider);
  }

  /**
   * Static variant that only adds the non-null guard around the module call.
   */
  public static Single<ApiAuthenticationServiceApi> provideApiAuthenticationServiceApiSingle(
      ApiAuthenticationServiceDependencyFactory.SubcomponentModule module, Single<Retrofit> pRetrofitSingle) {
    return Preconditions.checkNotNull(module.provideApiAuthenticationServiceApiSingle(pRetrofitSingle), "Cannot return null from a non-@Nullable @Provides method");
  }
}
