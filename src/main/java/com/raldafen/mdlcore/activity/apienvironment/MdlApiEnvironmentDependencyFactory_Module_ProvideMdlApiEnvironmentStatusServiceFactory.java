/*
 * Supplies MdlApiEnvironmentStatusService to the Dagger graph by delegating to the module's
 * provide method. get reads the app version name from its provider on each call and passes it,
 * with the stored module, to the static helper. The helper calls the module and rejects a null
 * result.
 */
package com.raldafen.mdlcore.activity.apienvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlApiEnvironmentDependencyFactory_Module_ProvideMdlApiEnvironmentStatusServiceFactory implements Factory<MdlApiEnvironmentStatusService> {
  private final MdlApiEnvironmentDependencyFactory.Module module;

  private final Provider<String> pAppVersionNameProvider;

  public MdlApiEnvironmentDependencyFactory_Module_ProvideMdlApiEnvironmentStatusServiceFactory(
      MdlApiEnvironmentDependencyFactory.Module module, Provider<String> pAppVersionNameProvider) {
    this.module = module;
    this.pAppVersionNameProvider = pAppVersionNameProvider;
  }

  @Override
  public MdlApiEnvironmentStatusService get() {
    return provideMdlApiEnvironmentStatusService(module, pAppVersionNameProvider.get());
  }

  public static MdlApiEnvironmentDependencyFactory_Module_ProvideMdlApiEnvironmentStatusServiceFactory create(
      MdlApiEnvironmentDependencyFactory.Module module, Provider<String> pAppVersionNameProvider) {
    return new MdlApiEnvironmentDependencyFactory_Module_ProvideMdlApiEnvironmentStatusServiceFactory(module, pAppVersionNameProvider);
  }

  public static MdlApiEnvironmentStatusService provideMdlApiEnvironmentStatusService(
      MdlApiEnvironmentDependencyFactory.Module instance, String appVersionName) {
    // The binding is not marked nullable, so checkNotNull throws a NullPointerException with this
    // message if the module returns null.
    return Preconditions.checkNotNull(instance.provideMdlApiEnvironmentStatusService(appVersionName), "Cannot return null from a non-@Nullable @Provides method");
  }
}
