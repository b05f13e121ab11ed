/*
 * Creates MdlFutureVisitDetailsEventDelegate instances, each wrapping one mediator taken from a
 * provider or handed straight to newInstance.
 */
package com.raldafen.mdlcore.page.futurevisitdetails;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlFutureVisitDetailsEventDelegate_Factory implements Factory<MdlFutureVisitDetailsEventDelegate> {
  private final Provider<MdlFutureVisitDetailsMediator> mediatorProvider;

  public MdlFutureVisitDetailsEventDelegate_Factory(
      Provider<MdlFutureVisitDetailsMediator> mediatorProvider) {
    this.mediatorProvider = mediatorProvider;
  }

  @Override
  public MdlFutureVisitDetailsEventDelegate get() {
    // Each call pulls a mediator from the provider and wraps it in a new delegate.
    return new MdlFutureVisitDetailsEventDelegate(mediatorProvider.get());
  }

  public static MdlFutureVisitDetailsEventDelegate_Factory create(
      Provider<MdlFutureVisitDetailsMediator> mediatorProvider) {
    return new MdlFutureVisitDetailsEventDelegate_Factory(mediatorProvider);
  }

  public static MdlFutureVisitDetailsEventDelegate newInstance(MdlFutureVisitDetailsMediator mediator) {
    return new MdlFutureVisitDetailsEventDelegate(mediator);
  }
}
