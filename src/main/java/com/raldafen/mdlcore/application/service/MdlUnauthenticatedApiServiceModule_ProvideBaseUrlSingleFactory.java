/*
 * Supplies the base URL Single of MdlUnauthenticatedApiServiceModule, feeding it the environment
 * service from the held provider. The module method only assembles the Rx chain, so a missing URL
 * reaches subscribers as an error signal, not as an exception from get().
 */
package com.raldafen.mdlcore.application.service;

import com.raldafen.mdlcore.application.service.apienvironment.MdlApiEnvironmentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

import javax.inject.Provider;

public final class MdlUnauthenticatedApiServiceModule_ProvideBaseUrlSingleFactory
    implements Factory<Single<String>> {
  private final MdlUnauthenticatedApiServiceModule module;

  private final Provider<MdlApiEnvironmentService> pApiEnvironmentServiceProvider;

  public MdlUnauthenticatedApiServiceModule_ProvideBaseUrlSingleFactory(
      MdlUnauthenticatedApiServiceModule module,
      Provider<MdlApiEnvironmentService> pApiEnvironmentServiceProvider) {
    this.module = module;
    this.pApiEnvironmentServiceProvider = pApiEnvironmentServiceProvider;
  }

  @Override
  public Single<String> get() {
    // The provider is asked again on every get(), so this factory itself caches nothing.
    return provideBaseUrlSingle(module, pApiEnvironmentServiceProvider.get());
  }

  public static MdlUnauthenticatedApiServiceModule_ProvideBaseUrlSingleFactory create(
      MdlUnauthenticatedApiServiceModule module,
      Provider<MdlApiEnvironmentService> pApiEnvironmentServiceProvider) {
    return new MdlUnauthenticatedApiServiceModule_ProvideBaseUrlSingleFactory(
        module, pApiEnvironmentServiceProvider);
  }

  public static Single<String> provideBaseUrlSingle(
      MdlUnauthenticatedApiServiceModule module, MdlApiEnvironmentService pApiEnvironmentService) {
    // Rejects a null Single from the module with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideBaseUrlSingle(pApiEnvironmentService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
