/*
 * Builds the application-wide object graph for MdlApplicationSupport with Dagger. Builder collects
 * module instances, the constructor keeps the ones needed later, initialize turns the rest into
 * Provider chains, and inject fills the application's fields. Objects behind DoubleCheck providers
 * are created once per component and shared, while the private get methods call their module or
 * constructor again on every use. Each network-facing service comes from a nested subcomponent
 * that passes RxJava Singles through the same steps: headers, OkHttpClient.Builder, OkHttpClient,
 * Retrofit.Builder, base URL, Retrofit, API interface, service. All but two of these network
 * subcomponents take their headers from an MdlApiSession obtained through the one shared
 * ApiAuthenticationService.
 */
package com.raldafen.mdlcore.application;

import android.app.Application;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.raldafen.mdlcore.abtest.ABTestManagerDependencyFactory;
import com.raldafen.mdlcore.abtest.ABTestManagerDependencyFactory_Module_ProvideABTestManagerFactoryFactory;
import com.raldafen.mdlcore.abtest.IABTestManager;
import com.raldafen.mdlcore.application.service.AffiliationEligibilityServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.AffiliationEligibilityServiceDependencyFactory_Module_ProvideAffiliationEligibilityServiceApiSingleFactory;
import com.raldafen.mdlcore.application.service.AffiliationEligibilityServiceDependencyFactory_Module_ProvideAffiliationEligibilityServiceFactory;
import com.raldafen.mdlcore.application.service.AffiliationSearchServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.AffiliationSearchServiceDependencyFactory_Module_ProvideAffiliationSearchServiceApiSingleFactory;
import com.raldafen.mdlcore.application.service.AffiliationSearchServiceDependencyFactory_Module_ProvideAffiliationServiceFactory;
import com.raldafen.mdlcore.application.service.ApiAuthenticationServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.ApiAuthenticationServiceDependencyFactory_ProviderModule_ProvideApiAuthenticationServiceFactory;
import com.raldafen.mdlcore.application.service.ApiAuthenticationServiceDependencyFactory_SubcomponentModule_ProvideApiAuthenticationServiceApiSingleFactory;
import com.raldafen.mdlcore.application.service.ApiAuthenticationServiceDependencyFactory_SubcomponentModule_ProvideApiAuthenticationServiceFactory;
import com.raldafen.mdlcore.application.service.AuthenticationServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.AuthenticationServiceDependencyFactory_Module_ProvideAuthenticationApiFactory;
import com.raldafen.mdlcore.application.service.AuthenticationServiceDependencyFactory_Module_ProvideAuthenticationServiceDefaultFactoryFactory;
import com.raldafen.mdlcore.application.service.AuthenticationServiceDependencyFactory_Module_ProvideAuthenticationServiceFactory;
import com.raldafen.mdlcore.application.service.CheckAppVersionServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.CheckAppVersionServiceDependencyFactory_Module_ProvideCheckAppVersionApiFlowableFactory;
import com.raldafen.mdlcore.application.service.CheckAppVersionServiceDependencyFactory_Module_ProvideCheckAppVersionServiceFactory;
import com.raldafen.mdlcore.application.service.FirebaseServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.FirebaseServiceDependencyFactory_Module_ProvideBaseUrlSingleFactory;
import com.raldafen.mdlcore.application.service.FirebaseServiceDependencyFactory_Module_ProvideFirebaseMessagingApiSingleFactory;
import com.raldafen.mdlcore.application.service.FirebaseServiceDependencyFactory_Module_ProvideFirebaseServiceFactory;
import com.raldafen.mdlcore.application.service.FirebaseServiceDependencyFactory_Module_ProvideHeadersFactory;
import com.raldafen.mdlcore.application.service.FirebaseServiceDependencyFactory_Module_ProvideRemoteConfigObservableFactory;
import com.raldafen.mdlcore.application.service.FirebaseServiceDependencyFactory_ProviderModule_ProvideFirebaseServiceFactory;
import com.raldafen.mdlcore.application.service.MdlApiServiceModule_ProvideBaseUrlFlowableFactory;
import com.raldafen.mdlcore.application.service.MdlApiServiceModule_ProvideHeadersFactory;
import com.raldafen.mdlcore.application.service.MdlUnauthenticatedApiServiceModule_ProvideBaseUrlSingleFactory;
import com.raldafen.mdlcore.application.service.MdlUnauthenticatedApiServiceModule_ProvideHeadersFactory;
import com.raldafen.mdlcore.application.service.MdlUnauthenticatedApiServiceModule_ProvideMdlApiSessionSingleFactory;
import com.raldafen.mdlcore.application.service.PatientRegistrationServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.PatientRegistrationServiceDependencyFactory_Module_ProvidePatientRegistrationServiceApiSingleFactory;
import com.raldafen.mdlcore.application.service.PatientRegistrationServiceDependencyFactory_Module_ProvidePatientRegistrationServiceFactory;
import com.raldafen.mdlcore.application.service.RetrofitSingleModule_ProvideHttpLoggingInterceptorFactory;
import com.raldafen.mdlcore.application.service.RetrofitSingleModule_ProvideOkHttpClientBuilderSingleFactory;
import com.raldafen.mdlcore.application.service.RetrofitSingleModule_ProvideOkHttpClientSingleFactory;
import com.raldafen.mdlcore.application.service.RetrofitSingleModule_ProvideRetrofitBuilderSingleFactory;
import com.raldafen.mdlcore.application.service.RetrofitSingleModule_ProvideRetrofitSingleFactory;
import com.raldafen.mdlcore.application.service.SecurityQuestionServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.SecurityQuestionServiceDependencyFactory_Module_ProvideSecurityQuestionApiFlowableFactory;
import com.raldafen.mdlcore.application.service.SecurityQuestionServiceDependencyFactory_Module_ProvideSecurityQuestionServiceFactory;
import com.raldafen.mdlcore.application.service.SystemSettingsServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.SystemSettingsServiceDependencyFactory_Module_ProvideSystemSettingsServiceApiSingleFactory;
import com.raldafen.mdlcore.application.service.SystemSettingsServiceDependencyFactory_Module_ProvideSystemSettingsServiceFactory;
import com.raldafen.mdlcore.application.service.UserServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.UserServiceDependencyFactory_Module_ProvideUserApiSingleFactory;
import com.raldafen.mdlcore.application.service.UserServiceDependencyFactory_Module_ProvideUserServiceFactory;
import com.raldafen.mdlcore.application.service.apienvironment.MdlApiEnvironmentService;
import com.raldafen.mdlcore.application.service.firebase.FirebaseService;
import com.raldafen.mdlcore.application.service.firebase.messaging.FirebaseMessagingApi;
import com.raldafen.mdlcore.application.service.secure.AffiliationCoverageServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.AffiliationCoverageServiceDependencyFactory_Module_ProvideAffiliationCoverageServiceFactory;
import com.raldafen.mdlcore.application.service.secure.AffiliationCoverageServiceDependencyFactory_Module_ProvideAffiliationEligibilityServiceApiSingleFactory;
import com.raldafen.mdlcore.application.service.secure.AffiliationServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.AffiliationServiceDependencyFactory_Module_ProvideAffiliationEligibilityServiceApiSingleFactory;
import com.raldafen.mdlcore.application.service.secure.AffiliationServiceDependencyFactory_Module_ProvideAffiliationServiceFactory;
import com.raldafen.mdlcore.center.authentication.AuthenticationCenter;
import com.raldafen.mdlcore.center.authentication.AuthenticationPreferenceService;
import com.raldafen.mdlcore.center.preference.MdlApplicationPreferenceCenter;
import com.raldafen.mdlcore.center.preference.MdlApplicationPreferenceService;
import com.raldafen.mdlcore.center.registration.RegistrationCenter;
import com.raldafen.mdlcore.rx.android.bus.AndroidRxBus;
import com.raldafen.mdlcore.rx.java.DebouncableDelayedAction;
import com.raldafen.mdlcore.rx.java.RxPermissionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEngineDependencyFactory;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEngineDependencyFactory_Module_ProvideAnalyticsEnginesFactory;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEngineDependencyFactory_Module_ProvideAnalyticsEnginesFactoryOverrideFactory;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;
import com.raldafen.mdlcore.tracker.analytics.engines.AnalyticsEngine;
import com.raldafen.mdlcore.tracker.crashreportingtools.CrashReportingEngine;
import com.raldafen.mdlcore.tracker.crashreportingtools.CrashReportingEngineDependencyFactory;
import com.raldafen.mdlcore.tracker.crashreportingtools.CrashReportingEngineDependencyFactory_Module_ProvideCrashReportingEngineFactoryFactory;
import com.raldafen.mdlcore.tracker.performancemonitoring.PerformanceReportingEngine;
import com.raldafen.mdlcore.tracker.performancemonitoring.PerformanceReportingEngineDependencyFactory;
import com.raldafen.mdlcore.tracker.performancemonitoring.PerformanceReportingEngineDependencyFactory_Module_ProvidePerformanceReportingEngineFactoryFactory;
import com.raldafen.models.model.MdlApiSession;
import com.raldafen.services.affiliation.AffiliationApi;
import com.raldafen.services.affiliation.AffiliationService;
import com.raldafen.services.affiliation.coverage.AffiliationCoverageApi;
import com.raldafen.services.affiliation.coverage.AffiliationCoverageService;
import com.raldafen.services.affiliation.eligibility.AffiliationEligibilityApi;
import com.raldafen.services.affiliation.eligibility.AffiliationEligibilityService;
import com.raldafen.services.affiliation.search.AffiliationSearchApi;
import com.raldafen.services.affiliation.search.AffiliationSearchService;
import com.raldafen.services.authentication.ApiAuthenticationService;
import com.raldafen.services.authentication.ApiAuthenticationServiceApi;
import com.raldafen.services.authentication.AuthenticationApi;
import com.raldafen.services.authentication.AuthenticationService;
import com.raldafen.services.authentication.AuthenticationServiceFactory;
import com.raldafen.services.authentication.CheckAppVersionApi;
import com.raldafen.services.authentication.CheckAppVersionService;
import com.raldafen.services.registration.PatientRegistrationApi;
import com.raldafen.services.registration.PatientRegistrationService;
import com.raldafen.services.registration.UserApi;
import com.raldafen.services.registration.UserService;
import com.raldafen.services.securityquestion.SecurityQuestionApi;
import com.raldafen.services.securityquestion.SecurityQuestionService;
import com.raldafen.services.serversystemsettings.SystemSettingsApi;
import com.raldafen.services.serversystemsettings.SystemSettingsService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Single;

import java.util.Set;
import java.util.concurrent.Callable;

import javax.inject.Provider;

