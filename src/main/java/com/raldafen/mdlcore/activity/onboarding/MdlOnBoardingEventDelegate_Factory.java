/*
 * Creates MdlOnBoardingEventDelegate objects. Every get() pulls a mediator from the stored
 * provider, so each delegate gets whatever mediator the provider yields at that moment.
 * newInstance skips the provider and wraps a mediator the caller already holds.
 */
package com.raldafen.mdlcore.activity.onboarding;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlOnBoardingEventDelegate_Factory implements Factory<MdlOnBoardingEventDelegate> {
  private final Provider<MdlOnBoardingMediator> pMediatorProvider;

  public MdlOnBoardingEventDelegate_Factory(Provider<MdlOnBoardingMediator> pMediatorProvider) {
    this.pMediatorProvider = pMediatorProvider;
  }

  @Override
  public MdlOnBoardingEventDelegate get() {
    return new MdlOnBoardingEventDelegate(pMediatorProvider.get());
  }

  public static MdlOnBoardingEventDelegate_Factory create(
      Provider<MdlOnBoardingMediator> pMediatorProvider) {
    return new MdlOnBoardingEventDelegate_Factory(pMediatorProvider);
  }

  public static MdlOnBoardingEventDelegate newInstance(MdlOnBoardingMediator pMediator) {
    return new MdlOnBoardingEventDelegate(pMediator);
  }
}
