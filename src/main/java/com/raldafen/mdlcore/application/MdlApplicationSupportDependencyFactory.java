/*
 * Wires the @Inject fields of MdlApplicationSupport with Dagger. inject builds a new Component
 * from Module, which wraps the host Application and includes the constant, Firebase, API
 * authentication, center, engine and manager modules, and then fills the target instance. Most
 * feature modules get a subcomponent builder, build it, and return the service or engine that
 * subcomponent exposes, so each of those subsystems keeps its own graph. Because a fresh component
 * is built on every inject call, @Singleton objects are shared only within one call: a later reset
 * in MdlApplicationSupport gets new ones.
 */
package com.raldafen.mdlcore.application;

import android.app.Application;

import com.raldafen.mdlcore.abtest.ABTestManagerDependencyFactory;
import com.raldafen.mdlcore.abtest.IABTestManager;
import com.raldafen.mdlcore.application.service.AffiliationEligibilityServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.AffiliationSearchServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.ApiAuthenticationServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.AuthenticationServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.CheckAppVersionServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.FirebaseServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.PatientRegistrationServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.SecurityQuestionServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.SystemSettingsServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.UserServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.apienvironment.MdlApiEnvironmentService;
import com.raldafen.mdlcore.application.service.secure.AffiliationCoverageServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.AffiliationServiceDependencyFactory;
import com.raldafen.mdlcore.center.authentication.AuthenticationCenter;
import com.raldafen.mdlcore.center.authentication.AuthenticationPreferenceService;
import com.raldafen.mdlcore.center.preference.MdlApplicationPreferenceService;
import com.raldafen.mdlcore.center.registration.RegistrationCenter;
import com.raldafen.mdlcore.rx.android.bus.AndroidRxBus;
import com.raldafen.mdlcore.rx.android.bus.event.SessionTimeoutEvent;
import com.raldafen.mdlcore.rx.java.DebouncableDelayedAction;
import com.raldafen.mdlcore.rx.java.RxPermissionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEngineDependencyFactory;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;
import com.raldafen.mdlcore.tracker.crashreportingtools.CrashReportingEngine;
import com.raldafen.mdlcore.tracker.crashreportingtools.CrashReportingEngineDependencyFactory;
import com.raldafen.mdlcore.tracker.performancemonitoring.PerformanceReportingEngine;
import com.raldafen.mdlcore.tracker.performancemonitoring.PerformanceReportingEngineDependencyFactory;
import com.raldafen.mdlcore.util.LogUtil;
import com.raldafen.services.exception.model.NoSessionException;

import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

public final class MdlApplicationSupportDependencyFactory {

    private MdlApplicationSupportDependencyFactory() {
        // Throws even when the constructor is reached through reflection, so the class works only
        // through its static methods.
        throw new IllegalAccessError(MdlApplicationSupportDependencyFactory.class.getSimpleName() + " is not intended to be instantiated.");
    }

    public static void inject(MdlApplicationSupport app, Application context) {
        NoSessionException noSessionException = new NoSessionException("[CM-595] Log for finding Null session");
        LogUtil.d(MdlApplicationSupportDependencyFactory.class.getSimpleName(), noSessionException.getMessage());
        // A new component is built each time instead of being cached, which is why every
        // @Singleton binding is recreated on each inject.
        buildDaggerComponent(context).inject(app);
    }

    /**
     * The generated builder's module method takes the Module instance that holds the Application;
     * Dagger can create the other included modules itself because they have no constructor
     * arguments.
     */
    private static MdlApplicationSupportDependencyFactory.Component buildDaggerComponent(Application application) {
        return DaggerMdlApplicationSupportDependencyFactory_Component.builder()
                .module(new MdlApplicationSupportDependencyFactory.Module(application))
                .build();
    }

    @dagger.Module(subcomponents = ABTestManagerDependencyFactory.Subcomponent.class)
    public static class ABTestManagerModule {

        /**
         * Unscoped, so each request builds a new subcomponent; MdlApplicationSupport asks once per
         * inject call.
         */
        @Provides
        public IABTestManager provideABTestManager(ABTestManagerDependencyFactory.Subcomponent.Builder subcomponentBuilder) {
            ABTestManagerDependencyFactory.Subcomponent subcomponent = subcomponentBuilder.build();
            return subcomponent.abTestManager();
        }

    }

    @dagger.Module(subcomponents = PerformanceReportingEngineDependencyFactory.Subcomponent.class)
    public static class PerformanceReportingEngineModule {

        @Provides
        public PerformanceReportingEngine providePerformanceReportingEngine(PerformanceReportingEngineDependencyFactory.Subcomponent.Builder subcomponentBuilder) {
            PerformanceReportingEngineDependencyFactory.Subcomponent subcomponent = subcomponentBuilder.build();
            return subcomponent.performanceReportingEngine();
        }

    }