import okhttp3.Headers;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Implements the Component interface declared in MdlApplicationSupportDependencyFactory. Instances
 * can only come from Builder.build, because the constructor is private, so every instance has
 * passed the builder's null checks and defaulting.
 */
public final class DaggerMdlApplicationSupportDependencyFactory_Component implements MdlApplicationSupportDependencyFactory.Component {
  /**
   * Kept after construction because getMdlApiEnvironmentService, getAuthenticationCenter and
   * several subcomponents read the debug flag, app version name, Firebase filename and timeouts
   * from it each time they run, not only in initialize.
   */
  private final MdlApplicationConstantsDependencyFactory.Module constantsModule;

  /**
   * This module and the next four are stored because the get methods below call them on every
   * inject. The main Module, the two ProviderModules and RegistrationCenterModule are not stored,
   * since only the factories created in initialize refer to them.
   */
  private final MdlApplicationSupportDependencyFactory.AuthenticationCenterModule authenticationCenterModule;

  private final MdlApplicationSupportDependencyFactory.AnalyticsEventTrackerModule analyticsEventTrackerModule;

  private final MdlApplicationSupportDependencyFactory.CrashReportingEngineModule crashReportingEngineModule;

  private final MdlApplicationSupportDependencyFactory.PerformanceReportingEngineModule performanceReportingEngineModule;

  private final MdlApplicationSupportDependencyFactory.ABTestManagerModule aBTestManagerModule;

  /**
   * Unscoped, so each get() asks the module again. Its only consumer is the Rx bus factory, and
   * that factory is memoized, so in practice it is read once.
   */
  private Provider<Application> provideApplicationProvider;

  /**
   * Memoized by DoubleCheck, so every injected application receives the same AndroidRxBus for the
   * life of this component.
   */
  private Provider<AndroidRxBus> provideAndroidRxBusProvider;

  /**
   * Unscoped timeout value from the constants module. The same provider feeds both session timer
   * factories, so the plain timer and the debounced one are configured from one source.
   */
  private Provider<Long> providesSessionTimeoutProvider;

  /**
   * Memoized, so repeated getMdlSessionTimerManager calls wrap the same MdlSessionTimer.
   */
  private Provider<MdlSessionTimer> provideSessionTimerProvider;

  /**
   * Memoized like the plain timer. Both timers are paired in each MdlSessionTimerManager.
   */
  private Provider<DebouncableDelayedAction> provideDebouncableSessionTimerProvider;

  /**
   * Unscoped app version name provider, used only by the session center factory.
   * getAuthenticationCenter and the authentication subcomponent read the version name through a
   * direct static call on constantsModule instead.
   */
  private Provider<String> provideAppVersionNameProvider;

  /**
   * Memoized session center, built from the app version name once on its first get().
   */
  private Provider<MdlSessionCenter> provideUnicSessionCenterProvider;

  /**
   * Memoized Firebase service. Every MdlApiEnvironmentService built by getMdlApiEnvironmentService
   * receives this same instance, even though the environment services themselves are new each
   * time.
   */
  private Provider<FirebaseService> provideFirebaseServiceProvider;

  /**
   * Memoized registration center. It is handed Providers of subcomponent builders rather than
   * services, so the network chains behind it are built only when it asks for a builder.
   */
  private Provider<RegistrationCenter> provideRegistrationCenterProvider;

  /**
   * Memoized permission manager, built from the main module alone.
   */
  private Provider<RxPermissionManager> provideRxPermissionManagerProvider;

  /**
   * Memoized API authentication service. Every session-based subcomponent calls get() on it to
   * build its MdlApiSession Single, so they all share one instance.
   */
  private Provider<ApiAuthenticationService> provideApiAuthenticationServiceProvider;

  /**
   * Receives every module from Builder.build, which has already replaced any missing optional
   * module with a default instance. Only the main Module can be null-free by requirement rather
   * than by defaulting.
   */
  private DaggerMdlApplicationSupportDependencyFactory_Component(
      MdlApplicationSupportDependencyFactory.Module moduleParam,
      MdlApplicationConstantsDependencyFactory.Module constantsModuleParam,
      FirebaseServiceDependencyFactory.ProviderModule firebaseProviderParam,
      ApiAuthenticationServiceDependencyFactory.ProviderModule apiAuthenticationProviderModuleParam,
      MdlApplicationSupportDependencyFactory.AuthenticationCenterModule authenticationCenterModuleParam,
      MdlApplicationSupportDependencyFactory.RegistrationCenterModule registrationCenterModuleParam,
      MdlApplicationSupportDependencyFactory.AnalyticsEventTrackerModule analyticsEventTrackerModuleParam,
      MdlApplicationSupportDependencyFactory.CrashReportingEngineModule crashReportingEngineModuleParam,
      MdlApplicationSupportDependencyFactory.PerformanceReportingEngineModule performanceReportingEngineModuleParam,
      MdlApplicationSupportDependencyFactory.ABTestManagerModule aBTestManagerModuleParam) {
    // Fields are assigned before initialize so that everything is in place before the component
    // object is returned.
    this.constantsModule = constantsModuleParam;
    this.authenticationCenterModule = authenticationCenterModuleParam;
    this.analyticsEventTrackerModule = analyticsEventTrackerModuleParam;
    this.crashReportingEngineModule = crashReportingEngineModuleParam;
    this.performanceReportingEngineModule = performanceReportingEngineModuleParam;
    this.aBTestManagerModule = aBTestManagerModuleParam;
    // initialize runs inside the constructor, so no caller can reach inject while a provider field
    // is still null.
    initialize(moduleParam, constantsModuleParam, firebaseProviderParam, apiAuthenticationProviderModuleParam, authenticationCenterModuleParam, registrationCenterModuleParam, analyticsEventTrackerModuleParam, crashReportingEngineModuleParam, performanceReportingEngineModuleParam, aBTestManagerModuleParam);
  }

  /**
   * Entry point for creating the component. Only the main Module must be set before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns the provider fields bottom-up. Each factory captures the provider objects passed to
   * create at that moment, so a field must be assigned before any factory that uses it; reordering
   * would hand a factory a null. DoubleCheck.provider memoizes its wrapped factory's first get()
   * result under double-checked locking and returns it afterwards, while bare factories call their
   * module every time.
   */
  private void initialize(final MdlApplicationSupportDependencyFactory.Module moduleParam,
      final MdlApplicationConstantsDependencyFactory.Module constantsModuleParam,
      final FirebaseServiceDependencyFactory.ProviderModule firebaseProviderParam,
      final ApiAuthenticationServiceDependencyFactory.ProviderModule apiAuthenticationProviderModuleParam,
      final MdlApplicationSupportDependencyFactory.AuthenticationCenterModule authenticationCenterModuleParam,
      final MdlApplicationSupportDependencyFactory.RegistrationCenterModule registrationCenterModuleParam,
      final MdlApplicationSupportDependencyFactory.AnalyticsEventTrackerModule analyticsEventTrackerModuleParam,
      final MdlApplicationSupportDependencyFactory.CrashReportingEngineModule crashReportingEngineModuleParam,
      final MdlApplicationSupportDependencyFactory.PerformanceReportingEngineModule performanceReportingEngineModuleParam,
      final MdlApplicationSupportDependencyFactory.ABTestManagerModule aBTestManagerModuleParam) {
    // Assigned first because the Rx bus factory on the next line takes this provider as input.
    this.provideApplicationProvider = MdlApplicationSupportDependencyFactory_Module_ProvideApplicationFactory.create(moduleParam);
    // The Rx bus is built lazily on its first get() from the Application the module provides, then
    // reused.
    this.provideAndroidRxBusProvider = DoubleCheck.provider(MdlApplicationSupportDependencyFactory_Module_ProvideAndroidRxBusFactory.create(moduleParam, provideApplicationProvider));
    // Must precede both timer providers, which capture it.
    this.providesSessionTimeoutProvider = MdlApplicationConstantsDependencyFactory_Module_ProvidesSessionTimeoutFactory.create(constantsModuleParam);
    // Plain timer and debounced timer are created separately from the same timeout provider; each
    // is cached on its own.
    this.provideSessionTimerProvider = DoubleCheck.provider(MdlApplicationSupportDependencyFactory_Module_ProvideSessionTimerFactory.create(moduleParam, providesSessionTimeoutProvider));
    this.provideDebouncableSessionTimerProvider = DoubleCheck.provider(MdlApplicationSupportDependencyFactory_Module_ProvideDebouncableSessionTimerFactory.create(moduleParam, providesSessionTimeoutProvider));
    // Must precede the session center factory, which captures it.
    this.provideAppVersionNameProvider = MdlApplicationConstantsDependencyFactory_Module_ProvideAppVersionNameFactory.create(constantsModuleParam);
    // Session center is created once, from the app version name.
    this.provideUnicSessionCenterProvider = DoubleCheck.provider(MdlApplicationSupportDependencyFactory_Module_ProvideUnicSessionCenterFactory.create(moduleParam, provideAppVersionNameProvider));
    // The anonymous Provider returns a fresh FSDF_SubcomponentBuilder on each get(). When the
    // ProviderModule factory uses it is up to that module; DoubleCheck ensures the resulting
    // FirebaseService is obtained only once per component.
    this.provideFirebaseServiceProvider = DoubleCheck.provider(FirebaseServiceDependencyFactory_ProviderModule_ProvideFirebaseServiceFactory.create(firebaseProviderParam, new Provider<FirebaseServiceDependencyFactory.Subcomponent.Builder>() {
      @Override
      public FirebaseServiceDependencyFactory.Subcomponent.Builder get() {
        // A new builder per request, so each request leads to a new FSDF_SubcomponentImpl and its
        // own network chain.
        return new FSDF_SubcomponentBuilder();
      }
    }));
    // The registration center factory receives seven builder Providers, one per service family,
    // and each get() on any of them returns a new builder. Because the whole result is wrapped in
    // DoubleCheck, the center itself is built once even though its builders stay reusable.
    this.provideRegistrationCenterProvider = DoubleCheck.provider(MdlApplicationSupportDependencyFactory_RegistrationCenterModule_ProvideRegistrationCenterFactory.create(
    registrationCenterModuleParam, new Provider<UserServiceDependencyFactory.Subcomponent.Builder>() {
      @Override
      public UserServiceDependencyFactory.Subcomponent.Builder get() {
        return new USDF_SubcomponentBuilder();
      }
    }, new Provider<PatientRegistrationServiceDependencyFactory.Subcomponent.Builder>() {
      @Override
      public PatientRegistrationServiceDependencyFactory.Subcomponent.Builder get() {
        return new PRSDF_SubcomponentBuilder();
      }
    }, new Provider<AffiliationEligibilityServiceDependencyFactory.Subcomponent.Builder>() {
      @Override
      public AffiliationEligibilityServiceDependencyFactory.Subcomponent.Builder get() {
        return new AESDF_SubcomponentBuilder();
      }
    }, new Provider<AffiliationSearchServiceDependencyFactory.Subcomponent.Builder>() {
      @Override
      public AffiliationSearchServiceDependencyFactory.Subcomponent.Builder get() {
        return new ASSDF_SubcomponentBuilder();
      }
    }, new Provider<SecurityQuestionServiceDependencyFactory.Subcomponent.Builder>() {
      @Override
      public SecurityQuestionServiceDependencyFactory.Subcomponent.Builder get() {
        return new SQSDF_SubcomponentBuilder();
      }
    }, new Provider<AffiliationCoverageServiceDependencyFactory.Subcomponent.Builder>() {
      @Override
      public AffiliationCoverageServiceDependencyFactory.Subcomponent.Builder get() {
        return new ACSDF_SubcomponentBuilder();
      }
    }, new Provider<AffiliationServiceDependencyFactory.Subcomponent.Builder>() {
      @Override
      public AffiliationServiceDependencyFactory.Subcomponent.Builder get() {
        return new ASDF_SubcomponentBuilder();
      }
    }));
    // Memoized permission manager. It has no dependency on other providers, so its position in the
    // order is free.
    this.provideRxPermissionManagerProvider = DoubleCheck.provider(MdlApplicationSupportDependencyFactory_Module_ProvideRxPermissionManagerFactory.create(moduleParam));
    // Assigned last, yet the session-based subcomponents can still use it, because they call get()
    // on this field only when their methods run, which is after initialize has returned.
    this.provideApiAuthenticationServiceProvider = DoubleCheck.provider(ApiAuthenticationServiceDependencyFactory_ProviderModule_ProvideApiAuthenticationServiceFactory.create(apiAuthenticationProviderModuleParam, new Provider<ApiAuthenticationServiceDependencyFactory.Subcomponent.Builder>() {
      @Override
      public ApiAuthenticationServiceDependencyFactory.Subcomponent.Builder get() {
        // Each get() returns a new AASDF_SubcomponentBuilder. The memoized service means this is
        // needed only while building the first ApiAuthenticationService.
        return new AASDF_SubcomponentBuilder();
      }
    }));
  }

