/*
 * Supplies the session Single from MdlUnauthenticatedApiServiceModule, built from an environment
 * service and an authentication service taken from providers. Subscribing to the result resolves
 * the active environment, builds a session request from that environment's credential and asks the
 * authentication service for a token. The headers factory takes a Single of this type as its
 * session input.
 */
package com.raldafen.mdlcore.application.service;

import com.raldafen.mdlcore.application.service.apienvironment.MdlApiEnvironmentService;
import com.raldafen.models.model.MdlApiSession;
import com.raldafen.services.authentication.ApiAuthenticationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

import javax.inject.Provider;

public final class MdlUnauthenticatedApiServiceModule_ProvideMdlApiSessionSingleFactory
    implements Factory<Single<MdlApiSession>> {
  private final MdlUnauthenticatedApiServiceModule module;

  private final Provider<MdlApiEnvironmentService> pApiEnvironmentServiceProvider;

  /**
   * Service whose getApiToken is called with the request built from the active environment.
   */
  private final Provider<ApiAuthenticationService> pApiAuthenticationServiceProvider;

  public MdlUnauthenticatedApiServiceModule_ProvideMdlApiSessionSingleFactory(
      MdlUnauthenticatedApiServiceModule module,
      Provider<MdlApiEnvironmentService> pApiEnvironmentServiceProvider,
      Provider<ApiAuthenticationService> pApiAuthenticationServiceProvider) {
    this.module = module;
    this.pApiEnvironmentServiceProvider = pApiEnvironmentServiceProvider;
    this.pApiAuthenticationServiceProvider = pApiAuthenticationServiceProvider;
  }

  @Override
  public Single<MdlApiSession> get() {
    // The environment provider is resolved before the authentication provider, both anew on every
    // call.
    return provideMdlApiSessionSingle(
        module, pApiEnvironmentServiceProvider.get(), pApiAuthenticationServiceProvider.get());
  }

  public static MdlUnauthenticatedApiServiceModule_ProvideMdlApiSessionSingleFactory create(
      MdlUnauthenticatedApiServiceModule module,
      Provider<MdlApiEnvironmentService> pApiEnvironmentServiceProvider,
      Provider<ApiAuthenticationService> pApiAuthenticationServiceProvider) {
    return new MdlUnauthenticatedApiServiceModule_ProvideMdlApiSessionSingleFactory(
        module, pApiEnvironmentServiceProvider, pApiAuthenticationServiceProvider);
  }

  public static Single<MdlApiSession> provideMdlApiSessionSingle(
      MdlUnauthenticatedApiServiceModule module,
      MdlApiEnvironmentService pApiEnvironmentService,
      ApiAuthenticationService pApiAuthenticationService) {
    // Guards the module result: null raises a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(
        module.provideMdlApiSessionSingle(pApiEnvironmentService, pApiAuthenticationService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
