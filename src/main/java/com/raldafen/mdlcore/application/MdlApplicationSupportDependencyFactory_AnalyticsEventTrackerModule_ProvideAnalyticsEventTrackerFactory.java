/*
 * Supplies AnalyticsEventTracker through Dagger's Factory interface for
 * AnalyticsEventTrackerModule. The constructor or create stores the module and a provider of
 * subcomponent builders, and each get pulls a fresh builder and passes it to the module's provider
 * method through the static helper, which rejects a null result.
 */
package com.raldafen.mdlcore.application;

import com.raldafen.mdlcore.tracker.analytics.AnalyticsEngineDependencyFactory;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlApplicationSupportDependencyFactory_AnalyticsEventTrackerModule_ProvideAnalyticsEventTrackerFactory implements Factory<AnalyticsEventTracker> {
  private final MdlApplicationSupportDependencyFactory.AnalyticsEventTrackerModule module;

  /**
   * Read once per get call, so every tracker gets a builder from a separate call to this provider.
   */
  private final Provider<AnalyticsEngineDependencyFactory.Subcomponent.Builder> pAnalyticsEngineBuilderProvider;

  public MdlApplicationSupportDependencyFactory_AnalyticsEventTrackerModule_ProvideAnalyticsEventTrackerFactory(
      MdlApplicationSupportDependencyFactory.AnalyticsEventTrackerModule module,
      Provider<AnalyticsEngineDependencyFactory.Subcomponent.Builder> pAnalyticsEngineBuilderProvider) {
    this.module = module;
    this.pAnalyticsEngineBuilderProvider = pAnalyticsEngineBuilderProvider;
  }

  @Override
  public AnalyticsEventTracker get() {
    // No caching takes place here: every get yields a new AnalyticsEventTracker.
    return provideAnalyticsEventTracker(module, pAnalyticsEngineBuilderProvider.get());
  }

  public static MdlApplicationSupportDependencyFactory_AnalyticsEventTrackerModule_ProvideAnalyticsEventTrackerFactory create(
      MdlApplicationSupportDependencyFactory.AnalyticsEventTrackerModule module,
      Provider<AnalyticsEngineDependencyFactory.Subcomponent.Builder> pAnalyticsEngineBuilderProvider) {
    return new MdlApplicationSupportDependencyFactory_AnalyticsEventTrackerModule_ProvideAnalyticsEventTrackerFactory(module, pAnalyticsEngineBuilderProvider);
  }

  public static AnalyticsEventTracker provideAnalyticsEventTracker(
      MdlApplicationSupportDependencyFactory.AnalyticsEventTrackerModule instance,
      AnalyticsEngineDependencyFactory.Subcomponent.Builder builder) {
    // A null from the module's provider method raises NullPointerException with this message
    // instead of reaching the injected field.
    return Preconditions.checkNotNull(instance.provideAnalyticsEventTracker(builder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