  /**
   * Component entry point that fills an existing MdlApplicationSupport.
   */
  @Override
  public void inject(MdlApplicationSupport application) {
    // The returned instance is the same object passed in, filled in place, so the result can be
    // dropped.
    injectMdlApplicationSupport(application);
  }

  /**
   * Creates a new MdlSessionTimerManager on every call, but both timers come from memoized
   * providers. Two inject calls therefore produce two managers that drive the same MdlSessionTimer
   * and DebouncableDelayedAction.
   */
  private MdlSessionTimerManager getMdlSessionTimerManager() {
    return new MdlSessionTimerManager(provideSessionTimerProvider.get(), provideDebouncableSessionTimerProvider.get());
  }

  /**
   * Creates a new MdlApiEnvironmentService per call from the constants module's debug flag and the
   * memoized FirebaseService. One inject calls it twice, once inside getAuthenticationCenter and
   * once for the field, and every subcomponent chain calls it again, so these are distinct objects
   * sharing one FirebaseService.
   */
  private MdlApiEnvironmentService getMdlApiEnvironmentService() {
    return new MdlApiEnvironmentService(constantsModule.providesDebug(), provideFirebaseServiceProvider.get());
  }

  /**
   * Builds an AuthenticationCenter on each call. The subcomponent builders are passed as ready
   * objects rather than Providers, the two preference services are new instances, and the app
   * version name is read by a static call on constantsModule instead of through
   * provideAppVersionNameProvider.
   */
  private AuthenticationCenter getAuthenticationCenter() {
    return MdlApplicationSupportDependencyFactory_AuthenticationCenterModule_ProvideAuthenticationCenterFactory.provideAuthenticationCenter(authenticationCenterModule, getMdlApiEnvironmentService(), new AuthenticationServiceSubcomponentBuilder(), new AuthenticationPreferenceService(), new MdlApplicationPreferenceService(), new CAVSDF_SubcomponentBuilder(), new SSSDF_SubcomponentBuilder(), MdlApplicationConstantsDependencyFactory_Module_ProvideAppVersionNameFactory.provideAppVersionName(constantsModule));
  }

  /**
   * Creates its own MdlApplicationPreferenceService, separate from the one getAuthenticationCenter
   * passes to the authentication center in the same inject.
   */
  private MdlApplicationPreferenceCenter getMdlApplicationPreferenceCenter() {
    return new MdlApplicationPreferenceCenter(new MdlApplicationPreferenceService());
  }

  /**
   * The tracker module gets a new AEDF_SubcomponentBuilder and decides whether to build the engine
   * set from it.
   */
  private AnalyticsEventTracker getAnalyticsEventTracker() {
    return MdlApplicationSupportDependencyFactory_AnalyticsEventTrackerModule_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(analyticsEventTrackerModule, new AEDF_SubcomponentBuilder());
  }

  /**
   * Calls the stored crash reporting module directly with a new CREDF_SubcomponentBuilder; no
   * caching happens here.
   */
  private CrashReportingEngine getCrashReportingEngine() {
    return crashReportingEngineModule.provideCrashReportingEngine(new CREDF_SubcomponentBuilder());
  }

  /**
   * Same pattern as the crash reporting engine, with a new PREDF_SubcomponentBuilder.
   */
  private PerformanceReportingEngine getPerformanceReportingEngine() {
    return performanceReportingEngineModule.providePerformanceReportingEngine(new PREDF_SubcomponentBuilder());
  }

  /**
   * Same pattern, with a new ABTMDF_SubcomponentBuilder.
   */
  private IABTestManager getIABTestManager() {
    return aBTestManagerModule.provideABTestManager(new ABTMDF_SubcomponentBuilder());
  }

  /**
   * Sets the application's fields one after another, in this order. Each argument is evaluated
   * just before its setter, so memoized providers are first created here if nothing asked for them
   * before.
   */
  private MdlApplicationSupport injectMdlApplicationSupport(MdlApplicationSupport instance) {
    MdlApplicationSupport_MembersInjector.injectMAndroidRxBus(instance, provideAndroidRxBusProvider.get());
    // A new manager per inject, over the shared timers.
    MdlApplicationSupport_MembersInjector.injectMSessionTimerManager(instance, getMdlSessionTimerManager());
    MdlApplicationSupport_MembersInjector.injectMSessionCenter(instance, provideUnicSessionCenterProvider.get());
    // Building the AuthenticationCenter creates an MdlApiEnvironmentService and pulls the memoized
    // FirebaseService, so the Firebase service exists before the field on the Firebase line below
    // is set.
    MdlApplicationSupport_MembersInjector.injectMAuthenticationCenter(instance, getAuthenticationCenter());
    MdlApplicationSupport_MembersInjector.injectMApplicationPreferenceCenter(instance, getMdlApplicationPreferenceCenter());
    // The registration center is shared across inject calls, unlike the authentication center
    // built on the line above it.
    MdlApplicationSupport_MembersInjector.injectMRegistrationCenter(instance, provideRegistrationCenterProvider.get());
    MdlApplicationSupport_MembersInjector.injectMFirebaseService(instance, provideFirebaseServiceProvider.get());
    // This environment service is a different object from the one given to the authentication
    // center above, though both wrap the same FirebaseService.
    MdlApplicationSupport_MembersInjector.injectMApiEnvironmentService(instance, getMdlApiEnvironmentService());
    MdlApplicationSupport_MembersInjector.injectMAnalyticsEventTracker(instance, getAnalyticsEventTracker());
    MdlApplicationSupport_MembersInjector.injectMRxPermissionManager(instance, provideRxPermissionManagerProvider.get());
    MdlApplicationSupport_MembersInjector.injectMCrashReportingEngine(instance, getCrashReportingEngine());
    MdlApplicationSupport_MembersInjector.injectMPerformanceReportingEngine(instance, getPerformanceReportingEngine());
    // Last field set; after this the instance is returned with every listed member filled.
    MdlApplicationSupport_MembersInjector.injectMABTestManager(instance, getIABTestManager());
    return instance;
  }

  /**
   * Builds the Firebase subcomponent with a new FirebaseServiceDependencyFactory.Module each time,
   * so no module state carries over between builds.
   */
  private final class FSDF_SubcomponentBuilder implements FirebaseServiceDependencyFactory.Subcomponent.Builder {
    @Override
    public FirebaseServiceDependencyFactory.Subcomponent build() {
      return new FSDF_SubcomponentImpl(new FirebaseServiceDependencyFactory.Module());
    }
  }

  /**
   * Builds the Firebase network chain. Its headers are derived from a remote config Single, not
   * from an MdlApiSession, and its base URL comes from the module alone. Nothing is cached inside
   * the subcomponent: each helper call rebuilds its part of the chain.
   */
  private final class FSDF_SubcomponentImpl implements FirebaseServiceDependencyFactory.Subcomponent {
    /**
     * The module passed in by FSDF_SubcomponentBuilder. Every helper and the RetrofitSingleModule
     * factory calls receive it as their module argument.
     */
    private final FirebaseServiceDependencyFactory.Module module;

    private FSDF_SubcomponentImpl(FirebaseServiceDependencyFactory.Module moduleParam) {
      this.module = moduleParam;
    }

    /**
     * Passes the constants module's debug flag and Firebase filename to the remote config
     * provider. serviceBuilder reaches this method twice, once directly and once through
     * getSingleOfHeaders, and each time the module method is invoked again.
     */
    private Single<FirebaseRemoteConfig> getSingleOfFirebaseRemoteConfig() {
      return FirebaseServiceDependencyFactory_Module_ProvideRemoteConfigObservableFactory.provideRemoteConfigObservable(module, constantsModule.providesDebug(), MdlApplicationConstantsDependencyFactory_Module_ProvideFirebaseFilenameFactory.provideFirebaseFilename(constantsModule));
    }

    /**
     * Headers are derived from the remote config Single, which is where this chain differs from
     * the session-based ones.
     */
    private Single<Headers> getSingleOfHeaders() {
      return FirebaseServiceDependencyFactory_Module_ProvideHeadersFactory.provideHeaders(module, getSingleOfFirebaseRemoteConfig());
    }

    /**
     * Starts the HTTP client chain from the headers Single. The shared RetrofitSingleModule
     * factories receive this subcomponent's module as their module argument.
     */
    private Single<OkHttpClient.Builder> getSingleOfOkHttpClientBuilder() {
      return RetrofitSingleModule_ProvideOkHttpClientBuilderSingleFactory.provideOkHttpClientBuilderSingle(module, getSingleOfHeaders());
    }

