/*
 * Dagger factory for AndroidRxBus. get() builds a new bus from the Application the provider
 * returns, and newInstance() does the same from an Application passed in directly, without the
 * provider.
 */
package com.raldafen.mdlcore.rx.android.bus;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidRxBus_Factory implements Factory<AndroidRxBus> {
  private final Provider<Application> pApplicationProvider;

  public AndroidRxBus_Factory(Provider<Application> pApplicationProvider) {
    this.pApplicationProvider = pApplicationProvider;
  }

  @Override
  public AndroidRxBus get() {
    return new AndroidRxBus(pApplicationProvider.get());
  }

  public static AndroidRxBus_Factory create(Provider<Application> pApplicationProvider) {
    return new AndroidRxBus_Factory(pApplicationProvider);
  }

  public static AndroidRxBus newInstance(Application pApplication) {
    return new AndroidRxBus(pApplication);
  }
}
