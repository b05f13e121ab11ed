/*
 * Supplies CalendarEventHandler instances for dependency injection: get() builds a handler from
 * whatever the resolver provider returns at that moment, and newInstance builds one from a
 * resolver already in hand.
 */
package com.raldafen.mdlcore.util;

import com.raldafen.mdlcore.contentresolver.CalendarResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarEventHandler_Factory implements Factory<CalendarEventHandler> {
  private final Provider<CalendarResolver> calendarResolverProvider;

  public CalendarEventHandler_Factory(Provider<CalendarResolver> calendarResolverProvider) {
    this.calendarResolverProvider = calendarResolverProvider;
  }

  @Override
  public CalendarEventHandler get() {
    // Nothing is cached; each call constructs a new handler.
    return new CalendarEventHandler(calendarResolverProvider.get());
  }

  public static CalendarEventHandler_Factory create(
      Provider<CalendarResolver> calendarResolverProvider) {
    return new CalendarEventHandler_Factory(calendarResolverProvider);
  }

  public static CalendarEventHandler newInstance(CalendarResolver calendarResolver) {
    return new CalendarEventHandler(calendarResolver);
  }
}