    /**
     * Combines the builder Single with a logging interceptor that the module provides afresh on
     * each call.
     */
    private Single<OkHttpClient> getSingleOfOkHttpClient() {
      return RetrofitSingleModule_ProvideOkHttpClientSingleFactory.provideOkHttpClientSingle(module, getSingleOfOkHttpClientBuilder(), RetrofitSingleModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(module));
    }

    /**
     * The Retrofit builder Single depends on the finished client Single.
     */
    private Single<Retrofit.Builder> getSingleOfRetrofitBuilder() {
      return RetrofitSingleModule_ProvideRetrofitBuilderSingleFactory.provideRetrofitBuilderSingle(module, getSingleOfOkHttpClient());
    }

    /**
     * The base URL comes from the Firebase module without any environment service, unlike every
     * other network subcomponent in this component.
     */
    private Single<String> getSingleOfString() {
      return FirebaseServiceDependencyFactory_Module_ProvideBaseUrlSingleFactory.provideBaseUrlSingle(module);
    }

    /**
     * Joins the builder chain and the base URL into the Retrofit Single. Both arguments are built
     * on each call.
     */
    private Single<Retrofit> getSingleOfRetrofit() {
      return RetrofitSingleModule_ProvideRetrofitSingleFactory.provideRetrofitSingle(module, getSingleOfRetrofitBuilder(), getSingleOfString());
    }

    /**
     * Turns the Retrofit Single into the messaging API Single.
     */
    private Single<FirebaseMessagingApi> getSingleOfFirebaseMessagingApi() {
      return FirebaseServiceDependencyFactory_Module_ProvideFirebaseMessagingApiSingleFactory.provideFirebaseMessagingApiSingle(module, getSingleOfRetrofit());
    }

    @Override
    public Callable<FirebaseService> serviceBuilder() {
      return FirebaseServiceDependencyFactory_Module_ProvideFirebaseServiceFactory.provideFirebaseService(module, constantsModule.providesDebug(), getSingleOfFirebaseRemoteConfig(), getSingleOfFirebaseMessagingApi(), MdlApplicationConstantsDependencyFactory_Module_ProvideFirebaseFilenameFactory.provideFirebaseFilename(constantsModule));
    }
  }

  /**
   * Each build creates a new ApiAuthenticationServiceDependencyFactory.SubcomponentModule, which
   * is then passed to every helper in the subcomponent.
   */
  private final class AASDF_SubcomponentBuilder implements ApiAuthenticationServiceDependencyFactory.Subcomponent.Builder {
    @Override
    public ApiAuthenticationServiceDependencyFactory.Subcomponent build() {
      return new AASDF_SubcomponentImpl(new ApiAuthenticationServiceDependencyFactory.SubcomponentModule());
    }
  }

  /**
   * Builds the API authentication service chain. Headers and base URL come from
   * MdlApiServiceModule using only an environment service, never an MdlApiSession, so building
   * this service does not call provideApiAuthenticationServiceProvider, which the session-based
   * subcomponents rely on.
   */
  private final class AASDF_SubcomponentImpl implements ApiAuthenticationServiceDependencyFactory.Subcomponent {
    /**
     * The SubcomponentModule supplied by AASDF_SubcomponentBuilder and passed to every helper
     * below.
     */
    private final ApiAuthenticationServiceDependencyFactory.SubcomponentModule subcomponentModule;

    private AASDF_SubcomponentImpl(ApiAuthenticationServiceDependencyFactory.SubcomponentModule subcomponentModuleParam) {
      this.subcomponentModule = subcomponentModuleParam;
    }

    /**
     * Each call creates a new MdlApiEnvironmentService through the outer
     * getMdlApiEnvironmentService.
     */
    private Single<Headers> getSingleOfHeaders() {
      return MdlApiServiceModule_ProvideHeadersFactory.provideHeaders(subcomponentModule, getMdlApiEnvironmentService());
    }

    private Single<OkHttpClient.Builder> getSingleOfOkHttpClientBuilder() {
      return RetrofitSingleModule_ProvideOkHttpClientBuilderSingleFactory.provideOkHttpClientBuilderSingle(subcomponentModule, getSingleOfHeaders());
    }

    private Single<OkHttpClient> getSingleOfOkHttpClient() {
      // The logging interceptor is taken from the SubcomponentModule, as in the other chains.
      return RetrofitSingleModule_ProvideOkHttpClientSingleFactory.provideOkHttpClientSingle(subcomponentModule, getSingleOfOkHttpClientBuilder(), RetrofitSingleModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(subcomponentModule));
    }

    private Single<Retrofit.Builder> getSingleOfRetrofitBuilder() {
      return RetrofitSingleModule_ProvideRetrofitBuilderSingleFactory.provideRetrofitBuilderSingle(subcomponentModule, getSingleOfOkHttpClient());
    }

    private Single<String> getSingleOfString() {
      // The base URL Single is derived from another new environment service, separate from the one
      // used for the headers.
      return MdlApiServiceModule_ProvideBaseUrlFlowableFactory.provideBaseUrlFlowable(subcomponentModule, getMdlApiEnvironmentService());
    }

    /**
     * Both inputs are rebuilt on each call, so there are two environment services behind one
     * Retrofit Single.
     */
    private Single<Retrofit> getSingleOfRetrofit() {
      return RetrofitSingleModule_ProvideRetrofitSingleFactory.provideRetrofitSingle(subcomponentModule, getSingleOfRetrofitBuilder(), getSingleOfString());
    }

    private Single<ApiAuthenticationServiceApi> getSingleOfApiAuthenticationServiceApi() {
      // Turns the Retrofit Single into the API interface Single.
      return ApiAuthenticationServiceDependencyFactory_SubcomponentModule_ProvideApiAuthenticationServiceApiSingleFactory.provideApiAuthenticationServiceApiSingle(subcomponentModule, getSingleOfRetrofit());
    }

    @Override
    public Callable<ApiAuthenticationService> serviceBuilder() {
      return ApiAuthenticationServiceDependencyFactory_SubcomponentModule_ProvideApiAuthenticationServiceFactory.provideApiAuthenticationService(subcomponentModule, getSingleOfApiAuthenticationServiceApi());
    }
  }

  /**
   * Handed straight to the authentication center by getAuthenticationCenter, not through a
   * Provider. Each build gets a fresh AuthenticationServiceDependencyFactory.Module.
   */
  private final class AuthenticationServiceSubcomponentBuilder implements AuthenticationServiceDependencyFactory.AuthenticationServiceSubcomponent.Builder {
    @Override
    public AuthenticationServiceDependencyFactory.AuthenticationServiceSubcomponent build() {
      return new AuthenticationServiceSubcomponentImpl(new AuthenticationServiceDependencyFactory.Module());
    }
  }

  /**
   * Builds the authentication service on the session-based chain: an MdlApiSession Single leads to
   * headers, then client, Retrofit, AuthenticationApi, a default factory and finally the service.
   * Each service() call rebuilds the whole chain.
   */
  private final class AuthenticationServiceSubcomponentImpl implements AuthenticationServiceDependencyFactory.AuthenticationServiceSubcomponent {
    /**
     * The AuthenticationServiceDependencyFactory.Module from
     * AuthenticationServiceSubcomponentBuilder. Its override factory and every provider step below
     * come from it.
     */
    private final AuthenticationServiceDependencyFactory.Module module;

    private AuthenticationServiceSubcomponentImpl(AuthenticationServiceDependencyFactory.Module moduleParam) {
      this.module = moduleParam;
    }

    /**
     * The session Single comes from a new environment service and the memoized
     * ApiAuthenticationService. If nothing has requested that service yet, this get() triggers its
     * single creation through AASDF_SubcomponentBuilder.
     */
    private Single<MdlApiSession> getSingleOfMdlApiSession() {
      return MdlUnauthenticatedApiServiceModule_ProvideMdlApiSessionSingleFactory.provideMdlApiSessionSingle(module, getMdlApiEnvironmentService(), provideApiAuthenticationServiceProvider.get());
    }

    /**
     * Headers need both a new environment service and the session Single, so a header Single
     * cannot exist without a session Single.
     */
    private Single<Headers> getSingleOfHeaders() {
      return MdlUnauthenticatedApiServiceModule_ProvideHeadersFactory.provideHeaders(module, getMdlApiEnvironmentService(), getSingleOfMdlApiSession());
    }

    private Single<OkHttpClient.Builder> getSingleOfOkHttpClientBuilder() {
      // Starts the client chain from the session-backed headers.
      return RetrofitSingleModule_ProvideOkHttpClientBuilderSingleFactory.provideOkHttpClientBuilderSingle(module, getSingleOfHeaders());
    }

    private Single<OkHttpClient> getSingleOfOkHttpClient() {
      // Adds the logging interceptor to the client, as in the other chains.
      return RetrofitSingleModule_ProvideOkHttpClientSingleFactory.provideOkHttpClientSingle(module, getSingleOfOkHttpClientBuilder(), RetrofitSingleModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(module));
    }

    private Single<Retrofit.Builder> getSingleOfRetrofitBuilder() {
      // The Retrofit builder Single depends on the finished client Single.
      return RetrofitSingleModule_ProvideRetrofitBuilderSingleFactory.provideRetrofitBuilderSingle(module, getSingleOfOkHttpClient());
    }

    private Single<String> getSingleOfString() {
      // The base URL comes from yet another environment service built for this call.
      return MdlUnauthenticatedApiServiceModule_ProvideBaseUrlSingleFactory.provideBaseUrlSingle(module, getMdlApiEnvironmentService());
    }

    private Single<Retrofit> getSingleOfRetrofit() {
      // Joins the builder chain and the base URL into the Retrofit Single.
      return RetrofitSingleModule_ProvideRetrofitSingleFactory.provideRetrofitSingle(module, getSingleOfRetrofitBuilder(), getSingleOfString());
    }

    private Single<AuthenticationApi> getSingleOfAuthenticationApi() {
      // Turns the Retrofit Single into the AuthenticationApi Single.
      return AuthenticationServiceDependencyFactory_Module_ProvideAuthenticationApiFactory.provideAuthenticationApi(module, getSingleOfRetrofit());
    }

    /**
     * The default factory is given the AuthenticationApi Single, the app version name, and the
     * authentication token and SSO check timeouts, all read from constantsModule at call time.
     */
    private AuthenticationServiceFactory getNamedAuthenticationServiceFactory() {
      return AuthenticationServiceDependencyFactory_Module_ProvideAuthenticationServiceDefaultFactoryFactory.provideAuthenticationServiceDefaultFactory(module, getSingleOfAuthenticationApi(), MdlApplicationConstantsDependencyFactory_Module_ProvideAppVersionNameFactory.provideAppVersionName(constantsModule), constantsModule.provideAuthenticationTokenTimeout(), constantsModule.provideSsoCheckTimeout());
    }

