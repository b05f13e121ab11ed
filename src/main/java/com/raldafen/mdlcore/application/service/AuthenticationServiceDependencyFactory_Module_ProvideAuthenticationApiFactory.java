/*
 * Exposes the module's Single<AuthenticationApi> to Dagger. get() takes the Single<Retrofit> from
 * its provider and passes it to the static provide method. That method calls the module, which
 * maps the Retrofit instance to the API, and throws a NullPointerException with the fixed message
 * on a null result. Nothing is stored between calls.
 */
package com.raldafen.mdlcore.application.service;

import com.raldafen.services.authentication.AuthenticationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthenticationServiceDependencyFactory_Module_ProvideAuthenticationApiFactory implements Factory<Single<AuthenticationApi>> {
  private final AuthenticationServiceDependencyFactory.Module module;

  private final Provider<Single<Retrofit>> pRetrofitSingleProvider;

  public AuthenticationServiceDependencyFactory_Module_ProvideAuthenticationApiFactory(
      AuthenticationServiceDependencyFactory.Module module, Provider<Single<Retrofit>> pRetrofitSingleProvider) {
    this.module = module;
    this.pRetrofitSingleProvider = pRetrofitSingleProvider;
  }

  @Override
  public Single<AuthenticationApi> get() {
    // The module only attaches a map step here, so no Retrofit work runs until the returned Single
    // is subscribed.
    return provideAuthenticationApi(module, pRetrofitSingleProvider.get());
  }

  public static AuthenticationServiceDependencyFactory_Module_ProvideAuthenticationApiFactory create(
      AuthenticationServiceDependencyFactory.Module module, Provider<Single<Retrofit>> pRetrofitSingleProvider) {
    return new AuthenticationServiceDependencyFactory_Module_ProvideAuthenticationApiFactory(module, pRetrofitSingleProvider);
  }

  public static Single<AuthenticationApi> provideAuthenticationApi(AuthenticationServiceDependencyFactory.Module module,
      Single<Retrofit> pRetrofitSingle) {
    return Preconditions.checkNotNull(module.provideAuthenticationApi(pRetrofitSingle), "Cannot return null from a non-@Nullable @Provides method");
  }
}
