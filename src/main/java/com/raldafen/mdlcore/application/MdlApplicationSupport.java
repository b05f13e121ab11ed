/*
 * Holds the process-wide access point for the host Application and the core services. init creates
 * one instance from an MdlConfiguration, copies the factories and constants the configuration
 * builds, and has MdlApplicationSupportDependencyFactory fill the @Inject fields. Every static
 * getter goes through getInstance, so any call made before init fails with a NullPointerException
 * carrying a fixed message. reset re-runs injection on the same instance, and restart drops the
 * instance and calls init again with the saved Application and configuration.
 */
package com.raldafen.mdlcore.application;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;

import butterknife.ButterKnife;

import com.google.common.base.Preconditions;
import com.raldafen.mdlcore.abtest.IABTestManager;
import com.raldafen.mdlcore.application.configuration.ABTestManagerFactory;
import com.raldafen.mdlcore.application.configuration.MdlAnalyticsEnginesFactory;
import com.raldafen.mdlcore.application.configuration.MdlConfiguration;
import com.raldafen.mdlcore.application.configuration.MdlCrashReportingEngineFactory;
import com.raldafen.mdlcore.application.configuration.MdlIntentFactory;
import com.raldafen.mdlcore.application.configuration.MdlPerformanceReportingEngineFactory;
import com.raldafen.mdlcore.application.configuration.MdlServiceFactory;
import com.raldafen.mdlcore.application.service.apienvironment.MdlApiEnvironmentService;
import com.raldafen.mdlcore.application.service.firebase.FirebaseService;
import com.raldafen.mdlcore.center.authentication.AuthenticationCenter;
import com.raldafen.mdlcore.center.preference.MdlApplicationPreferenceCenter;
import com.raldafen.mdlcore.center.registration.RegistrationCenter;
import com.raldafen.mdlcore.exception.checked.MdlInitializationException;
import com.raldafen.mdlcore.rx.android.bus.AndroidRxBus;
import com.raldafen.mdlcore.rx.java.RxPermissionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;
import com.raldafen.mdlcore.tracker.crashreportingtools.CrashReportingEngine;
import com.raldafen.mdlcore.tracker.performancemonitoring.PerformanceReportingEngine;
import com.raldafen.mdlcore.util.LogUtil;
import com.raldafen.models.model.MdlCheckAppVersionCompatibilityResponse;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;