    @Override
    public AuthenticationService service() {
      return AuthenticationServiceDependencyFactory_Module_ProvideAuthenticationServiceFactory.provideAuthenticationService(module, module.provideAuthenticationServiceFactoryOverride(), getNamedAuthenticationServiceFactory());
    }
  }

  /**
   * Passed to the authentication center as a ready builder; each build uses a new
   * CheckAppVersionServiceDependencyFactory.Module.
   */
  private final class CAVSDF_SubcomponentBuilder implements CheckAppVersionServiceDependencyFactory.Subcomponent.Builder {
    @Override
    public CheckAppVersionServiceDependencyFactory.Subcomponent build() {
      return new CAVSDF_SubcomponentImpl(new CheckAppVersionServiceDependencyFactory.Module());
    }
  }

  /**
   * Follows the same session, headers, client, Retrofit sequence as
   * AuthenticationServiceSubcomponentImpl, ending in a CheckAppVersionApi and
   * CheckAppVersionService. Nothing is cached between calls.
   */
  private final class CAVSDF_SubcomponentImpl implements CheckAppVersionServiceDependencyFactory.Subcomponent {
    /**
     * The CheckAppVersionServiceDependencyFactory.Module supplied by CAVSDF_SubcomponentBuilder.
     */
    private final CheckAppVersionServiceDependencyFactory.Module module;

    private CAVSDF_SubcomponentImpl(CheckAppVersionServiceDependencyFactory.Module moduleParam) {
      this.module = moduleParam;
    }

    private Single<MdlApiSession> getSingleOfMdlApiSession() {
      // Reads the shared ApiAuthenticationService, so the version check's session comes from the
      // same authentication service as every other session-based chain.
      return MdlUnauthenticatedApiServiceModule_ProvideMdlApiSessionSingleFactory.provideMdlApiSessionSingle(module, getMdlApiEnvironmentService(), provideApiAuthenticationServiceProvider.get());
    }

    private Single<Headers> getSingleOfHeaders() {
      return MdlUnauthenticatedApiServiceModule_ProvideHeadersFactory.provideHeaders(module, getMdlApiEnvironmentService(), getSingleOfMdlApiSession());
    }

    private Single<OkHttpClient.Builder> getSingleOfOkHttpClientBuilder() {
      return RetrofitSingleModule_ProvideOkHttpClientBuilderSingleFactory.provideOkHttpClientBuilderSingle(module, getSingleOfHeaders());
    }

    private Single<OkHttpClient> getSingleOfOkHttpClient() {
      return RetrofitSingleModule_ProvideOkHttpClientSingleFactory.provideOkHttpClientSingle(module, getSingleOfOkHttpClientBuilder(), RetrofitSingleModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(module));
    }

    private Single<Retrofit.Builder> getSingleOfRetrofitBuilder() {
      return RetrofitSingleModule_ProvideRetrofitBuilderSingleFactory.provideRetrofitBuilderSingle(module, getSingleOfOkHttpClient());
    }

    private Single<String> getSingleOfString() {
      // Builds the base URL from its own environment service, independent of the one behind the
      // session.
      return MdlUnauthenticatedApiServiceModule_ProvideBaseUrlSingleFactory.provideBaseUrlSingle(module, getMdlApiEnvironmentService());
    }

    private Single<Retrofit> getSingleOfRetrofit() {
      return RetrofitSingleModule_ProvideRetrofitSingleFactory.provideRetrofitSingle(module, getSingleOfRetrofitBuilder(), getSingleOfString());
    }

    private Single<CheckAppVersionApi> getSingleOfCheckAppVersionApi() {
      // Converts the Retrofit Single into the version-check API Single.
      return CheckAppVersionServiceDependencyFactory_Module_ProvideCheckAppVersionApiFlowableFactory.provideCheckAppVersionApiFlowable(module, getSingleOfRetrofit());
    }

    @Override
    public CheckAppVersionService checkAppVersionService() {
      return CheckAppVersionServiceDependencyFactory_Module_ProvideCheckAppVersionServiceFactory.provideCheckAppVersionService(module, getSingleOfCheckAppVersionApi());
    }
  }

  /**
   * Also passed to the authentication center; every build gets a new
   * SystemSettingsServiceDependencyFactory.Module.
   */
  private final class SSSDF_SubcomponentBuilder implements SystemSettingsServiceDependencyFactory.Subcomponent.Builder {
    @Override
    public SystemSettingsServiceDependencyFactory.Subcomponent build() {
      return new SSSDF_SubcomponentImpl(new SystemSettingsServiceDependencyFactory.Module());
    }
  }

  /**
   * Session-based chain ending in SystemSettingsApi and SystemSettingsService, laid out step for
   * step like the version-check subcomponent.
   */
  private final class SSSDF_SubcomponentImpl implements SystemSettingsServiceDependencyFactory.Subcomponent {
    /**
     * The SystemSettingsServiceDependencyFactory.Module supplied by SSSDF_SubcomponentBuilder.
     */
    private final SystemSettingsServiceDependencyFactory.Module module;

    private SSSDF_SubcomponentImpl(SystemSettingsServiceDependencyFactory.Module moduleParam) {
      this.module = moduleParam;
    }

    private Single<MdlApiSession> getSingleOfMdlApiSession() {
      // The session Single depends on the one memoized ApiAuthenticationService.
      return MdlUnauthenticatedApiServiceModule_ProvideMdlApiSessionSingleFactory.provideMdlApiSessionSingle(module, getMdlApiEnvironmentService(), provideApiAuthenticationServiceProvider.get());
    }

    private Single<Headers> getSingleOfHeaders() {
      return MdlUnauthenticatedApiServiceModule_ProvideHeadersFactory.provideHeaders(module, getMdlApiEnvironmentService(), getSingleOfMdlApiSession());
    }

    private Single<OkHttpClient.Builder> getSingleOfOkHttpClientBuilder() {
      return RetrofitSingleModule_ProvideOkHttpClientBuilderSingleFactory.provideOkHttpClientBuilderSingle(module, getSingleOfHeaders());
    }

    private Single<OkHttpClient> getSingleOfOkHttpClient() {
      return RetrofitSingleModule_ProvideOkHttpClientSingleFactory.provideOkHttpClientSingle(module, getSingleOfOkHttpClientBuilder(), RetrofitSingleModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(module));
    }

    private Single<Retrofit.Builder> getSingleOfRetrofitBuilder() {
      return RetrofitSingleModule_ProvideRetrofitBuilderSingleFactory.provideRetrofitBuilderSingle(module, getSingleOfOkHttpClient());
    }

    private Single<String> getSingleOfString() {
      return MdlUnauthenticatedApiServiceModule_ProvideBaseUrlSingleFactory.provideBaseUrlSingle(module, getMdlApiEnvironmentService());
    }

    private Single<Retrofit> getSingleOfRetrofit() {
      // Each call rebuilds both the client chain and the base URL before joining them.
      return RetrofitSingleModule_ProvideRetrofitSingleFactory.provideRetrofitSingle(module, getSingleOfRetrofitBuilder(), getSingleOfString());
    }

    private Single<SystemSettingsApi> getSingleOfSystemSettingsApi() {
      // Converts the Retrofit Single into the system settings API Single.
      return SystemSettingsServiceDependencyFactory_Module_ProvideSystemSettingsServiceApiSingleFactory.provideSystemSettingsServiceApiSingle(module, getSingleOfRetrofit());
    }

    @Override
    public SystemSettingsService systemSettingsService() {
      return SystemSettingsServiceDependencyFactory_Module_ProvideSystemSettingsServiceFactory.provideSystemSettingsService(module, getSingleOfSystemSettingsApi());
    }
  }

  /**
   * Used by getAnalyticsEventTracker; each build creates a new
   * AnalyticsEngineDependencyFactory.Module.
   */
  private final class AEDF_SubcomponentBuilder implements AnalyticsEngineDependencyFactory.Subcomponent.Builder {
    @Override
    public AnalyticsEngineDependencyFactory.Subcomponent build() {
      return new AEDF_SubcomponentImpl(new AnalyticsEngineDependencyFactory.Module());
    }
  }

  /**
   * No network chain here: the subcomponent only turns its module into a set of analytics engines.
   */
  private final class AEDF_SubcomponentImpl implements AnalyticsEngineDependencyFactory.Subcomponent {
    /**
     * The AnalyticsEngineDependencyFactory.Module from AEDF_SubcomponentBuilder, used both for the
     * override and for the engine set.
     */
    private final AnalyticsEngineDependencyFactory.Module module;

    private AEDF_SubcomponentImpl(AnalyticsEngineDependencyFactory.Module moduleParam) {
      this.module = moduleParam;
    }

    @Override
    public Set<AnalyticsEngine> analyticsEngines() {
      return AnalyticsEngineDependencyFactory_Module_ProvideAnalyticsEnginesFactory.provideAnalyticsEngines(module, AnalyticsEngineDependencyFactory_Module_ProvideAnalyticsEnginesFactoryOverrideFactory.provideAnalyticsEnginesFactoryOverride(module));
    }
  }

  /**
   * Used by getCrashReportingEngine; each build gets a new
   * CrashReportingEngineDependencyFactory.Module.
   */
  private final class CREDF_SubcomponentBuilder implements CrashReportingEngineDependencyFactory.Subcomponent.Builder {
    @Override
    public CrashReportingEngineDependencyFactory.Subcomponent build() {
      return new CREDF_SubcomponentImpl(new CrashReportingEngineDependencyFactory.Module());
    }
  }

  /**
   * Produces one crash reporting engine from its module, with no network chain.
   */
  private final class CREDF_SubcomponentImpl implements CrashReportingEngineDependencyFactory.Subcomponent {
    /**
     * The CrashReportingEngineDependencyFactory.Module from CREDF_SubcomponentBuilder.
     */
    private final CrashReportingEngineDependencyFactory.Module module;

    private CREDF_SubcomponentImpl(CrashReportingEngineDependencyFactory.Module moduleParam) {
      this.module = moduleParam;
    }

    @Override
    public CrashReportingEngine crashReportingEngine() {
      return module.provideCrashReportingEngine(CrashReportingEngineDependencyFactory_Module_ProvideCrashReportingEngineFactoryFactory.provideCrashReportingEngineFactory(module));
    }
  }

