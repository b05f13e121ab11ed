/*
 * Supplies a Single of OkHttp Headers by passing an environment service, taken from its provider,
 * to MdlApiServiceModule.provideHeaders. get() does this on every call through the static
 * provideHeaders. That static method also lets the same module method run with arguments supplied
 * directly.
 */
package com.raldafen.mdlcore.application.service;

import com.raldafen.mdlcore.application.service.apienvironment.MdlApiEnvironmentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

import javax.inject.Provider;

import okhttp3.Headers;

public final class MdlApiServiceModule_ProvideHeadersFactory implements Factory<Single<Headers>> {
  private final MdlApiServiceModule module;

  private final Provider<MdlApiEnvironmentService> pApiEnvironmentServiceProvider;

  public MdlApiServiceModule_ProvideHeadersFactory(
      MdlApiServiceModule module,
      Provider<MdlApiEnvironmentService> pApiEnvironmentServiceProvider) {
    this.module = module;
    this.pApiEnvironmentServiceProvider = pApiEnvironmentServiceProvider;
  }

  @Override
  public Single<Headers> get() {
    return provideHeaders(module, pApiEnvironmentServiceProvider.get());
  }

  public static MdlApiServiceModule_ProvideHeadersFactory create(
      MdlApiServiceModule module,
      Provider<MdlApiEnvironmentService> pApiEnvironmentServiceProvider) {
    return new MdlApiServiceModule_ProvideHeadersFactory(module, pApiEnvironmentServiceProvider);
  }

  public static Single<Headers> provideHeaders(
      MdlApiServiceModule module, MdlApiEnvironmentService pApiEnvironmentService) {
    // A null from the module method stops here with a NullPointerException carrying this message,
    // so consumers of the factory never see null.
    return Preconditions.checkNotNull(
        module.provideHeaders(pApiEnvironmentService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
