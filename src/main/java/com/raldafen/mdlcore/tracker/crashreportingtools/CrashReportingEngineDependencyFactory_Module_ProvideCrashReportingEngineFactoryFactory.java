/*
 * Supplies the crash reporting engine factory from a CrashReportingEngineDependencyFactory.Module
 * as a Dagger Factory. create() wraps a module, and get() delegates to the static
 * provideCrashReportingEngineFactory, which calls the module's provider method. Nothing is cached
 * here, so each get() asks the module again.
 */
package com.raldafen.mdlcore.tracker.crashreportingtools;

import com.raldafen.mdlcore.application.configuration.MdlCrashReportingEngineFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CrashReportingEngineDependencyFactory_Module_ProvideCrashReportingEngineFactoryFactory
    implements Factory<MdlCrashReportingEngineFactory> {
  private final CrashReportingEngineDependencyFactory.Module module;

  public CrashReportingEngineDependencyFactory_Module_ProvideCrashReportingEngineFactoryFactory(
      CrashReportingEngineDependencyFactory.Module module) {
    this.module = module;
  }

  @Override
  public MdlCrashReportingEngineFactory get() {
    return provideCrashReportingEngineFactory(module);
  }

  public static CrashReportingEngineDependencyFactory_Module_ProvideCrashReportingEngineFactoryFactory
      create(CrashReportingEngineDependencyFactory.Module module) {
    return new CrashReportingEngineDependencyFactory_Module_ProvideCrashReportingEngineFactoryFactory(
        module);
  }

  public static MdlCrashReportingEngineFactory provideCrashReportingEngineFactory(
      CrashReportingEngineDependencyFactory.Module module) {
    // A null from the module throws a NullPointerException with this message, so callers never
    // receive null.
    return Preconditions.checkNotNull(
        module.provideCrashReportingEngineFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
