/*
 * Dagger Factory for VideoSessionView: it stores providers for the activity, the view-binding
 * action and the support number, and get() calls all three to build a new view each time.
 */
package com.raldafen.mdlcore.activity.videosession.vendor.videosession;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;

import dagger.internal.Factory;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class VideoSessionView_Factory implements Factory<VideoSessionView> {
  private final Provider<VideoSessionActivity> pActivityProvider;

  private final Provider<Consumer<RodeoView<VideoSessionActivity>>> mViewBindingActionProvider;

  private final Provider<String> pSupportNumberProvider;

  public VideoSessionView_Factory(Provider<VideoSessionActivity> pActivityProvider,
      Provider<Consumer<RodeoView<VideoSessionActivity>>> pViewBindingActionProvider,
      Provider<String> pSupportNumberProvider) {
    this.pActivityProvider = pActivityProvider;
    this.mViewBindingActionProvider = pViewBindingActionProvider;
    this.pSupportNumberProvider = pSupportNumberProvider;
  }

  @Override
  public VideoSessionView get() {
    return new VideoSessionView(
        pActivityProvider.get(), mViewBindingActionProvider.get(), pSupportNumberProvider.get());
  }

  public static VideoSessionView_Factory create(
      Provider<VideoSessionActivity> pActivityProvider,
      Provider<Consumer<RodeoView<VideoSessionActivity>>> pViewBindingActionProvider,
      Provider<String> pSupportNumberProvider) {
    return new VideoSessionView_Factory(pActivityProvider, pViewBindingActionProvider, pSupportNumberProvider);
  }

  /**
   * Unlike the mediator factory, takes the view's own parameter types, so no cast is needed.
   */
  public static VideoSessionView newInstance(
      VideoSessionActivity pActivity,
      Consumer<RodeoView<VideoSessionActivity>> pViewBindingAction,
      String pSupportNumber) {
    return new VideoSessionView(pActivity, pViewBindingAction, pSupportNumber);
  }
}
