/*
 * Supplies the performance reporting engine factory from a
 * PerformanceReportingEngineDependencyFactory.Module as a Dagger Factory. create() wraps a module,
 * and get() delegates to the static providePerformanceReportingEngineFactory, which calls the
 * module's provider method. Nothing is cached here, so each get() asks the module again.
 */
package com.raldafen.mdlcore.tracker.performancemonitoring;

import com.raldafen.mdlcore.application.configuration.MdlPerformanceReportingEngineFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PerformanceReportingEngineDependencyFactory_Module_ProvidePerformanceReportingEngineFactoryFactory
    implements Factory<MdlPerformanceReportingEngineFactory> {
  private final PerformanceReportingEngineDependencyFactory.Module module;

  public PerformanceReportingEngineDependencyFactory_Module_ProvidePerformanceReportingEngineFactoryFactory(
      PerformanceReportingEngineDependencyFactory.Module module) {
    this.module = module;
  }

  @Override
  public MdlPerformanceReportingEngineFactory get() {
    return providePerformanceReportingEngineFactory(module);
  }

  public static PerformanceReportingEngineDependencyFactory_Module_ProvidePerformanceReportingEngineFactoryFactory
      create(PerformanceReportingEngineDependencyFactory.Module module) {
    return new PerformanceReportingEngineDependencyFactory_Module_ProvidePerformanceReportingEngineFactoryFactory(
        module);
  }

  public static MdlPerformanceReportingEngineFactory providePerformanceReportingEngineFactory(
      PerformanceReportingEngineDependencyFactory.Module module) {
    // A null from the module throws a NullPointerException with this message, so callers never
    // receive null.
    return Preconditions.checkNotNull(
        module.providePerformanceReportingEngineFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
