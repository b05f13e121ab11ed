/*
 * Creates an MdlSessionTimerManager from an MdlSessionTimer and a DebouncableDelayedAction, both
 * taken from Providers on every get call. The static newInstance builds the same object from
 * values already in hand.
 */
package com.raldafen.mdlcore.application;

import com.raldafen.mdlcore.rx.java.DebouncableDelayedAction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlSessionTimerManager_Factory implements Factory<MdlSessionTimerManager> {
  private final Provider<MdlSessionTimer> pSessionTimerProvider;

  /**
   * Its type is DebouncableDelayedAction, though the name points to a session timer; it is passed
   * as the manager's second constructor argument.
   */
  private final Provider<DebouncableDelayedAction> pDebouncableSessionTimerProvider;

  public MdlSessionTimerManager_Factory(
      Provider<MdlSessionTimer> pSessionTimerProvider,
      Provider<DebouncableDelayedAction> pDebouncableSessionTimerProvider) {
    this.pSessionTimerProvider = pSessionTimerProvider;
    this.pDebouncableSessionTimerProvider = pDebouncableSessionTimerProvider;
  }

  @Override
  public MdlSessionTimerManager get() {
    // A new manager is built on every call; the timer is fetched before the delayed action.
    return new MdlSessionTimerManager(
        pSessionTimerProvider.get(), pDebouncableSessionTimerProvider.get());
  }

  public static MdlSessionTimerManager_Factory create(
      Provider<MdlSessionTimer> pSessionTimerProvider,
      Provider<DebouncableDelayedAction> pDebouncableSessionTimerProvider) {
    return new MdlSessionTimerManager_Factory(pSessionTimerProvider, pDebouncableSessionTimerProvider);
  }

  /**
   * Skips the Providers entirely; any null argument is passed straight to the constructor.
   */
  public static MdlSessionTimerManager newInstance(
      MdlSessionTimer pSessionTimer, DebouncableDelayedAction pDebouncableSessionTimer) {
    return new MdlSessionTimerManager(pSessionTimer, pDebouncableSessionTimer);
  }
}
