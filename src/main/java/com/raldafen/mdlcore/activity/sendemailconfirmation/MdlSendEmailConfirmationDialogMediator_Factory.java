/*
 * Dagger factory for the mediator. It keeps one provider per constructor argument and, on each
 * get, reads every provider and builds a new mediator. The static create wraps providers, while
 * newInstance takes ready values. newInstance accepts the controller as Object and casts it.
 */
package com.raldafen.mdlcore.activity.sendemailconfirmation;

import android.content.Intent;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlSendEmailConfirmationDialogMediator_Factory implements Factory<MdlSendEmailConfirmationDialogMediator> {
  private final Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider;

  private final Provider<MdlSendEmailConfirmationDialogView> pViewLayerProvider;

  private final Provider<MdlSendEmailConfirmationDialogController> pControllerProvider;

  private final Provider<RxSubscriptionManager> pSubscriptionManagerProvider;

  private final Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider;

  /**
   * Unboxed to int when passed to the constructor, so a null value would throw
   * NullPointerException.
   */
  private final Provider<Integer> pNetworkTimeoutRetryCountProvider;

  private final Provider<Intent> pTargetIntentProvider;

  /**
   * May supply null, which the mediator's fallback parameter accepts.
   */
  private final Provider<Intent> pFallbackIntentProvider;

  /**
   * Only stores the providers, so no dependency is resolved until get runs.
   */
  public MdlSendEmailConfirmationDialogMediator_Factory(Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider, Provider<MdlSendEmailConfirmationDialogView> pViewLayerProvider, Provider<MdlSendEmailConfirmationDialogController> pControllerProvider, Provider<RxSubscriptionManager> pSubscriptionManagerProvider, Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider, Provider<Integer> pNetworkTimeoutRetryCountProvider, Provider<Intent> pTargetIntentProvider, Provider<Intent> pFallbackIntentProvider) {
    this.pLaunchDelegateProvider = pLaunchDelegateProvider;
    this.pViewLayerProvider = pViewLayerProvider;
    this.pControllerProvider = pControllerProvider;
    this.pSubscriptionManagerProvider = pSubscriptionManagerProvider;
    this.pAnalyticsEventTrackerProvider = pAnalyticsEventTrackerProvider;
    this.pNetworkTimeoutRetryCountProvider = pNetworkTimeoutRetryCountProvider;
    this.pTargetIntentProvider = pTargetIntentProvider;
    this.pFallbackIntentProvider = pFallbackIntentProvider;
  }

  @Override
  public MdlSendEmailConfirmationDialogMediator get() {
    // Keeps no instance, so every call builds a new mediator from fresh provider values.
    return new MdlSendEmailConfirmationDialogMediator(
        pLaunchDelegateProvider.get(), pViewLayerProvider.get(), pControllerProvider.get(), pSubscriptionManagerProvider.get(), pAnalyticsEventTrackerProvider.get(), pNetworkTimeoutRetryCountProvider.get(), pTargetIntentProvider.get(), pFallbackIntentProvider.get());
  }

  /**
   * Equivalent to the constructor; nothing is read from the providers here.
   */
  public static MdlSendEmailConfirmationDialogMediator_Factory create(Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider, Provider<MdlSendEmailConfirmationDialogView> pViewLayerProvider, Provider<MdlSendEmailConfirmationDialogController> pControllerProvider, Provider<RxSubscriptionManager> pSubscriptionManagerProvider, Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider, Provider<Integer> pNetworkTimeoutRetryCountProvider, Provider<Intent> pTargetIntentProvider, Provider<Intent> pFallbackIntentProvider) {
    return new MdlSendEmailConfirmationDialogMediator_Factory(pLaunchDelegateProvider, pViewLayerProvider, pControllerProvider, pSubscriptionManagerProvider, pAnalyticsEventTrackerProvider, pNetworkTimeoutRetryCountProvider, pTargetIntentProvider, pFallbackIntentProvider);
  }

  public static MdlSendEmailConfirmationDialogMediator newInstance(MdlRodeoLaunchDelegate mdlRodeoLaunchDelegate, MdlSendEmailConfirmationDialogView mdlSendEmailConfirmationDialogView, Object mdlSendEmailConfirmationDialogController, RxSubscriptionManager rxSubscriptionManager, AnalyticsEventTracker analyticsEventTracker, int networkTimeoutRetryCount, Intent targetIntent, Intent fallbackIntent) {
    // Throws ClassCastException if the argument is not a MdlSendEmailConfirmationDialogController.
    return new MdlSendEmailConfirmationDialogMediator(mdlRodeoLaunchDelegate, mdlSendEmailConfirmationDialogView, (MdlSendEmailConfirmationDialogController) mdlSendEmailConfirmationDialogController, rxSubscriptionManager, analyticsEventTracker, networkTimeoutRetryCount, targetIntent, fallbackIntent);
  }
}
