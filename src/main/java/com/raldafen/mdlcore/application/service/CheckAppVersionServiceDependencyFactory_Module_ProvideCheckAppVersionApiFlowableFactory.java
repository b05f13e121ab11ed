/*
 * Dagger factory for the Single<CheckAppVersionApi> binding: on each get() it pulls the current
 * Single<Retrofit> from its provider and hands it to the module's
 * provideCheckAppVersionApiFlowable, rejecting a null result with a NullPointerException.
 */
package com.raldafen.mdlcore.application.service;

import com.raldafen.services.authentication.CheckAppVersionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CheckAppVersionServiceDependencyFactory_Module_ProvideCheckAppVersionApiFlowableFactory
    implements Factory<Single<CheckAppVersionApi>> {
  private final CheckAppVersionServiceDependencyFactory.Module module;

  /**
   * Supplies the Retrofit Single; it is resolved anew on every get(), not once at construction, so
   * any reuse depends on how the provider itself is scoped.
   */
  private final Provider<Single<Retrofit>> pRetrofitSingleProvider;

  public CheckAppVersionServiceDependencyFactory_Module_ProvideCheckAppVersionApiFlowableFactory(
      CheckAppVersionServiceDependencyFactory.Module module,
      Provider<Single<Retrofit>> pRetrofitSingleProvider) {
    this.module = module;
    this.pRetrofitSingleProvider = pRetrofitSingleProvider;
  }

  @Override
  public Single<CheckAppVersionApi> get() {
    return provideCheckAppVersionApiFlowable(module, pRetrofitSingleProvider.get());
  }

  /**
   * Gives the same result as calling the constructor with these arguments.
   */
  public static CheckAppVersionServiceDependencyFactory_Module_ProvideCheckAppVersionApiFlowableFactory create(
      CheckAppVersionServiceDependencyFactory.Module module,
      Provider<Single<Retrofit>> pRetrofitSingleProvider) {
    return new CheckAppVersionServiceDependencyFactory_Module_ProvideCheckAppVersionApiFlowableFactory(
        module, pRetrofitSingleProvider);
  }

  public static Single<CheckAppVersionApi> provideCheckAppVersionApiFlowable(
      CheckAppVersionServiceDependencyFactory.Module module,
      Single<Retrofit> retrofitSingle) {
    // checkNotNull throws a NullPointerException carrying this message if the module returns null,
    // so a null never enters the graph.
    return Preconditions.checkNotNull(
        module.provideCheckAppVersionApiFlowable(retrofitSingle),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
