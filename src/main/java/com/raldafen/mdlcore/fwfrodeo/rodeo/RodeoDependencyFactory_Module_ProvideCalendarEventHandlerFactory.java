/*
 * Dagger factory that builds a calendar event handler over a calendar resolver. get first pulls a
 * resolver from the injected provider, then passes it to the static provideCalendarEventHandler,
 * which asks the module for a handler and rejects null.
 */
package com.raldafen.mdlcore.fwfrodeo.rodeo;

import com.raldafen.mdlcore.contentresolver.CalendarResolver;
import com.raldafen.mdlcore.util.CalendarEventHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a calendar event handler over the given resolver.
 */
public final class RodeoDependencyFactory_Module_ProvideCalendarEventHandlerFactory<A extends RodeoActivity<?>, L extends RodeoLaunchDelegate, D extends RodeoEventDelegate<M>, V extends RodeoView<A>, M extends RodeoMediator<L, V, C>, C extends RodeoController> implements Factory<CalendarEventHandler> {
  private final RodeoDependencyFactory.Module<A, L, D, V, M, C> module;

  /**
   * Held as a provider rather than a value, so no resolver is obtained until get runs, and a fresh
   * one is requested on each get.
   */
  private final Provider<CalendarResolver> pCalendarResolverProvider;

  public RodeoDependencyFactory_Module_ProvideCalendarEventHandlerFactory(
      RodeoDependencyFactory.Module<A, L, D, V, M, C> module,
      Provider<CalendarResolver> pCalendarResolverProvider) {
    this.module = module;
    this.pCalendarResolverProvider = pCalendarResolverProvider;
  }

  @Override
  public CalendarEventHandler get() {
    // The resolver has to be obtained before the module is called. The base module wraps it in a
    // new CalendarEventHandler each time, so handlers are not shared between calls.
    return provideCalendarEventHandler(module, pCalendarResolverProvider.get());
  }

  public static <A extends RodeoActivity<?>, L extends RodeoLaunchDelegate, D extends RodeoEventDelegate<M>, V extends RodeoView<A>, M extends RodeoMediator<L, V, C>, C extends RodeoController> RodeoDependencyFactory_Module_ProvideCalendarEventHandlerFactory<A, L, D, V, M, C> create(
      RodeoDependencyFactory.Module<A, L, D, V, M, C> module,
      Provider<CalendarResolver> pCalendarResolverProvider) {
    return new RodeoDependencyFactory_Module_ProvideCalendarEventHandlerFactory<>(module, pCalendarResolverProvider);
  }

  public static <A extends RodeoActivity<?>, L extends RodeoLaunchDelegate, D extends RodeoEventDelegate<M>, V extends RodeoView<A>, M extends RodeoMediator<L, V, C>, C extends RodeoController> CalendarEventHandler provideCalendarEventHandler(
      RodeoDependencyFactory.Module<A, L, D, V, M, C> instance, CalendarResolver pCalendarResolver) {
    return Preconditions.checkNotNull(instance.provideCalendarEventHandler(pCalendarResolver), "Cannot return null from a non-@Nullable @Provides method");
  }
}
