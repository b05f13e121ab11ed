/*
 * Dagger factory for CheckAppVersionService: each get() fetches the Single<CheckAppVersionApi>
 * from its provider and lets the module wrap it in a new CheckAppVersionServiceImpl, so every
 * get() builds a fresh service instance.
 */
package com.raldafen.mdlcore.application.service;

import com.raldafen.services.authentication.CheckAppVersionApi;
import com.raldafen.services.authentication.CheckAppVersionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

import javax.inject.Provider;

public final class CheckAppVersionServiceDependencyFactory_Module_ProvideCheckAppVersionServiceFactory
    implements Factory<CheckAppVersionService> {
  private final CheckAppVersionServiceDependencyFactory.Module module;

  /**
   * Queried on every get() and never cached by this factory.
   */
  private final Provider<Single<CheckAppVersionApi>> pApiSingleProvider;

  public CheckAppVersionServiceDependencyFactory_Module_ProvideCheckAppVersionServiceFactory(
      CheckAppVersionServiceDependencyFactory.Module module,
      Provider<Single<CheckAppVersionApi>> pApiSingleProvider) {
    this.module = module;
    this.pApiSingleProvider = pApiSingleProvider;
  }

  @Override
  public CheckAppVersionService get() {
    // The provider is read before the module runs, so if the provider throws, the module is never
    // called.
    return provideCheckAppVersionService(module, pApiSingleProvider.get());
  }

  public static CheckAppVersionServiceDependencyFactory_Module_ProvideCheckAppVersionServiceFactory create(
      CheckAppVersionServiceDependencyFactory.Module module,
      Provider<Single<CheckAppVersionApi>> pApiSingleProvider) {
    return new CheckAppVersionServiceDependencyFactory_Module_ProvideCheckAppVersionServiceFactory(
        module, pApiSingleProvider);
  }

  public static CheckAppVersionService provideCheckAppVersionService(
      CheckAppVersionServiceDependencyFactory.Module module,
      Single<CheckAppVersionApi> apiSingle) {
    // A null from the module becomes a NullPointerException with this message instead of a null
    // binding.
    return Preconditions.checkNotNull(
        module.provideCheckAppVersionService(apiSingle),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
