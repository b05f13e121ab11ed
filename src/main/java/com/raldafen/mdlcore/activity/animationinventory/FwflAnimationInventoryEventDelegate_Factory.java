/*
 * Dagger factory for FwflAnimationInventoryEventDelegate, whose only dependency is the animation
 * inventory mediator. Each get() asks the mediator provider again, so every delegate gets whatever
 * mediator that provider returns at that moment, while newInstance() wraps a mediator the caller
 * already has.
 */
package com.raldafen.mdlcore.activity.animationinventory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FwflAnimationInventoryEventDelegate_Factory implements Factory<FwflAnimationInventoryEventDelegate> {
  private final Provider<FwfAnimationInventoryMediator> pMediatorProvider;

  public FwflAnimationInventoryEventDelegate_Factory(
      Provider<FwfAnimationInventoryMediator> pMediatorProvider) {
    this.pMediatorProvider = pMediatorProvider;
  }

  @Override
  public FwflAnimationInventoryEventDelegate get() {
    return new FwflAnimationInventoryEventDelegate(pMediatorProvider.get());
  }

  public static FwflAnimationInventoryEventDelegate_Factory create(
      Provider<FwfAnimationInventoryMediator> pMediatorProvider) {
    return new FwflAnimationInventoryEventDelegate_Factory(pMediatorProvider);
  }

  public static FwflAnimationInventoryEventDelegate newInstance(
      FwfAnimationInventoryMediator pMediator) {
    return new FwflAnimationInventoryEventDelegate(pMediator);
  }
}