  /**
   * Used by getPerformanceReportingEngine; each build gets a new
   * PerformanceReportingEngineDependencyFactory.Module.
   */
  private final class PREDF_SubcomponentBuilder implements PerformanceReportingEngineDependencyFactory.Subcomponent.Builder {
    @Override
    public PerformanceReportingEngineDependencyFactory.Subcomponent build() {
      return new PREDF_SubcomponentImpl(new PerformanceReportingEngineDependencyFactory.Module());
    }
  }

  /**
   * Produces one performance reporting engine from its module, mirroring the crash reporting
   * subcomponent.
   */
  private final class PREDF_SubcomponentImpl implements PerformanceReportingEngineDependencyFactory.Subcomponent {
    /**
     * The PerformanceReportingEngineDependencyFactory.Module from PREDF_SubcomponentBuilder.
     */
    private final PerformanceReportingEngineDependencyFactory.Module module;

    private PREDF_SubcomponentImpl(PerformanceReportingEngineDependencyFactory.Module moduleParam) {
      this.module = moduleParam;
    }

    @Override
    public PerformanceReportingEngine performanceReportingEngine() {
      return module.providePerformanceReportingEngine(PerformanceReportingEngineDependencyFactory_Module_ProvidePerformanceReportingEngineFactoryFactory.providePerformanceReportingEngineFactory(module));
    }
  }

  /**
   * Used by getIABTestManager; each build gets a new ABTestManagerDependencyFactory.Module.
   */
  private final class ABTMDF_SubcomponentBuilder implements ABTestManagerDependencyFactory.Subcomponent.Builder {
    @Override
    public ABTestManagerDependencyFactory.Subcomponent build() {
      return new ABTMDF_SubcomponentImpl(new ABTestManagerDependencyFactory.Module());
    }
  }

  /**
   * Produces the IABTestManager from its module, with no network chain.
   */
  private final class ABTMDF_SubcomponentImpl implements ABTestManagerDependencyFactory.Subcomponent {
    /**
     * The ABTestManagerDependencyFactory.Module from ABTMDF_SubcomponentBuilder.
     */
    private final ABTestManagerDependencyFactory.Module module;

    private ABTMDF_SubcomponentImpl(ABTestManagerDependencyFactory.Module moduleParam) {
      this.module = moduleParam;
    }

    @Override
    public IABTestManager abTestManager() {
      return module.provideABTestManager(ABTestManagerDependencyFactory_Module_ProvideABTestManagerFactoryFactory.provideABTestManagerFactory(module));
    }
  }

  /**
   * One of the seven builders the registration center receives through Providers; each build gets
   * a new UserServiceDependencyFactory.Module.
   */
  private final class USDF_SubcomponentBuilder implements UserServiceDependencyFactory.Subcomponent.Builder {
    @Override
    public UserServiceDependencyFactory.Subcomponent build() {
      return new USDF_SubcomponentImpl(new UserServiceDependencyFactory.Module());
    }
  }

  /**
   * Session-based chain ending in UserApi and UserService. It is rebuilt on every userService
   * call, sharing only the memoized ApiAuthenticationService and FirebaseService with other
   * chains.
   */
  private final class USDF_SubcomponentImpl implements UserServiceDependencyFactory.Subcomponent {
    /**
     * The UserServiceDependencyFactory.Module supplied by USDF_SubcomponentBuilder.
     */
    private final UserServiceDependencyFactory.Module module;

    private USDF_SubcomponentImpl(UserServiceDependencyFactory.Module moduleParam) {
      this.module = moduleParam;
    }

    private Single<MdlApiSession> getSingleOfMdlApiSession() {
      // Shares the memoized authentication service through the outer provider field, which
      // initialize has set by the time the registration center can ask.
      return MdlUnauthenticatedApiServiceModule_ProvideMdlApiSessionSingleFactory.provideMdlApiSessionSingle(module, getMdlApiEnvironmentService(), provideApiAuthenticationServiceProvider.get());
    }

    private Single<Headers> getSingleOfHeaders() {
      return MdlUnauthenticatedApiServiceModule_ProvideHeadersFactory.provideHeaders(module, getMdlApiEnvironmentService(), getSingleOfMdlApiSession());
    }

    private Single<OkHttpClient.Builder> getSingleOfOkHttpClientBuilder() {
      return RetrofitSingleModule_ProvideOkHttpClientBuilderSingleFactory.provideOkHttpClientBuilderSingle(module, getSingleOfHeaders());
    }

    private Single<OkHttpClient> getSingleOfOkHttpClient() {
      return RetrofitSingleModule_ProvideOkHttpClientSingleFactory.provideOkHttpClientSingle(module, getSingleOfOkHttpClientBuilder(), RetrofitSingleModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(module));
    }

    private Single<Retrofit.Builder> getSingleOfRetrofitBuilder() {
      return RetrofitSingleModule_ProvideRetrofitBuilderSingleFactory.provideRetrofitBuilderSingle(module, getSingleOfOkHttpClient());
    }

    private Single<String> getSingleOfString() {
      return MdlUnauthenticatedApiServiceModule_ProvideBaseUrlSingleFactory.provideBaseUrlSingle(module, getMdlApiEnvironmentService());
    }

    private Single<Retrofit> getSingleOfRetrofit() {
      return RetrofitSingleModule_ProvideRetrofitSingleFactory.provideRetrofitSingle(module, getSingleOfRetrofitBuilder(), getSingleOfString());
    }

    private Single<UserApi> getSingleOfUserApi() {
      // Converts the Retrofit Single into the UserApi Single.
      return UserServiceDependencyFactory_Module_ProvideUserApiSingleFactory.provideUserApiSingle(module, getSingleOfRetrofit());
    }

    @Override
    public UserService userService() {
      return UserServiceDependencyFactory_Module_ProvideUserServiceFactory.provideUserService(module, getSingleOfUserApi());
    }
  }

  /**
   * Registration builder for patient registration; each build gets a new
   * PatientRegistrationServiceDependencyFactory.Module.
   */
  private final class PRSDF_SubcomponentBuilder implements PatientRegistrationServiceDependencyFactory.Subcomponent.Builder {
    @Override
    public PatientRegistrationServiceDependencyFactory.Subcomponent build() {
      return new PRSDF_SubcomponentImpl(new PatientRegistrationServiceDependencyFactory.Module());
    }
  }

  /**
   * Session-based chain ending in PatientRegistrationApi and PatientRegistrationService, rebuilt
   * on each call.
   */
  private final class PRSDF_SubcomponentImpl implements PatientRegistrationServiceDependencyFactory.Subcomponent {
    /**
     * The PatientRegistrationServiceDependencyFactory.Module supplied by
     * PRSDF_SubcomponentBuilder.
     */
    private final PatientRegistrationServiceDependencyFactory.Module module;

    private PRSDF_SubcomponentImpl(PatientRegistrationServiceDependencyFactory.Module moduleParam) {
      this.module = moduleParam;
    }

    private Single<MdlApiSession> getSingleOfMdlApiSession() {
      // The session depends on the shared ApiAuthenticationService, like every other session-based
      // chain.
      return MdlUnauthenticatedApiServiceModule_ProvideMdlApiSessionSingleFactory.provideMdlApiSessionSingle(module, getMdlApiEnvironmentService(), provideApiAuthenticationServiceProvider.get());
    }

    private Single<Headers> getSingleOfHeaders() {
      return MdlUnauthenticatedApiServiceModule_ProvideHeadersFactory.provideHeaders(module, getMdlApiEnvironmentService(), getSingleOfMdlApiSession());
    }

    private Single<OkHttpClient.Builder> getSingleOfOkHttpClientBuilder() {
      return RetrofitSingleModule_ProvideOkHttpClientBuilderSingleFactory.provideOkHttpClientBuilderSingle(module, getSingleOfHeaders());
    }

    private Single<OkHttpClient> getSingleOfOkHttpClient() {
      return RetrofitSingleModule_ProvideOkHttpClientSingleFactory.provideOkHttpClientSingle(module, getSingleOfOkHttpClientBuilder(), RetrofitSingleModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(module));
    }

    private Single<Retrofit.Builder> getSingleOfRetrofitBuilder() {
      return RetrofitSingleModule_ProvideRetrofitBuilderSingleFactory.provideRetrofitBuilderSingle(module, getSingleOfOkHttpClient());
    }

    private Single<String> getSingleOfString() {
      return MdlUnauthenticatedApiServiceModule_ProvideBaseUrlSingleFactory.provideBaseUrlSingle(module, getMdlApiEnvironmentService());
    }

    private Single<Retrofit> getSingleOfRetrofit() {
      return RetrofitSingleModule_ProvideRetrofitSingleFactory.provideRetrofitSingle(module, getSingleOfRetrofitBuilder(), getSingleOfString());
    }

    private Single<PatientRegistrationApi> getSingleOfPatientRegistrationApi() {
      // Converts the Retrofit Single into the patient registration API Single.
      return PatientRegistrationServiceDependencyFactory_Module_ProvidePatientRegistrationServiceApiSingleFactory.providePatientRegistrationServiceApiSingle(module, getSingleOfRetrofit());
    }

    @Override
    public PatientRegistrationService patientRegistrationService() {
      return PatientRegistrationServiceDependencyFactory_Module_ProvidePatientRegistrationServiceFactory.providePatientRegistrationService(module, getSingleOfPatientRegistrationApi());
    }
  }

  /**
   * Registration builder for the eligibility service; each build gets a new
   * AffiliationEligibilityServiceDependencyFactory.Module.
   */
  private final class AESDF_SubcomponentBuilder implements AffiliationEligibilityServiceDependencyFactory.Subcomponent.Builder {
    @Override
    public AffiliationEligibilityServiceDependencyFactory.Subcomponent build() {
      return new AESDF_SubcomponentImpl(new AffiliationEligibilityServiceDependencyFactory.Module());
    }
  }

  /**
   * Session-based chain ending in AffiliationEligibilityApi and AffiliationEligibilityService.
   */
  private final class AESDF_SubcomponentImpl implements AffiliationEligibilityServiceDependencyFactory.Subcomponent {
    /**
     * The AffiliationEligibilityServiceDependencyFactory.Module supplied by
     * AESDF_SubcomponentBuilder.
     */
    private final AffiliationEligibilityServiceDependencyFactory.Module module;

    private AESDF_SubcomponentImpl(AffiliationEligibilityServiceDependencyFactory.Module moduleParam) {
      this.module = moduleParam;
    }

    private Single<MdlApiSession> getSingleOfMdlApiSession() {
      // Builds its session Single from a new environment service and the memoized authentication
      // service.
      return MdlUnauthenticatedApiServiceModule_ProvideMdlApiSessionSingleFactory.provideMdlApiSessionSingle(module, getMdlApiEnvironmentService(), provideApiAuthenticationServiceProvider.get());
    }

