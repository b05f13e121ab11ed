/*
 * Provides the set of analytics engines. get() resolves an MdlAnalyticsEnginesFactory through
 * factoryProvider and passes it to the module's provideAnalyticsEngines, which turns it into the
 * Set. Only a null set is rejected, with a NullPointerException, so an empty set is allowed
 * through. The factory type it consumes is the one the override factory in this package produces.
 */
package com.raldafen.mdlcore.tracker.analytics;

import com.raldafen.mdlcore.application.configuration.MdlAnalyticsEnginesFactory;
import com.raldafen.mdlcore.tracker.analytics.engines.AnalyticsEngine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class AnalyticsEngineDependencyFactory_Module_ProvideAnalyticsEnginesFactory implements Factory<Set<AnalyticsEngine>> {
  private final AnalyticsEngineDependencyFactory.Module module;

  /**
   * This provider is resolved on every get(), so each request for the engine set also requests an
   * engines factory.
   */
  private final Provider<MdlAnalyticsEnginesFactory> factoryProvider;

  public AnalyticsEngineDependencyFactory_Module_ProvideAnalyticsEnginesFactory(
      AnalyticsEngineDependencyFactory.Module module,
      Provider<MdlAnalyticsEnginesFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public Set<AnalyticsEngine> get() {
    return provideAnalyticsEngines(module, factoryProvider.get());
  }

  public static AnalyticsEngineDependencyFactory_Module_ProvideAnalyticsEnginesFactory create(
      AnalyticsEngineDependencyFactory.Module module,
      Provider<MdlAnalyticsEnginesFactory> factoryProvider) {
    return new AnalyticsEngineDependencyFactory_Module_ProvideAnalyticsEnginesFactory(module, factoryProvider);
  }

  public static Set<AnalyticsEngine> provideAnalyticsEngines(
      AnalyticsEngineDependencyFactory.Module module, MdlAnalyticsEnginesFactory factory) {
    return Preconditions.checkNotNull(
        module.provideAnalyticsEngines(factory), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
