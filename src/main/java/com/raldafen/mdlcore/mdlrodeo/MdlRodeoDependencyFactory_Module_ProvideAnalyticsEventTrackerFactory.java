/*
 * A Dagger Factory that supplies the AnalyticsEventTracker binding by delegating to the module's
 * provideAnalyticsEventTracker method. Each instance holds one module. Every get call routes
 * through the static helper, which calls the module and rejects a null result. Nothing is cached,
 * so each get returns whatever the module returns at that moment.
 */
package com.raldafen.mdlcore.mdlrodeo;

import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoActivity;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoController;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoEventDelegate;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoLaunchDelegate;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoMediator;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory<
        A extends FwfRodeoActivity<?>,
        L extends FwfRodeoLaunchDelegate,
        D extends FwfRodeoEventDelegate<M>,
        V extends FwfRodeoView<A>,
        M extends FwfRodeoMediator<L, V, C>,
        C extends FwfRodeoController>
    implements Factory<AnalyticsEventTracker> {
  private final MdlRodeoDependencyFactory.Module<A, L, D, V, M, C> module;

  public MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory(
      MdlRodeoDependencyFactory.Module<A, L, D, V, M, C> module) {
    this.module = module;
  }

  @Override
  public AnalyticsEventTracker get() {
    // This delegates to the static helper, so factory callers and static callers share one null
    // check.
    return provideAnalyticsEventTracker(module);
  }

  public static <
          A extends FwfRodeoActivity<?>,
          L extends FwfRodeoLaunchDelegate,
          D extends FwfRodeoEventDelegate<M>,
          V extends FwfRodeoView<A>,
          M extends FwfRodeoMediator<L, V, C>,
          C extends FwfRodeoController>
      MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory<A, L, D, V, M, C> create(
          MdlRodeoDependencyFactory.Module<A, L, D, V, M, C> module) {
    // create is a static alternative to the constructor; it only wraps the given module.
    return new MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory<
        A, L, D, V, M, C>(module);
  }

  public static <
          A extends FwfRodeoActivity<?>,
          L extends FwfRodeoLaunchDelegate,
          D extends FwfRodeoEventDelegate<M>,
          V extends FwfRodeoView<A>,
          M extends FwfRodeoMediator<L, V, C>,
          C extends FwfRodeoController>
      AnalyticsEventTracker provideAnalyticsEventTracker(
          MdlRodeoDependencyFactory.Module<A, L, D, V, M, C> instance) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, because the provider method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideAnalyticsEventTracker(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
