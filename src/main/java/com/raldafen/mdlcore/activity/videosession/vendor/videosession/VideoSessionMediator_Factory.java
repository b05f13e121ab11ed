/*
 * Dagger Factory that assembles a VideoSessionMediator from fourteen providers covering the launch
 * delegate, view, controller, subscription manager, appointment and provider details, permission
 * delegate, video client, API environment and analytics tracker. The constructor and create only
 * store the providers; nothing is resolved until get(), which calls each provider once, in a fixed
 * order, and builds a new mediator every time. newInstance skips providers for callers that
 * already hold the values. The two Single arguments are handed over unsubscribed, so whatever they
 * do runs only when something subscribes to them.
 */
package com.raldafen.mdlcore.activity.videosession.vendor.videosession;

import com.raldafen.mdlcore.activity.videosession.vendor.twilio.TwilioClient;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoPermissionedActionDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;

import dagger.internal.Factory;

import io.reactivex.Single;

import javax.inject.Provider;

public final class VideoSessionMediator_Factory implements Factory<VideoSessionMediator> {
    /**
     * Each provider field is final and set once in the constructor; get() passes their values in
     * the mediator constructor's parameter order.
     */
    private final Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider;
    /**
     * View and controller providers are typed precisely here, while newInstance accepts those two
     * values as Object.
     */
    private final Provider<VideoSessionView> pViewLayerProvider;
    private final Provider<VideoSessionController> pControllerProvider;
    private final Provider<RxSubscriptionManager> pSubscriptionManagerProvider;
    /**
     * Supplies a boxed Integer; newInstance takes int instead, so on that path the appointment id
     * can never be null.
     */
    private final Provider<Integer> pAppointmentIdProvider;
    /**
     * pProviderNameProvider and pPhoneNumberProvider share the type Provider<String>, as do the
     * two Boolean providers, so only argument position keeps them apart and a swap would still
     * compile.
     */
    private final Provider<String> pProviderNameProvider;
    private final Provider<Boolean> pIsFirstAvailableProvider;
    private final Provider<Boolean> pIsAvailableByVideoOnlyProvider;
    private final Provider<String> pPhoneNumberProvider;
    /**
     * Holds a Single rather than a String, so the key value is produced only when someone
     * subscribes, not inside this factory.
     */
    private final Provider<Single<String>> pKeyReaderSingleProvider;
    private final Provider<RodeoPermissionedActionDelegate> pPermissionedActionDelegateProvider;
    private final Provider<TwilioClient> pTwilioClientProvider;
    private final Provider<Single<MdlApiEnvironment>> pApiEnvironmentSingleProvider;
    private final Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider;

    public VideoSessionMediator_Factory(Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
                                        Provider<VideoSessionView> pViewLayerProvider,
                                        Provider<VideoSessionController> pControllerProvider,
                                        Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
                                        Provider<Integer> pAppointmentIdProvider,
                                        Provider<String> pProviderNameProvider,
                                        Provider<Boolean> pIsFirstAvailableProvider,
                                        Provider<Boolean> pIsAvailableByVideoOnlyProvider,
                                        Provider<String> pPhoneNumberProvider,
                                        Provider<Single<String>> pKeyReaderSingleProvider,
                                        Provider<RodeoPermissionedActionDelegate> pPermissionedActionDelegateProvider,
                                        Provider<TwilioClient> pTwilioClientProvider,
                                        Provider<Single<MdlApiEnvironment>> pApiEnvironmentSingleProvider,
                                        Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider) {
        // Stores each provider without calling it, so creating the factory never triggers
        // construction of the view, controller or any other dependency.
        this.pLaunchDelegateProvider = pLaunchDelegateProvider;
        this.pViewLayerProvider = pViewLayerProvider;
        this.pControllerProvider = pControllerProvider;
        this.pSubscriptionManagerProvider = pSubscriptionManagerProvider;
        this.pAppointmentIdProvider = pAppointmentIdProvider;
        this.pProviderNameProvider = pProviderNameProvider;
        this.pIsFirstAvailableProvider = pIsFirstAvailableProvider;
        this.pIsAvailableByVideoOnlyProvider = pIsAvailableByVideoOnlyProvider;
        this.pPhoneNumberProvider = pPhoneNumberProvider;
        this.pKeyReaderSingleProvider = pKeyReaderSingleProvider;
        this.pPermissionedActionDelegateProvider = pPermissionedActionDelegateProvider;
        this.pTwilioClientProvider = pTwilioClientProvider;
        // The API environment also arrives as a Single, so like the key it is resolved only on
        // subscription.
        this.pApiEnvironmentSingleProvider = pApiEnvironmentSingleProvider;
        this.pAnalyticsEventTrackerProvider = pAnalyticsEventTrackerProvider;
    }