    @dagger.Module(subcomponents = CrashReportingEngineDependencyFactory.Subcomponent.class)
    public static class CrashReportingEngineModule {

        @Provides
        public CrashReportingEngine provideCrashReportingEngine(CrashReportingEngineDependencyFactory.Subcomponent.Builder subcomponentBuilder) {
            CrashReportingEngineDependencyFactory.Subcomponent subcomponent = subcomponentBuilder.build();
            return subcomponent.crashReportingEngine();
        }

    }

    @dagger.Module(subcomponents = AnalyticsEngineDependencyFactory.Subcomponent.class)
    public static class AnalyticsEventTrackerModule {

        @Provides
        public AnalyticsEventTracker provideAnalyticsEventTracker(AnalyticsEngineDependencyFactory.Subcomponent.Builder subcomponentBuilder) {
            AnalyticsEngineDependencyFactory.Subcomponent subcomponent = subcomponentBuilder.build();
            // The tracker wraps the analytics engines exposed by the subcomponent and is created
            // directly here, not by Dagger.
            return new AnalyticsEventTracker(subcomponent.analyticsEngines());
        }

    }

    @dagger.Module(subcomponents = { UserServiceDependencyFactory.Subcomponent.class, PatientRegistrationServiceDependencyFactory.Subcomponent.class,
            AffiliationEligibilityServiceDependencyFactory.Subcomponent.class, AffiliationSearchServiceDependencyFactory.Subcomponent.class,
            SecurityQuestionServiceDependencyFactory.Subcomponent.class, AffiliationCoverageServiceDependencyFactory.Subcomponent.class, AffiliationServiceDependencyFactory.Subcomponent.class })
    public static class RegistrationCenterModule {

        // Scoped to the component, so within one inject call every request shares a single
        // RegistrationCenter built from seven separately built service subcomponents.
        @Provides
        @Singleton
        public RegistrationCenter provideRegistrationCenter(
                UserServiceDependencyFactory.Subcomponent.Builder userServiceSubcomponentBuilder,
                PatientRegistrationServiceDependencyFactory.Subcomponent.Builder patientRegistrationServiceSubcomponentBuilder,
                AffiliationEligibilityServiceDependencyFactory.Subcomponent.Builder affiliationEligibilityServiceSubcomponentBuilder,
                AffiliationSearchServiceDependencyFactory.Subcomponent.Builder affiliationSearchServiceSubcomponentBuilder,
                SecurityQuestionServiceDependencyFactory.Subcomponent.Builder securityQuestionServiceSubcomponentBuilder,
                AffiliationCoverageServiceDependencyFactory.Subcomponent.Builder affiliationCoverageServiceSubcomponentBuilder,
                AffiliationServiceDependencyFactory.Subcomponent.Builder affiliationServiceSubcomponentBuilder) {

            UserServiceDependencyFactory.Subcomponent userServiceSubcomponent = userServiceSubcomponentBuilder.build();
            PatientRegistrationServiceDependencyFactory.Subcomponent patientRegistrationServiceSubcomponent = patientRegistrationServiceSubcomponentBuilder.build();
            AffiliationEligibilityServiceDependencyFactory.Subcomponent affiliationEligibilityServiceSubcomponent = affiliationEligibilityServiceSubcomponentBuilder.build();
            AffiliationSearchServiceDependencyFactory.Subcomponent affiliationSearchServiceSubcomponent = affiliationSearchServiceSubcomponentBuilder.build();
            SecurityQuestionServiceDependencyFactory.Subcomponent securityQuestionServiceSubcomponent = securityQuestionServiceSubcomponentBuilder.build();
            AffiliationCoverageServiceDependencyFactory.Subcomponent affiliationCoverageServiceSubcomponent = affiliationCoverageServiceSubcomponentBuilder.build();
            AffiliationServiceDependencyFactory.Subcomponent affiliationServiceSubcomponent = affiliationServiceSubcomponentBuilder.build();

            // The constructor arguments are positional, so this order must match
            // RegistrationCenter's constructor parameters.
            return new RegistrationCenter(userServiceSubcomponent.userService(), patientRegistrationServiceSubcomponent.patientRegistrationService(),
                    affiliationEligibilityServiceSubcomponent.affiliationEligibilityService(), affiliationSearchServiceSubcomponent.affiliationSearchService(),
                    securityQuestionServiceSubcomponent.securityQuestionService(), affiliationCoverageServiceSubcomponent.affiliationCoverageService(),
                    affiliationServiceSubcomponent.affiliationService());
        }
    }


    @dagger.Module(includes = { ApiAuthenticationServiceDependencyFactory.ProviderModule.class }, subcomponents = { AuthenticationServiceDependencyFactory.AuthenticationServiceSubcomponent.class, CheckAppVersionServiceDependencyFactory.Subcomponent.class, SystemSettingsServiceDependencyFactory.Subcomponent.class })
    public static class AuthenticationCenterModule {

