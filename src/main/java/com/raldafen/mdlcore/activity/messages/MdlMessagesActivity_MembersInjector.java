package com.raldafen.mdlcore.activity.messages;

import android.util.DisplayMetrics;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoActivity_MembersInjector;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Each injectMembers call asks every provider for a fresh value, in the fixed order below.
 */
public final class MdlMessagesActivity_MembersInjector implements MembersInjector<MdlMessagesActivity> {
  private final Provider<MdlMessagesEventDelegate> mRodeoEventDelegateProvider;

  private final Provider<Integer> mLayoutResourceIdProvider;

  private final Provider<DisplayMetrics> mDisplayMetricsProvider;

  private final Provider<RxSubscriptionManager> mRxPermissionsSubscriptionManagerProvider;

  private final Provider<String> mTitleBarTextProvider;

  /**
   * The providers are only stored here. Nothing is resolved until injectMembers runs.
   */
  public MdlMessagesActivity_MembersInjector(
      Provider<MdlMessagesEventDelegate> mRodeoEventDelegateProvider,
      Provider<Integer> mLayoutResourceIdProvider,
      Provider<DisplayMetrics> mDisplayMetricsProvider,
      Provider<RxSubscriptionManager> mRxPermissionsSubscriptionManagerProvider,
      Provider<String> mTitleBarTextProvider) {
    this.mRodeoEventDelegateProvider = mRodeoEventDelegateProvider;
    this.mLayoutResourceIdProvider = mLayoutResourceIdProvider;
    this.mDisplayMetricsProvider = mDisplayMetricsProvider;
    this.mRxPermissionsSubscriptionManagerProvider = mRxPermissionsSubscriptionManagerProvider;
    this.mTitleBarTextProvider = mTitleBarTextProvider;
  }

  public static MembersInjector<MdlMessagesActivity> create(
      Provider<MdlMessagesEventDelegate> mRodeoEventDelegateProvider,
      Provider<Integer> mLayoutResourceIdProvider,
      Provider<DisplayMetrics> mDisplayMetricsProvider,
      Provider<RxSubscriptionManager> mRxPermissionsSubscriptionManagerProvider,
      Provider<String> mTitleBarTextProvider) {
    return new MdlMessagesActivity_MembersInjector(mRodeoEventDelegateProvider, mLayoutResourceIdProvider, mDisplayMetricsProvider, mRxPermissionsSubscriptionManagerProvider, mTitleBarTextProvider);
  }

  @Override
  public void injectMembers(MdlMessagesActivity instance) {
    // The first four fields belong to the RodeoActivity base and are set through its injector.
    // Only mTitleBarText is assigned in this class.
    RodeoActivity_MembersInjector.injectMRodeoEventDelegate(instance, mRodeoEventDelegateProvider.get());
    RodeoActivity_MembersInjector.injectMLayoutResourceId(instance, mLayoutResourceIdProvider.get());
    RodeoActivity_MembersInjector.injectMDisplayMetrics(instance, mDisplayMetricsProvider.get());
    RodeoActivity_MembersInjector.injectMRxPermissionsSubscriptionManager(instance, mRxPermissionsSubscriptionManagerProvider.get());
    injectMTitleBarText(instance, mTitleBarTextProvider.get());
  }

  /**
   * Static, so the component can set the field with a value it already holds. This works because
   * mTitleBarText has package access.
   */
  public static void injectMTitleBarText(MdlMessagesActivity instance, String mTitleBarText) {
    instance.mTitleBarText = mTitleBarText;
  }
}