import io.reactivex.Single;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Contains static global utilities that can be used regardless of which module is being actively
 * accessed in the application from a control (Activity, Fragment, etc) standpoint.
 *
 * To get started, initalize this class in the onCreate of the top level application with {@link MdlApplicationSupport#init(Application)}
 * as follows:
 *
 * <code>
 *    public class ExampleApplication extends Application {
 *        @Override
 *        public void onCreate() {
 *            super.onCreate();
 *
 *            MdlApplicationSupport.init(this);
 *        }
 *    }
 * </code>
 */
public final class MdlApplicationSupport {

    private static final String MDL_SHARED_PREFERENCES = "MdlSharedPreferences";
    private static final String MDL_ASSESSMENTS_SHARED_PREFERENCES = "ASSESSMENTS_RESPONSES";
    /**
     * Declared volatile because isInitialized and getInstance read it without holding the class
     * lock, so a write made inside the synchronized init is visible to other threads.
     */
    private static volatile MdlApplicationSupport sInstance;

    private final Application mHostApplication;

    private final MdlApplicationConstants mApplicationConstants;

    private final MdlServiceFactory mServiceFactory;

    private final MdlIntentFactory mIntentFactory;

    private final MdlAnalyticsEnginesFactory mAnalyticsEngineFactory;

    private final MdlCrashReportingEngineFactory mCrashReportingEngineFactory;

    private final MdlPerformanceReportingEngineFactory mPerformanceReportingEngineFactory;

    private final ABTestManagerFactory mABTestManagerFactory;

    /**
     * Kept non-final and held only so that restart can pass the same configuration back into init.
     */
    private MdlConfiguration mMdlConfiguration;

    @Inject
    AndroidRxBus mAndroidRxBus;

    @Inject
    MdlSessionTimerManager mSessionTimerManager;

    @Inject
    AuthenticationCenter mAuthenticationCenter;

    @Inject
    MdlApplicationPreferenceCenter mApplicationPreferenceCenter;

    @Inject
    FirebaseService mFirebaseService;

    @Inject
    MdlApiEnvironmentService mApiEnvironmentService;

    @Inject
    MdlSessionCenter mSessionCenter;

    @Inject
    RegistrationCenter mRegistrationCenter;

    @Inject
    AnalyticsEventTracker mAnalyticsEventTracker;

    @Inject
    CrashReportingEngine mCrashReportingEngine;

    @Inject
    PerformanceReportingEngine mPerformanceReportingEngine;

    @Inject
    IABTestManager mABTestManager;

    @Inject
    RxPermissionManager mRxPermissionManager;

    /**
     * Each factory and the constants are built once here and returned as-is by the matching
     * getters; they are not rebuilt by reset.
     */
    private MdlApplicationSupport(Application app, MdlConfiguration mdlConfiguration) {
        mHostApplication = app;
        mApplicationConstants = mdlConfiguration.buildApplicationConstants();
        mServiceFactory = mdlConfiguration.buildServiceFactory();
        mIntentFactory = mdlConfiguration.buildIntentFactory();
        mAnalyticsEngineFactory = mdlConfiguration.buildAnalyticsEnginesFactory();
        mCrashReportingEngineFactory = mdlConfiguration.buildCrashReportingEngineFactory();
        mPerformanceReportingEngineFactory = mdlConfiguration.buildPerformanceReportingEngineFactory();
        mABTestManagerFactory = mdlConfiguration.buildABTestManagerFactory();
        mMdlConfiguration = mdlConfiguration;
    }

    private static MdlApplicationSupport getInstance() {
        // Guava's checkNotNull throws NullPointerException with this message when init has not
        // run, or while restart has cleared the instance.
        return Preconditions.checkNotNull(sInstance, "Cannot use MdlApplicationSupport without calling init() first.");
    }

    /**
     * Requires that this method be called on the onCreate of the
     * top level application. This method will initialize all of the global
     * variables that this class needs that are dependent on the application
     * context.
     *
     * @param app
     */
    public static void init(Application app) throws MdlInitializationException {
        // Uses a default MdlConfiguration, so the host gets the stock factories and constants.
        init(app, new MdlConfiguration());
    }

    public static void init(
            Application app, MdlConfiguration mdlConfiguration) throws MdlInitializationException {
        // Locking on the class object serializes init with restart; the lock is reentrant, so
        // restart can call init while already holding it.
        synchronized (MdlApplicationSupport.class) {
            // A second init throws MdlInitializationException instead of replacing the instance;
            // restart is the path that clears the instance first.
            checkApplicationSupportNotInitialized();

            sInstance = new MdlApplicationSupport(
                    Preconditions.checkNotNull(app),
                    Preconditions.checkNotNull(mdlConfiguration));

            // Injection runs after sInstance is assigned, so providers that call static getters
            // (for example the session timeout action using getAndroidRxBus) can resolve the
            // instance.
            MdlApplicationSupportDependencyFactory.inject(sInstance, app);
            // The debug flag of the application constants switches ButterKnife's debug logging on
            // or off.
            ButterKnife.setDebug(mdlConfiguration.buildApplicationConstants().getDebug());

            // Logs RxJava errors that no subscriber handled.
            RxJavaPlugins.setErrorHandler(throwable -> {
                LogUtil.e("MdlApplicationSupport", "Unhandled Exception: " + throwable.getMessage(), throwable);
            });
        }
    }

    private static void checkApplicationSupportNotInitialized() throws MdlInitializationException {
        if (sInstance != null) {
            throw new MdlInitializationException("MdlApplicationSupport: Already initialized!");
        }
    }

    public static void initSystemEventSubscriptions() {
        // Fails like every other getter when called before init, because the bus comes from the
        // injected instance.
        getAndroidRxBus().initSystemEventSubscriptions();
    }

    public static String getString(int resource) {
        return MdlApplicationSupport.getApplication().getString(resource);
    }

    public static Resources getResources() {
        return MdlApplicationSupport.getApplication().getResources();
    }

    public static Locale getLocale() {
        // On API 24 and later the first entry of the configured locale list is returned; older
        // releases expose only the single locale field.
        return Build.VERSION.SDK_INT >= 24 ? getResources().getConfiguration().getLocales().get(0) : getResources().getConfiguration().locale;
    }

    public static SharedPreferences getMdlSharedPreferences() {
        // Opens the private preferences file named by MDL_SHARED_PREFERENCES through the host
        // Application each time it is called.
        return MdlApplicationSupport.getApplication().getSharedPreferences(MDL_SHARED_PREFERENCES, Context.MODE_PRIVATE);
    }

    public static AndroidRxBus getAndroidRxBus() {
        return getInstance().mAndroidRxBus;
    }

    public static MdlSessionTimerManager getSessionTimerManager() {
        return getInstance().mSessionTimerManager;
    }

    /**
     * Gets this applications singular instance of {@link AuthenticationCenter}
     */
    public static AuthenticationCenter getAuthenticationCenter() {
        return getInstance().mAuthenticationCenter;
    }

    public static MdlApplicationPreferenceCenter getApplicationPreferenceCenter() {
        return getInstance().mApplicationPreferenceCenter;
    }

    public static FirebaseService getFirebaseService() {
        return getInstance().mFirebaseService;
    }

    /**
     * Gets this applications singular instance of the Android {@link Application}
     */
    public static Application getApplication() {
        return getInstance().mHostApplication;
    }

    /**
     * Gets this applications singular instance of the {@link MdlServiceFactory}
     */
    public static MdlServiceFactory getServiceFactory() {
        return getInstance().mServiceFactory;
    }

    /**
     * Gets this applications singular instance of {@link MdlApplicationConstants}
     */
    public static MdlApplicationConstants getApplicationConstants() {
        return getInstance().mApplicationConstants;
    }

    /**
     * Gets this applications singular instance of {@link MdlIntentFactory}
     */
    public static MdlIntentFactory getIntentFactory() {
        return getInstance().mIntentFactory;
    }

    public static MdlAnalyticsEnginesFactory getAnalyticsEngineFactory() {
        return getInstance().mAnalyticsEngineFactory;
    }

    public static MdlCrashReportingEngineFactory getCrashReportingEngineFactory() {
        return getInstance().mCrashReportingEngineFactory;
    }

    public static MdlPerformanceReportingEngineFactory getPerformanceReportingEngineFactory() {
        return getInstance().mPerformanceReportingEngineFactory;
    }

    public static ABTestManagerFactory getABTestManagerFactory() {
        return getInstance().mABTestManagerFactory;
    }

    /**
     * Gets this applications singular instance of {@link MdlApiEnvironmentService}
     */
    public static MdlApiEnvironmentService getApiEnvironmentService() {
        return getInstance().mApiEnvironmentService;
    }

    public static Single<MdlApiEnvironment> getActiveApiEnvironment() {
        // Returns the service's Single unchanged; nothing runs until a caller subscribes.
        return getInstance().mApiEnvironmentService.getActive();
    }

    public static MdlApiEnvironment getActiveApiEnvironmentFromCache() {
        return getInstance().mApiEnvironmentService.getActiveEnvironmentFromCache();
    }

    public static Single<MdlCheckAppVersionCompatibilityResponse> checkAppVersionCompatibility() {
        // Sends the versionCode read from the package manager, which is 0 when the package lookup
        // failed.
        return getAuthenticationCenter().checkAppVersionCompatibility(getAppVersionCode());
    }

    /**
     * Stops the session timer and injects fresh dependencies.
     */
    public static void reset() {
        MdlApplicationSupport instance = getInstance();
        // The timer manager is stopped before injection can hand back a new one; otherwise the old
        // timer would keep running with nothing left to stop it.
        getSessionTimerManager().stop();
        MdlApplicationSupportDependencyFactory.inject(instance, instance.mHostApplication);
    }

    public static void restart() throws MdlInitializationException {
        synchronized (MdlApplicationSupport.class) {
            // The Application and configuration are saved before the instance is cleared, because
            // init needs both and they are reachable only through sInstance.
            MdlConfiguration mdlConfiguration = sInstance.mMdlConfiguration;
            Application application = sInstance.mHostApplication;
            // The running session timer is stopped first so that it does not outlive the instance
            // being discarded.
            sInstance.mSessionTimerManager.stop();
            // Clearing the instance lets init's already-initialized check pass; until init
            // finishes, getters called from other threads throw.
            sInstance = null;

            MdlApplicationSupport.init(application, mdlConfiguration);
        }
    }

    public static MdlSessionCenter getSessionCenter() {
        return getInstance().mSessionCenter;
    }

    public static RegistrationCenter getRegistrationCenter() {
        return getInstance().mRegistrationCenter;
    }

    public static AnalyticsEventTracker getAnalyticsEventTracker() {
        return getInstance().mAnalyticsEventTracker;
    }

    public static CrashReportingEngine getCrashReportingEngine() {
        return getInstance().mCrashReportingEngine;
    }

    public static PerformanceReportingEngine getPerformanceReportingEngine() {
        return getInstance().mPerformanceReportingEngine;
    }

    public static IABTestManager getABTestManager() {
        return getInstance().mABTestManager;
    }

    public static boolean isInitialized() {
        // Lets callers test for an instance without the exception that getInstance throws.
        return sInstance != null;
    }

    public static RxPermissionManager getRxPermissionManager() {
        return getInstance().mRxPermissionManager;
    }

    public static int getAppVersionCode() {
        return getInstance().getAppVersionCodeInternal();
    }

    public static String getAppVersionName() {
        return getInstance().getAppVersionNameInternal();
    }

    private int getAppVersionCodeInternal() {
        PackageInfo packageInfo = getPackageInfo();
        // Falls back to 0 when the package manager cannot find this package.
        return packageInfo != null ? packageInfo.versionCode : 0;
    }

    private String getAppVersionNameInternal() {
        PackageInfo packageInfo = getPackageInfo();
        // Falls back to a fixed placeholder string when package info is unavailable.
        return packageInfo != null ? packageInfo.versionName : "UnknownAppVersionName";
    }

    private PackageInfo getPackageInfo() {
        PackageManager packageManager = mHostApplication.getPackageManager();
        try {
            // Flags of 0 request only the basic fields, which include versionCode and versionName.
            return packageManager.getPackageInfo(mHostApplication.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException nameNotFoundException) {
            // The lookup failure is logged at debug level and reported to callers only as a null
            // result.
            LogUtil.d(this, "", nameNotFoundException);
            return null;
        }
    }
}
