/*
 * Dagger Factory for VideoSessionEventDelegate: get() builds a new delegate on every call, reading
 * the mediator from its provider at that moment, while create and newInstance offer the same
 * construction as static entry points.
 */
package com.raldafen.mdlcore.activity.videosession.vendor.videosession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoSessionEventDelegate_Factory implements Factory<VideoSessionEventDelegate> {
  private final Provider<VideoSessionMediator> pMediatorProvider;

  public VideoSessionEventDelegate_Factory(Provider<VideoSessionMediator> pMediatorProvider) {
    this.pMediatorProvider = pMediatorProvider;
  }

  @Override
  public VideoSessionEventDelegate get() {
    return new VideoSessionEventDelegate(pMediatorProvider.get());
  }

  public static VideoSessionEventDelegate_Factory create(
      Provider<VideoSessionMediator> pMediatorProvider) {
    return new VideoSessionEventDelegate_Factory(pMediatorProvider);
  }

  /**
   * The Object parameter is cast, so an argument that is not a VideoSessionMediator fails here
   * with ClassCastException.
   */
  public static VideoSessionEventDelegate newInstance(Object pMediator) {
    return new VideoSessionEventDelegate((VideoSessionMediator) pMediator);
  }
}
