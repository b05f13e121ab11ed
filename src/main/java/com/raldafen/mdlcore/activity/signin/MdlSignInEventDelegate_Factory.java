/*
 * Supplies MdlSignInEventDelegate instances, each wrapping a mediator taken from the provider at
 * call time. create builds the factory, and newInstance wraps a mediator the caller already has.
 */
package com.raldafen.mdlcore.activity.signin;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlSignInEventDelegate_Factory implements Factory<MdlSignInEventDelegate> {
  private final Provider<MdlSignInMediator> pMediatorProvider;

  public MdlSignInEventDelegate_Factory(Provider<MdlSignInMediator> pMediatorProvider) {
    this.pMediatorProvider = pMediatorProvider;
  }

  @Override
  public MdlSignInEventDelegate get() {
    // A new delegate is built on each get, so two calls can wrap different mediators if the
    // provider is unscoped.
    return new MdlSignInEventDelegate(pMediatorProvider.get());
  }

  public static MdlSignInEventDelegate_Factory create(
      Provider<MdlSignInMediator> pMediatorProvider) {
    return new MdlSignInEventDelegate_Factory(pMediatorProvider);
  }

  public static MdlSignInEventDelegate newInstance(MdlSignInMediator pMediator) {
    return new MdlSignInEventDelegate(pMediator);
  }
}
