/*
 * Dagger MembersInjector that fills RodeoActivity's four injected fields from four providers.
 * injectMembers asks each provider for a value on every call, so whether instances are shared
 * depends on the providers. The static inject methods each assign one field and need no injector
 * instance. The fields must be filled before RodeoActivity.onCreate goes on to super.onCreate and
 * mRodeoEventDelegate.init.
 */
package com.raldafen.mdlcore.fwfrodeo.rodeo;

import android.util.DisplayMetrics;

import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RodeoActivity_MembersInjector<D extends RodeoEventDelegate> implements MembersInjector<RodeoActivity<D>> {
  private final Provider<D> mRodeoEventDelegateProvider;

  private final Provider<Integer> mLayoutResourceIdProvider;

  private final Provider<DisplayMetrics> mDisplayMetricsProvider;

  private final Provider<RxSubscriptionManager> mRxPermissionsSubscriptionManagerProvider;

  public RodeoActivity_MembersInjector(Provider<D> mRodeoEventDelegateProvider,
      Provider<Integer> mLayoutResourceIdProvider,
      Provider<DisplayMetrics> mDisplayMetricsProvider,
      Provider<RxSubscriptionManager> mRxPermissionsSubscriptionManagerProvider) {
    this.mRodeoEventDelegateProvider = mRodeoEventDelegateProvider;
    this.mLayoutResourceIdProvider = mLayoutResourceIdProvider;
    this.mDisplayMetricsProvider = mDisplayMetricsProvider;
    this.mRxPermissionsSubscriptionManagerProvider = mRxPermissionsSubscriptionManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor; D is inferred from the delegate
   * provider.
   */
  public static <D extends RodeoEventDelegate> MembersInjector<RodeoActivity<D>> create(
      Provider<D> mRodeoEventDelegateProvider, Provider<Integer> mLayoutResourceIdProvider,
      Provider<DisplayMetrics> mDisplayMetricsProvider,
      Provider<RxSubscriptionManager> mRxPermissionsSubscriptionManagerProvider) {
    return new RodeoActivity_MembersInjector<>(mRodeoEventDelegateProvider, mLayoutResourceIdProvider, mDisplayMetricsProvider, mRxPermissionsSubscriptionManagerProvider);
  }

  @Override
  public void injectMembers(RodeoActivity<D> instance) {
    // Assigns in field order with no null checks here, so a null layout id is only caught later by
    // the precondition in onCreate.
    injectMRodeoEventDelegate(instance, mRodeoEventDelegateProvider.get());
    injectMLayoutResourceId(instance, mLayoutResourceIdProvider.get());
    injectMDisplayMetrics(instance, mDisplayMetricsProvider.get());
    injectMRxPermissionsSubscriptionManager(instance, mRxPermissionsSubscriptionManagerProvider.get());
  }

  /**
   * Writes the field directly; this works because RodeoActivity's injected fields are
   * package-private and this class is in the same package.
   */
  public static <D extends RodeoEventDelegate> void injectMRodeoEventDelegate(
      RodeoActivity<D> instance, D mRodeoEventDelegate) {
    instance.mRodeoEventDelegate = mRodeoEventDelegate;
  }

  public static <D extends RodeoEventDelegate> void injectMLayoutResourceId(
      RodeoActivity<D> instance, Integer mLayoutResourceId) {
    instance.mLayoutResourceId = mLayoutResourceId;
  }

  public static <D extends RodeoEventDelegate> void injectMDisplayMetrics(
      RodeoActivity<D> instance, DisplayMetrics mDisplayMetrics) {
    instance.mDisplayMetrics = mDisplayMetrics;
  }

  public static <D extends RodeoEventDelegate> void injectMRxPermissionsSubscriptionManager(
      RodeoActivity<D> instance, RxSubscriptionManager mRxPermissionsSubscriptionManager) {
    instance.mRxPermissionsSubscriptionManager = mRxPermissionsSubscriptionManager;
  }
}