    private Single<Headers> getSingleOfHeaders() {
      return MdlUnauthenticatedApiServiceModule_ProvideHeadersFactory.provideHeaders(module, getMdlApiEnvironmentService(), getSingleOfMdlApiSession());
    }

    private Single<OkHttpClient.Builder> getSingleOfOkHttpClientBuilder() {
      return RetrofitSingleModule_ProvideOkHttpClientBuilderSingleFactory.provideOkHttpClientBuilderSingle(module, getSingleOfHeaders());
    }

    private Single<OkHttpClient> getSingleOfOkHttpClient() {
      return RetrofitSingleModule_ProvideOkHttpClientSingleFactory.provideOkHttpClientSingle(module, getSingleOfOkHttpClientBuilder(), RetrofitSingleModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(module));
    }

    private Single<Retrofit.Builder> getSingleOfRetrofitBuilder() {
      return RetrofitSingleModule_ProvideRetrofitBuilderSingleFactory.provideRetrofitBuilderSingle(module, getSingleOfOkHttpClient());
    }

    private Single<String> getSingleOfString() {
      return MdlUnauthenticatedApiServiceModule_ProvideBaseUrlSingleFactory.provideBaseUrlSingle(module, getMdlApiEnvironmentService());
    }

    private Single<Retrofit> getSingleOfRetrofit() {
      return RetrofitSingleModule_ProvideRetrofitSingleFactory.provideRetrofitSingle(module, getSingleOfRetrofitBuilder(), getSingleOfString());
    }

    private Single<AffiliationEligibilityApi> getSingleOfAffiliationEligibilityApi() {
      // Converts the Retrofit Single into the eligibility API Single.
      return AffiliationEligibilityServiceDependencyFactory_Module_ProvideAffiliationEligibilityServiceApiSingleFactory.provideAffiliationEligibilityServiceApiSingle(module, getSingleOfRetrofit());
    }

    @Override
    public AffiliationEligibilityService affiliationEligibilityService() {
      return AffiliationEligibilityServiceDependencyFactory_Module_ProvideAffiliationEligibilityServiceFactory.provideAffiliationEligibilityService(module, getSingleOfAffiliationEligibilityApi());
    }
  }

  /**
   * Registration builder for the search service; each build gets a new
   * AffiliationSearchServiceDependencyFactory.Module.
   */
  private final class ASSDF_SubcomponentBuilder implements AffiliationSearchServiceDependencyFactory.Subcomponent.Builder {
    @Override
    public AffiliationSearchServiceDependencyFactory.Subcomponent build() {
      return new ASSDF_SubcomponentImpl(new AffiliationSearchServiceDependencyFactory.Module());
    }
  }

  /**
   * Session-based chain ending in AffiliationSearchApi and AffiliationSearchService.
   */
  private final class ASSDF_SubcomponentImpl implements AffiliationSearchServiceDependencyFactory.Subcomponent {
    /**
     * The AffiliationSearchServiceDependencyFactory.Module supplied by ASSDF_SubcomponentBuilder.
     */
    private final AffiliationSearchServiceDependencyFactory.Module module;

    private ASSDF_SubcomponentImpl(AffiliationSearchServiceDependencyFactory.Module moduleParam) {
      this.module = moduleParam;
    }

    private Single<MdlApiSession> getSingleOfMdlApiSession() {
      // Same shared authentication service as the other session-based chains.
      return MdlUnauthenticatedApiServiceModule_ProvideMdlApiSessionSingleFactory.provideMdlApiSessionSingle(module, getMdlApiEnvironmentService(), provideApiAuthenticationServiceProvider.get());
    }

    private Single<Headers> getSingleOfHeaders() {
      return MdlUnauthenticatedApiServiceModule_ProvideHeadersFactory.provideHeaders(module, getMdlApiEnvironmentService(), getSingleOfMdlApiSession());
    }

    private Single<OkHttpClient.Builder> getSingleOfOkHttpClientBuilder() {
      return RetrofitSingleModule_ProvideOkHttpClientBuilderSingleFactory.provideOkHttpClientBuilderSingle(module, getSingleOfHeaders());
    }

    private Single<OkHttpClient> getSingleOfOkHttpClient() {
      return RetrofitSingleModule_ProvideOkHttpClientSingleFactory.provideOkHttpClientSingle(module, getSingleOfOkHttpClientBuilder(), RetrofitSingleModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(module));
    }

    private Single<Retrofit.Builder> getSingleOfRetrofitBuilder() {
      return RetrofitSingleModule_ProvideRetrofitBuilderSingleFactory.provideRetrofitBuilderSingle(module, getSingleOfOkHttpClient());
    }

    private Single<String> getSingleOfString() {
      return MdlUnauthenticatedApiServiceModule_ProvideBaseUrlSingleFactory.provideBaseUrlSingle(module, getMdlApiEnvironmentService());
    }

    private Single<Retrofit> getSingleOfRetrofit() {
      return RetrofitSingleModule_ProvideRetrofitSingleFactory.provideRetrofitSingle(module, getSingleOfRetrofitBuilder(), getSingleOfString());
    }

    private Single<AffiliationSearchApi> getSingleOfAffiliationSearchApi() {
      // Converts the Retrofit Single into the search API Single.
      return AffiliationSearchServiceDependencyFactory_Module_ProvideAffiliationSearchServiceApiSingleFactory.provideAffiliationSearchServiceApiSingle(module, getSingleOfRetrofit());
    }

    @Override
    public AffiliationSearchService affiliationSearchService() {
      return AffiliationSearchServiceDependencyFactory_Module_ProvideAffiliationServiceFactory.provideAffiliationService(module, getSingleOfAffiliationSearchApi());
    }
  }

  /**
   * Registration builder for security questions; each build gets a new
   * SecurityQuestionServiceDependencyFactory.Module.
   */
  private final class SQSDF_SubcomponentBuilder implements SecurityQuestionServiceDependencyFactory.Subcomponent.Builder {
    @Override
    public SecurityQuestionServiceDependencyFactory.Subcomponent build() {
      return new SQSDF_SubcomponentImpl(new SecurityQuestionServiceDependencyFactory.Module());
    }
  }

  /**
   * Session-based chain ending in SecurityQuestionApi and SecurityQuestionService.
   */
  private final class SQSDF_SubcomponentImpl implements SecurityQuestionServiceDependencyFactory.Subcomponent {
    /**
     * The SecurityQuestionServiceDependencyFactory.Module supplied by SQSDF_SubcomponentBuilder.
     */
    private final SecurityQuestionServiceDependencyFactory.Module module;

    private SQSDF_SubcomponentImpl(SecurityQuestionServiceDependencyFactory.Module moduleParam) {
      this.module = moduleParam;
    }

    private Single<MdlApiSession> getSingleOfMdlApiSession() {
      // Builds its session Single from the memoized authentication service and a new environment
      // service.
      return MdlUnauthenticatedApiServiceModule_ProvideMdlApiSessionSingleFactory.provideMdlApiSessionSingle(module, getMdlApiEnvironmentService(), provideApiAuthenticationServiceProvider.get());
    }

    private Single<Headers> getSingleOfHeaders() {
      return MdlUnauthenticatedApiServiceModule_ProvideHeadersFactory.provideHeaders(module, getMdlApiEnvironmentService(), getSingleOfMdlApiSession());
    }

    private Single<OkHttpClient.Builder> getSingleOfOkHttpClientBuilder() {
      return RetrofitSingleModule_ProvideOkHttpClientBuilderSingleFactory.provideOkHttpClientBuilderSingle(module, getSingleOfHeaders());
    }

    private Single<OkHttpClient> getSingleOfOkHttpClient() {
      return RetrofitSingleModule_ProvideOkHttpClientSingleFactory.provideOkHttpClientSingle(module, getSingleOfOkHttpClientBuilder(), RetrofitSingleModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(module));
    }

    private Single<Retrofit.Builder> getSingleOfRetrofitBuilder() {
      return RetrofitSingleModule_ProvideRetrofitBuilderSingleFactory.provideRetrofitBuilderSingle(module, getSingleOfOkHttpClient());
    }

    private Single<String> getSingleOfString() {
      return MdlUnauthenticatedApiServiceModule_ProvideBaseUrlSingleFactory.provideBaseUrlSingle(module, getMdlApiEnvironmentService());
    }

    private Single<Retrofit> getSingleOfRetrofit() {
      return RetrofitSingleModule_ProvideRetrofitSingleFactory.provideRetrofitSingle(module, getSingleOfRetrofitBuilder(), getSingleOfString());
    }

    private Single<SecurityQuestionApi> getSingleOfSecurityQuestionApi() {
      // Converts the Retrofit Single into the security question API Single.
      return SecurityQuestionServiceDependencyFactory_Module_ProvideSecurityQuestionApiFlowableFactory.provideSecurityQuestionApiFlowable(module, getSingleOfRetrofit());
    }

    @Override
    public SecurityQuestionService securityQuestionService() {
      return SecurityQuestionServiceDependencyFactory_Module_ProvideSecurityQuestionServiceFactory.provideSecurityQuestionService(module, getSingleOfSecurityQuestionApi());
    }
  }

  /**
   * Registration builder for coverage; each build gets a new
   * AffiliationCoverageServiceDependencyFactory.Module.
   */
  private final class ACSDF_SubcomponentBuilder implements AffiliationCoverageServiceDependencyFactory.Subcomponent.Builder {
    @Override
    public AffiliationCoverageServiceDependencyFactory.Subcomponent build() {
      return new ACSDF_SubcomponentImpl(new AffiliationCoverageServiceDependencyFactory.Module());
    }
  }

  /**
   * Session-based chain ending in AffiliationCoverageApi and AffiliationCoverageService.
   */
  private final class ACSDF_SubcomponentImpl implements AffiliationCoverageServiceDependencyFactory.Subcomponent {
    /**
     * The AffiliationCoverageServiceDependencyFactory.Module supplied by
     * ACSDF_SubcomponentBuilder.
     */
    private final AffiliationCoverageServiceDependencyFactory.Module module;

    private ACSDF_SubcomponentImpl(AffiliationCoverageServiceDependencyFactory.Module moduleParam) {
      this.module = moduleParam;
    }

    private Single<MdlApiSession> getSingleOfMdlApiSession() {
      // Shares the memoized authentication service with the other chains.
      return MdlUnauthenticatedApiServiceModule_ProvideMdlApiSessionSingleFactory.provideMdlApiSessionSingle(module, getMdlApiEnvironmentService(), provideApiAuthenticationServiceProvider.get());
    }

    private Single<Headers> getSingleOfHeaders() {
      return MdlUnauthenticatedApiServiceModule_ProvideHeadersFactory.provideHeaders(module, getMdlApiEnvironmentService(), getSingleOfMdlApiSession());
    }

