/*
 * Supplies the MdlAnalyticsEnginesFactory that the analytics module exposes as an override. It
 * calls the module's provideAnalyticsEnginesFactoryOverride on each get() and throws a
 * NullPointerException if that returns null.
 */
package com.raldafen.mdlcore.tracker.analytics;

import com.raldafen.mdlcore.application.configuration.MdlAnalyticsEnginesFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsEngineDependencyFactory_Module_ProvideAnalyticsEnginesFactoryOverrideFactory implements Factory<MdlAnalyticsEnginesFactory> {
  private final AnalyticsEngineDependencyFactory.Module module;

  public AnalyticsEngineDependencyFactory_Module_ProvideAnalyticsEnginesFactoryOverrideFactory(
      AnalyticsEngineDependencyFactory.Module module) {
    this.module = module;
  }

  @Override
  public MdlAnalyticsEnginesFactory get() {
    return provideAnalyticsEnginesFactoryOverride(module);
  }

  public static AnalyticsEngineDependencyFactory_Module_ProvideAnalyticsEnginesFactoryOverrideFactory create(
      AnalyticsEngineDependencyFactory.Module module) {
    return new AnalyticsEngineDependencyFactory_Module_ProvideAnalyticsEnginesFactoryOverrideFactory(module);
  }

  /**
   * Because of the null check, the module must always return a factory and cannot signal "no
   * override" by returning null.
   */
  public static MdlAnalyticsEnginesFactory provideAnalyticsEnginesFactoryOverride(
      AnalyticsEngineDependencyFactory.Module module) {
    return Preconditions.checkNotNull(
        module.provideAnalyticsEnginesFactoryOverride(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
