/*
 * Supplies a Callable<ApiAuthenticationService> from the subcomponent module. The module builds it
 * from a Single<ApiAuthenticationServiceApi> that get() takes from its provider on each call. The
 * static provide method delegates to the module and throws a NullPointerException with the fixed
 * message when the module returns null. Handing out a Callable means the graph passes along a way
 * to obtain the service, not the service itself.
 */
package com.raldafen.mdlcore.application.service;

import com.raldafen.services.authentication.ApiAuthenticationService;
import com.raldafen.services.authentication.ApiAuthenticationServiceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

import java.util.concurrent.Callable;

import javax.inject.Provider;

/**
 * A caller gets an ApiAuthenticationService only by invoking call() on the Callable this factory
 * returns.
 */
public final class ApiAuthenticationServiceDependencyFactory_SubcomponentModule_ProvideApiAuthenticationServiceFactory implements Factory<Callable<ApiAuthenticationService>> {
  private final ApiAuthenticationServiceDependencyFactory.SubcomponentModule module;

  private final Provider<Single<ApiAuthenticationServiceApi>> pApiAuthenticationServiceApiSingleProvider;

  public ApiAuthenticationServiceDependencyFactory_SubcomponentModule_ProvideApiAuthenticationServiceFactory(
      ApiAuthenticationServiceDependencyFactory.SubcomponentModule module,
      Provider<Single<ApiAuthenticationServiceApi>> pApiAuthenticationServiceApiSingleProvider) {
    this.module = module;
    this.pApiAuthenticationServiceApiSingleProvider = pApiAuthenticationServiceApiSingleProvider;
  }

  @Override
  public Callable<ApiAuthenticationService> get() {
    // The API Single is fetched before the Callable is created, so every Callable from this method
    // holds the Single that was current at that moment.
    return provideApiAuthenticationService(module, pApiAuthenticationServiceApiSingleProvider.get());
  }

  public static ApiAuthenticationServiceDependencyFactory_SubcomponentModule_ProvideApiAuthenticationServiceFactory create(
      ApiAuthenticationServiceDependencyFactory.SubcomponentModule module,
      Provider<Single<ApiAuthenticationServiceApi>> pApiAuthenticationServiceApiSingleProvider) {
    return new ApiAuthenticationServiceDependencyFactory_SubcomponentModule_ProvideApiAuthenticationServiceFactory(module, pApiAuthenticationServiceApiSingleProvider);
  }

  public static Callable<ApiAuthenticationService> provideApiAuthenticationService(
      ApiAuthenticationServiceDependencyFactory.SubcomponentModule module, Single<ApiAuthenticationServiceApi> pApiAuthenticationServiceApiSingle) {
    // The null check covers only the Callable object; a null returned later by its call() is not
    // caught here.
    return Preconditions.checkNotNull(module.provideApiAuthenticationService(pApiAuthenticationServiceApiSingle), "Cannot return null from a non-@Nullable @Provides method");
  }
}
