/*
 * Builds the mediator from eight providers, one per constructor argument, and can also build it
 * directly from plain values. Each get call pulls every dependency from its provider afresh, in
 * constructor order, so whether instances are shared depends only on the providers passed in.
 */
package com.raldafen.mdlcore.activity.adddocumentpreview;

import android.net.Uri;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlAddDocumentPreviewMediator_Factory implements Factory<MdlAddDocumentPreviewMediator> {
  private final Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider;

  private final Provider<MdlAddDocumentPreviewView> pViewLayerProvider;

  private final Provider<MdlAddDocumentPreviewController> pControllerProvider;

  private final Provider<RxSubscriptionManager> pSubscriptionManagerProvider;

  private final Provider<Uri> pPhotoUriProvider;

  /**
   * Supplies the rotation flag; the value is unboxed when passed to the mediator, so a null
   * Boolean would throw NullPointerException.
   */
  private final Provider<Boolean> pRotateImageProvider;

  /**
   * Supplies the upload flag under the same unboxing rule; both flag providers share the type
   * Boolean, so swapping them would still compile.
   */
  private final Provider<Boolean> pUploadProvider;

  private final Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider;

  public MdlAddDocumentPreviewMediator_Factory(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlAddDocumentPreviewView> pViewLayerProvider,
      Provider<MdlAddDocumentPreviewController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<Uri> pPhotoUriProvider, Provider<Boolean> pRotateImageProvider,
      Provider<Boolean> pUploadProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider) {
    this.pLaunchDelegateProvider = pLaunchDelegateProvider;
    this.pViewLayerProvider = pViewLayerProvider;
    this.pControllerProvider = pControllerProvider;
    this.pSubscriptionManagerProvider = pSubscriptionManagerProvider;
    this.pPhotoUriProvider = pPhotoUriProvider;
    this.pRotateImageProvider = pRotateImageProvider;
    this.pUploadProvider = pUploadProvider;
    this.pAnalyticsEventTrackerProvider = pAnalyticsEventTrackerProvider;
  }

  @Override
  public MdlAddDocumentPreviewMediator get() {
    // Argument order must match the mediator constructor; the rotate provider comes before the
    // upload provider.
    return new MdlAddDocumentPreviewMediator(pLaunchDelegateProvider.get(), pViewLayerProvider.get(), pControllerProvider.get(), pSubscriptionManagerProvider.get(), pPhotoUriProvider.get(), pRotateImageProvider.get(), pUploadProvider.get(), pAnalyticsEventTrackerProvider.get());
  }

  public static MdlAddDocumentPreviewMediator_Factory create(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlAddDocumentPreviewView> pViewLayerProvider,
      Provider<MdlAddDocumentPreviewController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<Uri> pPhotoUriProvider, Provider<Boolean> pRotateImageProvider,
      Provider<Boolean> pUploadProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider) {
    // Only stores the providers; nothing is requested until get is called.
    return new MdlAddDocumentPreviewMediator_Factory(pLaunchDelegateProvider, pViewLayerProvider, pControllerProvider, pSubscriptionManagerProvider, pPhotoUriProvider, pRotateImageProvider, pUploadProvider, pAnalyticsEventTrackerProvider);
  }

  public static MdlAddDocumentPreviewMediator newInstance(MdlRodeoLaunchDelegate pLaunchDelegate,
      MdlAddDocumentPreviewView pViewLayer, MdlAddDocumentPreviewController pController,
      RxSubscriptionManager pSubscriptionManager, Uri pPhotoUri, boolean pRotateImage,
      boolean pUpload, AnalyticsEventTracker pAnalyticsEventTracker) {
    // Takes primitive booleans, so no unboxing can fail on this path.
    return new MdlAddDocumentPreviewMediator(pLaunchDelegate, pViewLayer, pController, pSubscriptionManager, pPhotoUri, pRotateImage, pUpload, pAnalyticsEventTracker);
  }
}
