/*
 * Builds MdlProfilePhotoPreviewMediator instances for dependency injection by holding one Provider
 * per constructor argument and pulling a fresh value from each one on every get(). The create
 * method wraps a set of providers in a factory. The newInstance method lets a caller that already
 * holds concrete values build the mediator without providers. Both paths end in the same
 * constructor call, so the argument order here must match the mediator's constructor exactly.
 */
package com.raldafen.mdlcore.activity.profilephotopreview;

import android.net.Uri;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlProfilePhotoPreviewMediator_Factory implements Factory<MdlProfilePhotoPreviewMediator> {
  private final Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider;

  private final Provider<MdlProfilePhotoPreviewView> pViewLayerProvider;

  private final Provider<MdlProfilePhotoPreviewController> pControllerProvider;

  private final Provider<RxSubscriptionManager> pSubscriptionManagerProvider;

  private final Provider<Uri> pPhotoUriProvider;

  /**
   * The rotate flag is held boxed as a Provider<Boolean>. get() unboxes it when passing it to
   * newInstance, so a provider that returned null would throw NullPointerException at that point.
   */
  private final Provider<Boolean> pRotateImageProvider;

  private final Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider;

  public MdlProfilePhotoPreviewMediator_Factory(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlProfilePhotoPreviewView> pViewLayerProvider,
      Provider<MdlProfilePhotoPreviewController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<Uri> pPhotoUriProvider,
      Provider<Boolean> pRotateImageProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider) {
    this.pLaunchDelegateProvider = pLaunchDelegateProvider;
    this.pViewLayerProvider = pViewLayerProvider;
    this.pControllerProvider = pControllerProvider;
    this.pSubscriptionManagerProvider = pSubscriptionManagerProvider;
    this.pPhotoUriProvider = pPhotoUriProvider;
    this.pRotateImageProvider = pRotateImageProvider;
    this.pAnalyticsEventTrackerProvider = pAnalyticsEventTrackerProvider;
  }

  @Override
  public MdlProfilePhotoPreviewMediator get() {
    // Each provider is queried once per call, in declaration order. Whether repeated calls get the
    // same objects back depends on each provider, for example a memoizing provider versus one that
    // builds anew.
    return newInstance(pLaunchDelegateProvider.get(), pViewLayerProvider.get(), pControllerProvider.get(), pSubscriptionManagerProvider.get(), pPhotoUriProvider.get(), pRotateImageProvider.get(), pAnalyticsEventTrackerProvider.get());
  }

  /**
   * Only stores the providers; no dependency is resolved until get() is called.
   */
  public static MdlProfilePhotoPreviewMediator_Factory create(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlProfilePhotoPreviewView> pViewLayerProvider,
      Provider<MdlProfilePhotoPreviewController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<Uri> pPhotoUriProvider,
      Provider<Boolean> pRotateImageProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider) {
    return new MdlProfilePhotoPreviewMediator_Factory(pLaunchDelegateProvider, pViewLayerProvider, pControllerProvider, pSubscriptionManagerProvider, pPhotoUriProvider, pRotateImageProvider, pAnalyticsEventTrackerProvider);
  }

  /**
   * Static so that code holding concrete values can build the mediator directly; the boolean is
   * primitive here, so no unboxing happens on this path.
   */
  public static MdlProfilePhotoPreviewMediator newInstance(
      MdlRodeoLaunchDelegate pLaunchDelegate,
      MdlProfilePhotoPreviewView pViewLayer,
      MdlProfilePhotoPreviewController pController,
      RxSubscriptionManager pSubscriptionManager,
      Uri pPhotoUri,
      boolean pRotateImage,
      AnalyticsEventTracker pAnalyticsEventTracker) {
    return new MdlProfilePhotoPreviewMediator(pLaunchDelegate, pViewLayer, pController, pSubscriptionManager, pPhotoUri, pRotateImage, pAnalyticsEventTracker);
  }
}