    @Override
    public VideoSessionMediator get() {
        // Each call resolves all fourteen providers and returns a fresh mediator; any sharing of
        // instances comes from how the providers themselves are scoped, not from this factory.
        return new VideoSessionMediator(pLaunchDelegateProvider.get(),
                pViewLayerProvider.get(),
                pControllerProvider.get(),
                pSubscriptionManagerProvider.get(),
                pAppointmentIdProvider.get(),
                pProviderNameProvider.get(),
                pIsFirstAvailableProvider.get(),
                pIsAvailableByVideoOnlyProvider.get(),
                pPhoneNumberProvider.get(),
                pKeyReaderSingleProvider.get(),
                pPermissionedActionDelegateProvider.get(),
                pTwilioClientProvider.get(),
                pApiEnvironmentSingleProvider.get(),
                pAnalyticsEventTrackerProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor, taking the same fourteen providers in the
     * same order.
     */
    public static VideoSessionMediator_Factory create(Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
                                                      Provider<VideoSessionView> pViewLayerProvider,
                                                      Provider<VideoSessionController> pControllerProvider,
                                                      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
                                                      Provider<Integer> pAppointmentIdProvider,
                                                      Provider<String> pProviderNameProvider,
                                                      Provider<Boolean> pIsFirstAvailableProvider,
                                                      Provider<Boolean> pIsAvailableByVideoOnlyProvider,
                                                      Provider<String> pPhoneNumberProvider,
                                                      Provider<Single<String>> pKeyReaderSingleProvider,
                                                      Provider<RodeoPermissionedActionDelegate> pPermissionedActionDelegateProvider,
                                                      Provider<TwilioClient> pTwilioClientProvider,
                                                      Provider<Single<MdlApiEnvironment>> pApiEnvironmentSingleProvider,
                                                      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider) {
        return new VideoSessionMediator_Factory(pLaunchDelegateProvider,
                pViewLayerProvider,
                pControllerProvider,
                pSubscriptionManagerProvider,
                pAppointmentIdProvider,
                pProviderNameProvider,
                pIsFirstAvailableProvider,
                pIsAvailableByVideoOnlyProvider,
                pPhoneNumberProvider,
                pKeyReaderSingleProvider,
                pPermissionedActionDelegateProvider,
                pTwilioClientProvider,
                pApiEnvironmentSingleProvider,
                pAnalyticsEventTrackerProvider);
    }

    /**
     * Builds a mediator directly from values, bypassing providers. The view and controller arrive
     * as Object and are cast; VideoSessionView is package-private, so the Object type lets callers
     * outside this package pass one, and a wrong type fails with ClassCastException at the cast.
     */
    public static VideoSessionMediator newInstance(MdlRodeoLaunchDelegate pLaunchDelegate,
                                                   Object pViewLayer,
                                                   Object pController,
                                                   RxSubscriptionManager pSubscriptionManager,
                                                   int pAppointmentId,
                                                   String pProviderName,
                                                   boolean pIsFirstAvailable,
                                                   boolean pIsAvailableByVideoOnly,
                                                   String pPhoneNumber,
                                                   Single<String> pKeyReaderSingle,
                                                   RodeoPermissionedActionDelegate pPermissionedActionDelegate,
                                                   TwilioClient pTwilioClient,
                                                   Single<MdlApiEnvironment> pApiEnvironmentSingle,
                                                   AnalyticsEventTracker pAnalyticsEventTracker) {
        // Passes values in the same order as get(), so both construction paths wire the mediator
        // the same way for the same inputs.
        return new VideoSessionMediator(pLaunchDelegate,
                (VideoSessionView) pViewLayer,
                (VideoSessionController) pController,
                pSubscriptionManager,
                pAppointmentId,
                pProviderName,
                pIsFirstAvailable,
                pIsAvailableByVideoOnly,
                pPhoneNumber,
                pKeyReaderSingle,
                pPermissionedActionDelegate,
                pTwilioClient,
                pApiEnvironmentSingle,
                pAnalyticsEventTracker);
    }
}
