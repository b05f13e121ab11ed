/*
 * Injects five dependencies into MdlProviderSearchCriteriaActivity from Providers held since
 * construction. Nothing is resolved until injectMembers, which calls get() on each Provider once
 * per call, so a Provider that builds new objects yields fresh instances for every injection. Four
 * of the fields belong to the rodeo base activity and are set through
 * RodeoActivity_MembersInjector; the provider type is set through the static injectMProviderType,
 * which the component also calls directly without any Provider.
 */
package com.raldafen.mdlcore.activity.providersearchcriteria;

import android.util.DisplayMetrics;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoActivity_MembersInjector;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.models.model.MdlProviderType;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MdlProviderSearchCriteriaActivity_MembersInjector implements MembersInjector<MdlProviderSearchCriteriaActivity> {
  private final Provider<MdlProviderSearchCriteriaEventDelegate> mRodeoEventDelegateProvider;

  private final Provider<Integer> mLayoutResourceIdProvider;

  private final Provider<DisplayMetrics> mDisplayMetricsProvider;

  private final Provider<RxSubscriptionManager> mRxPermissionsSubscriptionManagerProvider;

  private final Provider<MdlProviderType> mProviderTypeProvider;

  /**
   * Only stores the five Providers; none is queried here, so construction does not create any
   * dependency.
   */
  public MdlProviderSearchCriteriaActivity_MembersInjector(
      Provider<MdlProviderSearchCriteriaEventDelegate> mRodeoEventDelegateProvider,
      Provider<Integer> mLayoutResourceIdProvider,
      Provider<DisplayMetrics> mDisplayMetricsProvider,
      Provider<RxSubscriptionManager> mRxPermissionsSubscriptionManagerProvider,
      Provider<MdlProviderType> mProviderTypeProvider) {
    this.mRodeoEventDelegateProvider = mRodeoEventDelegateProvider;
    this.mLayoutResourceIdProvider = mLayoutResourceIdProvider;
    this.mDisplayMetricsProvider = mDisplayMetricsProvider;
    this.mRxPermissionsSubscriptionManagerProvider = mRxPermissionsSubscriptionManagerProvider;
    this.mProviderTypeProvider = mProviderTypeProvider;
  }

  /**
   * Static entry point equivalent to the constructor, letting callers build the injector without
   * naming it.
   */
  public static MembersInjector<MdlProviderSearchCriteriaActivity> create(
      Provider<MdlProviderSearchCriteriaEventDelegate> mRodeoEventDelegateProvider,
      Provider<Integer> mLayoutResourceIdProvider,
      Provider<DisplayMetrics> mDisplayMetricsProvider,
      Provider<RxSubscriptionManager> mRxPermissionsSubscriptionManagerProvider,
      Provider<MdlProviderType> mProviderTypeProvider) {
    return new MdlProviderSearchCriteriaActivity_MembersInjector(mRodeoEventDelegateProvider, mLayoutResourceIdProvider, mDisplayMetricsProvider, mRxPermissionsSubscriptionManagerProvider, mProviderTypeProvider);
  }

  @Override
  public void injectMembers(MdlProviderSearchCriteriaActivity instance) {
    // Base-class fields are injected first and the subclass's provider type last, matching the
    // component's order.
    RodeoActivity_MembersInjector.injectMRodeoEventDelegate(instance, mRodeoEventDelegateProvider.get());
    RodeoActivity_MembersInjector.injectMLayoutResourceId(instance, mLayoutResourceIdProvider.get());
    RodeoActivity_MembersInjector.injectMDisplayMetrics(instance, mDisplayMetricsProvider.get());
    RodeoActivity_MembersInjector.injectMRxPermissionsSubscriptionManager(instance, mRxPermissionsSubscriptionManagerProvider.get());
    injectMProviderType(instance, mProviderTypeProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why callers in this package can inject the
   * provider type without an injector instance.
   */
  public static void injectMProviderType(MdlProviderSearchCriteriaActivity instance, MdlProviderType mProviderType) {
    instance.mProviderType = mProviderType;
  }
}