    private Single<OkHttpClient.Builder> getSingleOfOkHttpClientBuilder() {
      return RetrofitSingleModule_ProvideOkHttpClientBuilderSingleFactory.provideOkHttpClientBuilderSingle(module, getSingleOfHeaders());
    }

    private Single<OkHttpClient> getSingleOfOkHttpClient() {
      return RetrofitSingleModule_ProvideOkHttpClientSingleFactory.provideOkHttpClientSingle(module, getSingleOfOkHttpClientBuilder(), RetrofitSingleModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(module));
    }

    private Single<Retrofit.Builder> getSingleOfRetrofitBuilder() {
      return RetrofitSingleModule_ProvideRetrofitBuilderSingleFactory.provideRetrofitBuilderSingle(module, getSingleOfOkHttpClient());
    }

    private Single<String> getSingleOfString() {
      return MdlUnauthenticatedApiServiceModule_ProvideBaseUrlSingleFactory.provideBaseUrlSingle(module, getMdlApiEnvironmentService());
    }

    private Single<Retrofit> getSingleOfRetrofit() {
      return RetrofitSingleModule_ProvideRetrofitSingleFactory.provideRetrofitSingle(module, getSingleOfRetrofitBuilder(), getSingleOfString());
    }

    private Single<AffiliationCoverageApi> getSingleOfAffiliationCoverageApi() {
      // The coverage module's factory turns the Retrofit Single into an AffiliationCoverageApi
      // Single.
      return AffiliationCoverageServiceDependencyFactory_Module_ProvideAffiliationEligibilityServiceApiSingleFactory.provideAffiliationEligibilityServiceApiSingle(module, getSingleOfRetrofit());
    }

    @Override
    public AffiliationCoverageService affiliationCoverageService() {
      return AffiliationCoverageServiceDependencyFactory_Module_ProvideAffiliationCoverageServiceFactory.provideAffiliationCoverageService(module, getSingleOfAffiliationCoverageApi());
    }
  }

  /**
   * Last of the seven registration builders; each build gets a new
   * AffiliationServiceDependencyFactory.Module.
   */
  private final class ASDF_SubcomponentBuilder implements AffiliationServiceDependencyFactory.Subcomponent.Builder {
    @Override
    public AffiliationServiceDependencyFactory.Subcomponent build() {
      return new ASDF_SubcomponentImpl(new AffiliationServiceDependencyFactory.Module());
    }
  }

  /**
   * Session-based chain ending in AffiliationApi and AffiliationService.
   */
  private final class ASDF_SubcomponentImpl implements AffiliationServiceDependencyFactory.Subcomponent {
    /**
     * The AffiliationServiceDependencyFactory.Module supplied by ASDF_SubcomponentBuilder.
     */
    private final AffiliationServiceDependencyFactory.Module module;

    private ASDF_SubcomponentImpl(AffiliationServiceDependencyFactory.Module moduleParam) {
      this.module = moduleParam;
    }

    private Single<MdlApiSession> getSingleOfMdlApiSession() {
      // The session Single comes from the shared authentication service and a new environment
      // service.
      return MdlUnauthenticatedApiServiceModule_ProvideMdlApiSessionSingleFactory.provideMdlApiSessionSingle(module, getMdlApiEnvironmentService(), provideApiAuthenticationServiceProvider.get());
    }

    private Single<Headers> getSingleOfHeaders() {
      return MdlUnauthenticatedApiServiceModule_ProvideHeadersFactory.provideHeaders(module, getMdlApiEnvironmentService(), getSingleOfMdlApiSession());
    }

    private Single<OkHttpClient.Builder> getSingleOfOkHttpClientBuilder() {
      return RetrofitSingleModule_ProvideOkHttpClientBuilderSingleFactory.provideOkHttpClientBuilderSingle(module, getSingleOfHeaders());
    }

    private Single<OkHttpClient> getSingleOfOkHttpClient() {
      return RetrofitSingleModule_ProvideOkHttpClientSingleFactory.provideOkHttpClientSingle(module, getSingleOfOkHttpClientBuilder(), RetrofitSingleModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(module));
    }

    private Single<Retrofit.Builder> getSingleOfRetrofitBuilder() {
      return RetrofitSingleModule_ProvideRetrofitBuilderSingleFactory.provideRetrofitBuilderSingle(module, getSingleOfOkHttpClient());
    }

    private Single<String> getSingleOfString() {
      return MdlUnauthenticatedApiServiceModule_ProvideBaseUrlSingleFactory.provideBaseUrlSingle(module, getMdlApiEnvironmentService());
    }

    private Single<Retrofit> getSingleOfRetrofit() {
      return RetrofitSingleModule_ProvideRetrofitSingleFactory.provideRetrofitSingle(module, getSingleOfRetrofitBuilder(), getSingleOfString());
    }

    private Single<AffiliationApi> getSingleOfAffiliationApi() {
      // The affiliation module's factory turns the Retrofit Single into an AffiliationApi Single.
      return AffiliationServiceDependencyFactory_Module_ProvideAffiliationEligibilityServiceApiSingleFactory.provideAffiliationEligibilityServiceApiSingle(module, getSingleOfRetrofit());
    }

    @Override
    public AffiliationService affiliationService() {
      return AffiliationServiceDependencyFactory_Module_ProvideAffiliationServiceFactory.provideAffiliationService(module, getSingleOfAffiliationApi());
    }
  }

  /**
   * Collects module instances for the component. Setters reject null immediately through
   * Preconditions.checkNotNull, which throws NullPointerException, and calling a setter again
   * replaces the earlier module.
   */
  public static final class Builder {
    /**
     * The only required module. build throws if it is still null.
     */
    private MdlApplicationSupportDependencyFactory.Module module;

    private MdlApplicationConstantsDependencyFactory.Module constantsModule;

    private FirebaseServiceDependencyFactory.ProviderModule firebaseProviderModule;

    private ApiAuthenticationServiceDependencyFactory.ProviderModule apiAuthenticationProviderModule;

    private MdlApplicationSupportDependencyFactory.AuthenticationCenterModule authenticationCenterModule;

    private MdlApplicationSupportDependencyFactory.RegistrationCenterModule registrationCenterModule;

    private MdlApplicationSupportDependencyFactory.AnalyticsEventTrackerModule analyticsEventTrackerModule;

    private MdlApplicationSupportDependencyFactory.CrashReportingEngineModule crashReportingEngineModule;

    private MdlApplicationSupportDependencyFactory.PerformanceReportingEngineModule performanceReportingEngineModule;

    private MdlApplicationSupportDependencyFactory.ABTestManagerModule aBTestManagerModule;

    /**
     * Private so that builder() is the only way to obtain one.
     */
    private Builder() {
    }

    /**
     * The two module overloads are chosen by argument type: this one sets the main Module.
     */
    public Builder module(MdlApplicationSupportDependencyFactory.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Sets the constants module; if omitted, build creates a default one.
     */
    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      this.constantsModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * The two providerModule overloads differ only in parameter type; this one sets the Firebase
     * ProviderModule.
     */
    public Builder providerModule(FirebaseServiceDependencyFactory.ProviderModule module) {
      this.firebaseProviderModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Sets the API authentication ProviderModule used by the memoized authentication service.
     */
    public Builder providerModule(ApiAuthenticationServiceDependencyFactory.ProviderModule module) {
      this.apiAuthenticationProviderModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Optional like the other modules below; each falls back to a no-argument instance in build.
     */
    public Builder authenticationCenterModule(MdlApplicationSupportDependencyFactory.AuthenticationCenterModule module) {
      this.authenticationCenterModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder registrationCenterModule(MdlApplicationSupportDependencyFactory.RegistrationCenterModule module) {
      this.registrationCenterModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder analyticsEventTrackerModule(MdlApplicationSupportDependencyFactory.AnalyticsEventTrackerModule module) {
      this.analyticsEventTrackerModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder crashReportingEngineModule(MdlApplicationSupportDependencyFactory.CrashReportingEngineModule module) {
      this.crashReportingEngineModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder performanceReportingEngineModule(MdlApplicationSupportDependencyFactory.PerformanceReportingEngineModule module) {
      this.performanceReportingEngineModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder aBTestManagerModule(MdlApplicationSupportDependencyFactory.ABTestManagerModule module) {
      this.aBTestManagerModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Validates and fills in the modules, then creates the component. Defaults are written back
     * into the builder's fields, so a second build on the same builder reuses those default
     * instances instead of creating new ones.
     */
    public MdlApplicationSupportDependencyFactory.Component build() {
      // Throws IllegalStateException when the main Module was never set; it has no default because
      // nothing here can construct one.
      Preconditions.checkBuilderRequirement(module, MdlApplicationSupportDependencyFactory.Module.class);
      // Each optional module left null is replaced with a fresh no-argument instance; one set
      // through its setter is kept.
      if(constantsModule==null){
        this.constantsModule = new MdlApplicationConstantsDependencyFactory.Module();
      }
      if(firebaseProviderModule==null){
        this.firebaseProviderModule = new FirebaseServiceDependencyFactory.ProviderModule();
      }
      if(apiAuthenticationProviderModule==null){
        this.apiAuthenticationProviderModule = new ApiAuthenticationServiceDependencyFactory.ProviderModule();
      }
      if(authenticationCenterModule==null){
        this.authenticationCenterModule = new MdlApplicationSupportDependencyFactory.AuthenticationCenterModule();
      }
      if(registrationCenterModule==null){
        this.registrationCenterModule = new MdlApplicationSupportDependencyFactory.RegistrationCenterModule();
      }
      if(analyticsEventTrackerModule==null){
        this.analyticsEventTrackerModule = new MdlApplicationSupportDependencyFactory.AnalyticsEventTrackerModule();
      }
      if(crashReportingEngineModule==null){
        this.crashReportingEngineModule = new MdlApplicationSupportDependencyFactory.CrashReportingEngineModule();
      }
      if(performanceReportingEngineModule==null){
        this.performanceReportingEngineModule = new MdlApplicationSupportDependencyFactory.PerformanceReportingEngineModule();
      }
      if(aBTestManagerModule==null){
        this.aBTestManagerModule = new MdlApplicationSupportDependencyFactory.ABTestManagerModule();
      }
      // The constructor stores the modules and runs initialize, so the component is returned fully
      // wired.
      return new DaggerMdlApplicationSupportDependencyFactory_Component(module, constantsModule, firebaseProviderModule, apiAuthenticationProviderModule, authenticationCenterModule, registrationCenterModule, analyticsEventTrackerModule, crashReportingEngineModule, performanceReportingEngineModule, aBTestManagerModule);
    }
  }
}
