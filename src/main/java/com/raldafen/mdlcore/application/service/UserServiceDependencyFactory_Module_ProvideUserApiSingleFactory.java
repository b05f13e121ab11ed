/*
 * Maps a Single<Retrofit> to a Single<UserApi> through UserServiceDependencyFactory.Module. The
 * UserService factory consumes that output type, so this factory is the first step from Retrofit
 * to UserService.
 */
package com.raldafen.mdlcore.application.service;

import com.raldafen.services.registration.UserApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserServiceDependencyFactory_Module_ProvideUserApiSingleFactory implements Factory<Single<UserApi>> {
  private final UserServiceDependencyFactory.Module module;

  private final Provider<Single<Retrofit>> pRetrofitSingleProvider;

  public UserServiceDependencyFactory_Module_ProvideUserApiSingleFactory(
      UserServiceDependencyFactory.Module module,
      Provider<Single<Retrofit>> pRetrofitSingleProvider) {
    this.module = module;
    this.pRetrofitSingleProvider = pRetrofitSingleProvider;
  }

  @Override
  public Single<UserApi> get() {
    // Retrofit is passed as an unsubscribed Single, so nothing here waits for it to be built.
    return provideUserApiSingle(module, pRetrofitSingleProvider.get());
  }

  public static UserServiceDependencyFactory_Module_ProvideUserApiSingleFactory create(
      UserServiceDependencyFactory.Module module,
      Provider<Single<Retrofit>> pRetrofitSingleProvider) {
    return new UserServiceDependencyFactory_Module_ProvideUserApiSingleFactory(module, pRetrofitSingleProvider);
  }

  public static Single<UserApi> provideUserApiSingle(
      UserServiceDependencyFactory.Module module, Single<Retrofit> pRetrofitSingle) {
    // Throws NullPointerException if the module returns null instead of a Single.
    return Preconditions.checkNotNull(module.provideUserApiSingle(pRetrofitSingle), "Cannot return null from a non-@Nullable @Provides method");
  }
}
