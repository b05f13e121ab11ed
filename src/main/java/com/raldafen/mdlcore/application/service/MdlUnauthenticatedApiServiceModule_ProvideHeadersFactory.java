/*
 * Supplies the authorization headers Single from MdlUnauthenticatedApiServiceModule, given an
 * environment service and a session Single from two providers. The returned Single zips the active
 * environment with the session, so every subscriber to it also subscribes to the session Single
 * handed in here. The static provideHeaders performs the same call with explicit arguments.
 */
package com.raldafen.mdlcore.application.service;

import com.raldafen.mdlcore.application.service.apienvironment.MdlApiEnvironmentService;
import com.raldafen.models.model.MdlApiSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

import javax.inject.Provider;

import okhttp3.Headers;

public final class MdlUnauthenticatedApiServiceModule_ProvideHeadersFactory
    implements Factory<Single<Headers>> {
  private final MdlUnauthenticatedApiServiceModule module;

  private final Provider<MdlApiEnvironmentService> pApiEnvironmentServiceProvider;

  /**
   * Source of the session Single whose token ends up in the Authorization header.
   */
  private final Provider<Single<MdlApiSession>> pMdlApiSessionSingleProvider;

  public MdlUnauthenticatedApiServiceModule_ProvideHeadersFactory(
      MdlUnauthenticatedApiServiceModule module,
      Provider<MdlApiEnvironmentService> pApiEnvironmentServiceProvider,
      Provider<Single<MdlApiSession>> pMdlApiSessionSingleProvider) {
    this.module = module;
    this.pApiEnvironmentServiceProvider = pApiEnvironmentServiceProvider;
    this.pMdlApiSessionSingleProvider = pMdlApiSessionSingleProvider;
  }

  @Override
  public Single<Headers> get() {
    // Both providers are resolved in this order on each call before the module method runs.
    return provideHeaders(
        module, pApiEnvironmentServiceProvider.get(), pMdlApiSessionSingleProvider.get());
  }

  public static MdlUnauthenticatedApiServiceModule_ProvideHeadersFactory create(
      MdlUnauthenticatedApiServiceModule module,
      Provider<MdlApiEnvironmentService> pApiEnvironmentServiceProvider,
      Provider<Single<MdlApiSession>> pMdlApiSessionSingleProvider) {
    return new MdlUnauthenticatedApiServiceModule_ProvideHeadersFactory(
        module, pApiEnvironmentServiceProvider, pMdlApiSessionSingleProvider);
  }

  public static Single<Headers> provideHeaders(
      MdlUnauthenticatedApiServiceModule module,
      MdlApiEnvironmentService pApiEnvironmentService,
      Single<MdlApiSession> pMdlApiSessionSingle) {
    // A null Single from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideHeaders(pApiEnvironmentService, pMdlApiSessionSingle),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
