/*
 * Fills three fields of an existing MdlUploadService: its NotificationManager, the PendingIntent
 * that cancels an upload, and its RxSubscriptionManager. injectMembers takes one value from each
 * provider in that order and assigns it through the matching static inject method. Those methods
 * write the fields directly, so the fields must be reachable from this package. The static methods
 * can also set a single field on their own.
 */
package com.raldafen.mdlcore.application.service.upload;

import android.app.NotificationManager;
import android.app.PendingIntent;

import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MdlUploadService_MembersInjector implements MembersInjector<MdlUploadService> {
  private final Provider<NotificationManager> mNotificationManagerProvider;

  private final Provider<PendingIntent> mCancelUploadPendingIntentProvider;

  private final Provider<RxSubscriptionManager> mRxSubscriptionManagerProvider;

  public MdlUploadService_MembersInjector(
      Provider<NotificationManager> mNotificationManagerProvider,
      Provider<PendingIntent> mCancelUploadPendingIntentProvider,
      Provider<RxSubscriptionManager> mRxSubscriptionManagerProvider) {
    this.mNotificationManagerProvider = mNotificationManagerProvider;
    this.mCancelUploadPendingIntentProvider = mCancelUploadPendingIntentProvider;
    this.mRxSubscriptionManagerProvider = mRxSubscriptionManagerProvider;
  }

  public static MembersInjector<MdlUploadService> create(
      Provider<NotificationManager> mNotificationManagerProvider,
      Provider<PendingIntent> mCancelUploadPendingIntentProvider,
      Provider<RxSubscriptionManager> mRxSubscriptionManagerProvider) {
    return new MdlUploadService_MembersInjector(
        mNotificationManagerProvider, mCancelUploadPendingIntentProvider, mRxSubscriptionManagerProvider);
  }

  @Override
  public void injectMembers(MdlUploadService instance) {
    // Each provider is asked once per injectMembers call, so injecting the same service twice can
    // replace its fields with new objects when the providers are unscoped.
    injectMNotificationManager(instance, mNotificationManagerProvider.get());
    injectMCancelUploadPendingIntent(instance, mCancelUploadPendingIntentProvider.get());
    injectMRxSubscriptionManager(instance, mRxSubscriptionManagerProvider.get());
  }

  /**
   * Plain assignment with no null check, so a null value is stored as given.
   */
  public static void injectMNotificationManager(MdlUploadService instance, NotificationManager mNotificationManager) {
    instance.mNotificationManager = mNotificationManager;
  }

  public static void injectMCancelUploadPendingIntent(MdlUploadService instance, PendingIntent mCancelUploadPendingIntent) {
    instance.mCancelUploadPendingIntent = mCancelUploadPendingIntent;
  }

  public static void injectMRxSubscriptionManager(MdlUploadService instance, RxSubscriptionManager mRxSubscriptionManager) {
    instance.mRxSubscriptionManager = mRxSubscriptionManager;
  }
}