        // The apiEnvironmentService, the preference services and the named AppVersionName are
        // resolved from bindings elsewhere in the graph, while the three subcomponent builders are
        // available because this module lists their subcomponents.
        @Provides
        public AuthenticationCenter provideAuthenticationCenter(
                MdlApiEnvironmentService apiEnvironmentService,
                AuthenticationServiceDependencyFactory.AuthenticationServiceSubcomponent.Builder authenticationServiceSubcomponentBuilder,
                AuthenticationPreferenceService authenticationPreferenceService,
                MdlApplicationPreferenceService applicationPreferenceService,
                CheckAppVersionServiceDependencyFactory.Subcomponent.Builder checkAppVersionServiceDependencyFactoryBuilder,
                SystemSettingsServiceDependencyFactory.Subcomponent.Builder systemSettingsServiceDependencyFactoryBuilder,
                @Named("AppVersionName") String appVersionName) {
            AuthenticationServiceDependencyFactory.AuthenticationServiceSubcomponent authenticationServiceSubcomponent = authenticationServiceSubcomponentBuilder.build();
            CheckAppVersionServiceDependencyFactory.Subcomponent checkAppVersionServiceSubcomponent = checkAppVersionServiceDependencyFactoryBuilder.build();
            SystemSettingsServiceDependencyFactory.Subcomponent systemSettingsServiceSubcomponent = systemSettingsServiceDependencyFactoryBuilder.build();

            // Positional arguments, so the order must match AuthenticationCenter's constructor.
            return new AuthenticationCenter(apiEnvironmentService, authenticationServiceSubcomponent.service(), authenticationPreferenceService, applicationPreferenceService,
                    checkAppVersionServiceSubcomponent.checkAppVersionService(), systemSettingsServiceSubcomponent.systemSettingsService(), appVersionName);
        }

    }

    /**
     * Every binding the Component needs comes from this include list plus Module's own providers;
     * removing an entry makes component creation fail at build time wherever a binding it supplies
     * is requested.
     */
    @dagger.Module(includes={
            // Application constants
            MdlApplicationConstantsDependencyFactory.Module.class,

            // Firebase services
            FirebaseServiceDependencyFactory.ProviderModule.class,

            // API authentication services
            ApiAuthenticationServiceDependencyFactory.ProviderModule.class,

            // Service Centers
            AuthenticationCenterModule.class,
            RegistrationCenterModule.class,

            // Engines
            AnalyticsEventTrackerModule.class,
            CrashReportingEngineModule.class,
            PerformanceReportingEngineModule.class,

            // Managers
            ABTestManagerModule.class
    })
    public static class Module {

        // Supplied by the caller of inject, and the root of the graph, since AndroidRxBus and
        // other bindings depend on it.
        private final Application mApplication;

        public Module(Application application) {
            mApplication = application;
        }

        @Provides
        public Application provideApplication() {
            return mApplication;
        }

        @Provides
        @Singleton
        public AndroidRxBus provideAndroidRxBus(Application application) {
            // One bus per component, built on the host Application.
            return new AndroidRxBus(application);
        }

        @Provides
        @Singleton
        public DebouncableDelayedAction provideDebouncableSessionTimer(@Named("SessionTimeout") long sessionTimeoutInMilliSeconds) {
            // The action looks up the bus through the static accessor when it fires, so it posts
            // SessionTimeoutEvent on whatever bus MdlApplicationSupport holds at that time, and
            // throws if the instance has been cleared.
            return new DebouncableDelayedAction(sessionTimeoutInMilliSeconds, () -> MdlApplicationSupport.getAndroidRxBus().post(SessionTimeoutEvent.INSTANCE));
        }

        @Provides
        @Singleton
        public MdlSessionTimer provideSessionTimer(@Named("SessionTimeout") long sessionTimeoutInMilliSeconds) {
            // The same SessionTimeout value as the debounced action, read as milliseconds; for
            // example 300000 means five minutes.
            return new MdlSessionTimer(sessionTimeoutInMilliSeconds, TimeUnit.MILLISECONDS);
        }

        @Provides
        @Singleton
        public RxPermissionManager provideRxPermissionManager() {
            return new RxPermissionManager();
        }

        @Provides
        @Singleton
        public MdlSessionCenter provideUnicSessionCenter(@Named("AppVersionName") String appVersionName) {
            // Built from the AppVersionName binding that AuthenticationCenterModule also uses.
            return new MdlSessionCenter(appVersionName);
        }

    }

    @Singleton
    @dagger.Component(modules = {Module.class})
    interface Component {
        // Sets the package-private @Inject fields of the given instance.
        void inject(MdlApplicationSupport mdlApplicationSupport);
    }
}
