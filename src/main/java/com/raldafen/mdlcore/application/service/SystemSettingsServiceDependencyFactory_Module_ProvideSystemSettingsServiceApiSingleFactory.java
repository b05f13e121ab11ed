/*
 * Maps a Single<Retrofit> to a Single<SystemSettingsApi> through
 * SystemSettingsServiceDependencyFactory.Module. Its output type is the input of the
 * SystemSettingsService factory, so the two chain Retrofit to API to service, and each get()
 * builds a new result.
 */
package com.raldafen.mdlcore.application.service;

import com.raldafen.services.serversystemsettings.SystemSettingsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SystemSettingsServiceDependencyFactory_Module_ProvideSystemSettingsServiceApiSingleFactory implements Factory<Single<SystemSettingsApi>> {
  private final SystemSettingsServiceDependencyFactory.Module module;

  private final Provider<Single<Retrofit>> pRetrofitSingleProvider;

  public SystemSettingsServiceDependencyFactory_Module_ProvideSystemSettingsServiceApiSingleFactory(
      SystemSettingsServiceDependencyFactory.Module module,
      Provider<Single<Retrofit>> pRetrofitSingleProvider) {
    this.module = module;
    this.pRetrofitSingleProvider = pRetrofitSingleProvider;
  }

  @Override
  public Single<SystemSettingsApi> get() {
    // The Retrofit Single is handed over unsubscribed; when Retrofit is actually produced depends
    // on how the module composes it.
    return provideSystemSettingsServiceApiSingle(module, pRetrofitSingleProvider.get());
  }

  public static SystemSettingsServiceDependencyFactory_Module_ProvideSystemSettingsServiceApiSingleFactory create(
      SystemSettingsServiceDependencyFactory.Module module,
      Provider<Single<Retrofit>> pRetrofitSingleProvider) {
    return new SystemSettingsServiceDependencyFactory_Module_ProvideSystemSettingsServiceApiSingleFactory(module, pRetrofitSingleProvider);
  }

  public static Single<SystemSettingsApi> provideSystemSettingsServiceApiSingle(
      SystemSettingsServiceDependencyFactory.Module module, Single<Retrofit> pRetrofitSingle) {
    // Throws NullPointerException if the module yields null instead of a Single.
    return Preconditions.checkNotNull(module.provideSystemSettingsServiceApiSingle(pRetrofitSingle), "Cannot return null from a non-@Nullable @Provides method");
  }
}
