/*
 * Supplies a SystemSettingsService by feeding the Single<SystemSettingsApi> from its provider into
 * SystemSettingsServiceDependencyFactory.Module. Its input has the type that the
 * ProvideSystemSettingsServiceApiSingle factory produces, and nothing is cached here between get()
 * calls.
 */
package com.raldafen.mdlcore.application.service;

import com.raldafen.services.serversystemsettings.SystemSettingsApi;
import com.raldafen.services.serversystemsettings.SystemSettingsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

import javax.inject.Provider;

public final class SystemSettingsServiceDependencyFactory_Module_ProvideSystemSettingsServiceFactory implements Factory<SystemSettingsService> {
  private final SystemSettingsServiceDependencyFactory.Module module;

  /**
   * Fetched anew on each get(), so the service receives whatever Single the provider currently
   * returns.
   */
  private final Provider<Single<SystemSettingsApi>> pSystemSettingsApiSingleProvider;

  public SystemSettingsServiceDependencyFactory_Module_ProvideSystemSettingsServiceFactory(
      SystemSettingsServiceDependencyFactory.Module module,
      Provider<Single<SystemSettingsApi>> pSystemSettingsApiSingleProvider) {
    this.module = module;
    this.pSystemSettingsApiSingleProvider = pSystemSettingsApiSingleProvider;
  }

  @Override
  public SystemSettingsService get() {
    return provideSystemSettingsService(module, pSystemSettingsApiSingleProvider.get());
  }

  public static SystemSettingsServiceDependencyFactory_Module_ProvideSystemSettingsServiceFactory create(
      SystemSettingsServiceDependencyFactory.Module module,
      Provider<Single<SystemSettingsApi>> pSystemSettingsApiSingleProvider) {
    // Static shortcut for the constructor, used when the graph wires the factory.
    return new SystemSettingsServiceDependencyFactory_Module_ProvideSystemSettingsServiceFactory(module, pSystemSettingsApiSingleProvider);
  }

  public static SystemSettingsService provideSystemSettingsService(
      SystemSettingsServiceDependencyFactory.Module module,
      Single<SystemSettingsApi> pSystemSettingsApiSingle) {
    // A null from the module becomes a NullPointerException carrying this message rather than a
    // null service.
    return Preconditions.checkNotNull(module.provideSystemSettingsService(pSystemSettingsApiSingle), "Cannot return null from a non-@Nullable @Provides method");
  }
}
