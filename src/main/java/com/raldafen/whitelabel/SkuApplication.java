/*
 * Configures the shared core library and bootstraps it when the app's process starts. onCreate
 * fills the core configuration's application constants from the fixed fields and BuildConfig,
 * starts Crashlytics through Fabric, and attaches a Crashlytics-backed crash reporting engine.
 * Only then does it call MdlBootstrap.start, so everything the core reads is set before it starts.
 */
package com.raldafen.whitelabel;

import androidx.multidex.MultiDexApplication;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;
import com.raldafen.mdlcore.application.configuration.MdlBootstrap;
import com.raldafen.mdlcore.application.configuration.MdlConfiguration;
import com.raldafen.whitelabel.application.crashreportingtools.CrashlyticsEngineImpl;

import io.fabric.sdk.android.Fabric;

public class SkuApplication extends MultiDexApplication {

    /**
     * These fixed per-build settings are copied into the core's application constants in onCreate.
     */
    private final String DTC_AFFILIATION_NAME = "dtc";
    private final boolean IS_SHOW_AFFILIATION_COVERAGE_ON_REGISTRATION = true;
    private final String SUPPORT_PHONE_NUMBER = "800-555-0100";
    private final boolean IS_SKIP_DTC_REGISTRATION = true;
    private final boolean IS_SHOW_RATING_SCREEN = false;
    private final boolean IS_SHOW_COVID_BANNER = false;

    @Override
    public void onCreate() {
        super.onCreate();

        // Configure raldafenCore and bootstrap it
        MdlConfiguration mdlConfiguration = new MdlConfiguration();
        mdlConfiguration.getApplicationConstantsBuilder()
                .debug(BuildConfig.DEBUG)
                .dtcRegistrationAffiliationName(DTC_AFFILIATION_NAME)
                .showAffiliationCoverageUponRegistration(IS_SHOW_AFFILIATION_COVERAGE_ON_REGISTRATION)
                .raldafenSupportNumber(SUPPORT_PHONE_NUMBER)
                .isSkipToNonDtcRegistration(IS_SKIP_DTC_REGISTRATION)
                .isShowRatingScreen(IS_SHOW_RATING_SCREEN)
                .isShowCovidBanner(IS_SHOW_COVID_BANNER)
                .defaultFirebaseFilename("raldafen__firebase_defaults.json");

        // The disabled flag reads BuildConfig.DEBUG, so crash reporting is turned off in debug
        // builds.
        Fabric.with(this, new Crashlytics.Builder()
                .core(new CrashlyticsCore.Builder()
                        .disabled(BuildConfig.DEBUG)
                        .build())
                .build());

        // This is set before MdlBootstrap.start so that the core receives the engine in the
        // configuration it starts with.
        mdlConfiguration.setCrashReportingEngine(new CrashlyticsEngineImpl());

        MdlBootstrap.start(this, mdlConfiguration);
    }

}
