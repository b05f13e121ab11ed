/*
 * Dagger factory for a screen's calendar resolver. get forwards to the static
 * provideCalendarResolver, which calls the module and throws if it returns null. The base module
 * builds a new CalendarResolverImpl over the stored application on every call, so each get yields
 * a separate resolver.
 */
package com.raldafen.mdlcore.fwfrodeo.rodeo;

import com.raldafen.mdlcore.contentresolver.CalendarResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a calendar content resolver over the application context.
 */
public final class RodeoDependencyFactory_Module_ProvideCalendarResolverFactory<A extends RodeoActivity<?>, L extends RodeoLaunchDelegate, D extends RodeoEventDelegate<M>, V extends RodeoView<A>, M extends RodeoMediator<L, V, C>, C extends RodeoController> implements Factory<CalendarResolver> {
  private final RodeoDependencyFactory.Module<A, L, D, V, M, C> module;

  public RodeoDependencyFactory_Module_ProvideCalendarResolverFactory(
      RodeoDependencyFactory.Module<A, L, D, V, M, C> module) {
    // There are no provider arguments, because the resolver depends only on the module's
    // application.
    this.module = module;
  }

  @Override
  public CalendarResolver get() {
    return provideCalendarResolver(module);
  }

  public static <A extends RodeoActivity<?>, L extends RodeoLaunchDelegate, D extends RodeoEventDelegate<M>, V extends RodeoView<A>, M extends RodeoMediator<L, V, C>, C extends RodeoController> RodeoDependencyFactory_Module_ProvideCalendarResolverFactory<A, L, D, V, M, C> create(
      RodeoDependencyFactory.Module<A, L, D, V, M, C> module) {
    return new RodeoDependencyFactory_Module_ProvideCalendarResolverFactory<>(module);
  }

  public static <A extends RodeoActivity<?>, L extends RodeoLaunchDelegate, D extends RodeoEventDelegate<M>, V extends RodeoView<A>, M extends RodeoMediator<L, V, C>, C extends RodeoController> CalendarResolver provideCalendarResolver(
      RodeoDependencyFactory.Module<A, L, D, V, M, C> instance) {
    // The null check covers only the module's result, not the application that was passed into it.
    return Preconditions.checkNotNull(instance.provideCalendarResolver(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
