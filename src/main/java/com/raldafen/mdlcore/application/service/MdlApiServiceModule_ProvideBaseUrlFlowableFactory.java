/*
 * Dagger factory for the base-URL Single of MdlApiServiceModule: each get() pulls the environment
 * service from its provider and has the module build the Single. That Single fails with an
 * IllegalStateException on subscription when the active environment has no base URL, and a null
 * Single itself is rejected here.
 */
package com.raldafen.mdlcore.application.service;

import com.raldafen.mdlcore.application.service.apienvironment.MdlApiEnvironmentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

import javax.inject.Provider;

public final class MdlApiServiceModule_ProvideBaseUrlFlowableFactory
    implements Factory<Single<String>> {
  /**
   * Typed as the abstract module, so an instance of any concrete subclass can be supplied.
   */
  private final MdlApiServiceModule module;

  private final Provider<MdlApiEnvironmentService> pApiEnvironmentServiceProvider;

  public MdlApiServiceModule_ProvideBaseUrlFlowableFactory(
      MdlApiServiceModule module,
      Provider<MdlApiEnvironmentService> pApiEnvironmentServiceProvider) {
    this.module = module;
    this.pApiEnvironmentServiceProvider = pApiEnvironmentServiceProvider;
  }

  @Override
  public Single<String> get() {
    // getActive() is called while the module assembles the chain; the URL is extracted only when
    // the returned Single is subscribed.
    return provideBaseUrlFlowable(module, pApiEnvironmentServiceProvider.get());
  }

  public static MdlApiServiceModule_ProvideBaseUrlFlowableFactory create(
      MdlApiServiceModule module,
      Provider<MdlApiEnvironmentService> pApiEnvironmentServiceProvider) {
    return new MdlApiServiceModule_ProvideBaseUrlFlowableFactory(
        module, pApiEnvironmentServiceProvider);
  }

  public static Single<String> provideBaseUrlFlowable(
      MdlApiServiceModule module, MdlApiEnvironmentService apiEnvironmentService) {
    return Preconditions.checkNotNull(
        module.provideBaseUrlFlowable(apiEnvironmentService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
