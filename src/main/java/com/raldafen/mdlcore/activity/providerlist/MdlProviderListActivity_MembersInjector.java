/*
 * Injects the provider list activity's fields from five providers. Four values go into the base
 * rodeo activity's fields through RodeoActivity_MembersInjector, and the provider type is written
 * straight into the activity's own mProviderType field. injectMembers reads each provider once per
 * call in a fixed order. The static injectMProviderType lets a caller set only that field with a
 * value it already has, as the component's injectMdlProviderListActivity does.
 */
package com.raldafen.mdlcore.activity.providerlist;

import android.util.DisplayMetrics;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoActivity_MembersInjector;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.models.model.MdlProviderType;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MdlProviderListActivity_MembersInjector implements MembersInjector<MdlProviderListActivity> {
  /**
   * Typed to the provider list's own event delegate, and the value is handed to the base rodeo
   * injector.
   */
  private final Provider<MdlProviderListEventDelegate> mRodeoEventDelegateProvider;

  private final Provider<Integer> mLayoutResourceIdProvider;

  private final Provider<DisplayMetrics> mDisplayMetricsProvider;

  private final Provider<RxSubscriptionManager> mRxPermissionsSubscriptionManagerProvider;

  private final Provider<MdlProviderType> mProviderTypeProvider;

  public MdlProviderListActivity_MembersInjector(
      Provider<MdlProviderListEventDelegate> mRodeoEventDelegateProvider,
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
   * Returns the MembersInjector interface type, so callers depend only on injectMembers.
   */
  public static MembersInjector<MdlProviderListActivity> create(
      Provider<MdlProviderListEventDelegate> pRodeoEventDelegateProvider,
      Provider<Integer> pLayoutResourceIdProvider,
      Provider<DisplayMetrics> pDisplayMetricsProvider,
      Provider<RxSubscriptionManager> pRxPermissionsSubscriptionManagerProvider,
      Provider<MdlProviderType> pProviderTypeProvider) {
    return new MdlProviderListActivity_MembersInjector(pRodeoEventDelegateProvider, pLayoutResourceIdProvider, pDisplayMetricsProvider, pRxPermissionsSubscriptionManagerProvider, pProviderTypeProvider);
  }

  @Override
  public void injectMembers(MdlProviderListActivity instance) {
    // Base activity fields are filled first and the activity's own field last; each provider's
    // get() runs exactly once here.
    RodeoActivity_MembersInjector.injectMRodeoEventDelegate(instance, mRodeoEventDelegateProvider.get());
    RodeoActivity_MembersInjector.injectMLayoutResourceId(instance, mLayoutResourceIdProvider.get());
    RodeoActivity_MembersInjector.injectMDisplayMetrics(instance, mDisplayMetricsProvider.get());
    RodeoActivity_MembersInjector.injectMRxPermissionsSubscriptionManager(instance, mRxPermissionsSubscriptionManagerProvider.get());
    injectMProviderType(instance, mProviderTypeProvider.get());
  }

  public static void injectMProviderType(MdlProviderListActivity instance,
      MdlProviderType mProviderType) {
    // Plain field write that needs mProviderType visible in this package. Whatever value arrives,
    // null included, is stored as it is.
    instance.mProviderType = mProviderType;
  }
}
