/*
 * Holds the app-wide settings as one immutable data class and supplies a preconfigured builder for
 * it. The companion keeps one default per constructor property, and builder() feeds every default
 * into a new MdlApplicationConstantsBuilder through chained setters, so a caller only overrides
 * what differs. The time values are in milliseconds, converted from minutes with TimeUnit. Because
 * this is a data class, copy() can produce a variant with a few fields changed, and two instances
 * compare equal when every property matches.
 */
package com.raldafen.mdlcore.application

import androidx.annotation.XmlRes
import androidx.paging.PagedList
import com.raldafen.mdlcore.fwfrodeo.fwf.model.FwfMapConfiguration
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfPhoneNumberWidget
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic

/**
 * Every property is a val, so an instance does not change after construction. The timeout
 * properties are expected in milliseconds, matching how the defaults below are computed.
 */
data class MdlApplicationConstants(val debug: Boolean,
                              @XmlRes val googleAnalyticsGlobalTackerXmlResource: Int,
                              val isSessionTimeoutEnabled: Boolean,
                              val sessionTimeout: Long,
                              val authenticationTokenTimeout: Long,
                              val raldafenSupportNumber: String,
                              val pageSize: Int,
                              val pagedListConfig: PagedList.Config,
                              val defaultFirebaseFilename: String,
                              val ssoCheckTimeout: Long,
                              val networkTimeoutRetryCount: Int,
                              val sdkUsername: String,
                              val sdkPassword: String,
                              val isSSOsession: Boolean,
                              val showTermsAndConditionsInSsoDashboard: Boolean,
                              val shouldConfirmWizardsExit: Boolean,
                              val phoneNumberFormatter: FwfPhoneNumberWidget.FwfPhoneNumberFormatter,
                              val mapConfiguration: FwfMapConfiguration,
                              val showAffiliationCoverageUponRegistration: Boolean,
                              val dtcRegistrationAffiliationName: String,
                              val isSkipToNonDtcRegistration: Boolean,
                              val useWebViewRegistration: Boolean,
                              val isShowRatingScreen: Boolean,
                              val isShowCovidBanner: Boolean) {

    // The defaults are evaluated once, when the companion is first initialised, and are then
    // shared by every builder created afterwards.
    companion object {
        private const val DEFAULT_GOOGLE_ANALYTICS_GLOBAL_TRACKER_XML_RESOURCE = 0
        private const val DEFAULT_SESSION_TIMEOUT_ENABLED = true
        @JvmField
        val DEFAULT_SESSION_TIMEOUT = TimeUnit.MINUTES.toMillis(5L)
        /**
         * Forty-five minutes gives 2700000 ms.
         */
        private val DEFAULT_AUTHENTICATION_TOKEN_TIMEOUT = TimeUnit.MINUTES.toMillis(45L)
        private const val DEFAULT_RALDAFEN_SUPPORT_NUMBER = "800-400-6354"
        /**
         * Being a public const, this is inlined at compile time wherever it is read.
         */
        const val DEFAULT_PAGE_SIZE = 25
        /**
         * The config is built from DEFAULT_PAGE_SIZE, not from any pageSize a caller sets later.
         * If a caller overrides only pageSize, the config still pages by 25, so the two agree only
         * when both are set together. The initial load hint is also set to the page size, so the
         * first load fetches 25 items. Placeholders are off, so the list holds only items that
         * have been loaded.
         */
        private val DEFAULT_PAGED_LIST_CONFIG = PagedList.Config.Builder()
                .setPageSize(DEFAULT_PAGE_SIZE)
                .setInitialLoadSizeHint(DEFAULT_PAGE_SIZE)
                .setEnablePlaceholders(false)
                .build()
        private const val DEFAULT_FIREBASE_ASSET_FILENAME = "raldafen__firebase_defaults.json"
        /**
         * One minute gives 60000 ms.
         */
        private val DEFAULT_SSO_CHECK_TIMEOUT = TimeUnit.MINUTES.toMillis(1L)
        private const val DEFAULT_NETWORK_TIMEOUT_RETRY_COUNT = 3
        private const val DEFAULT_SDK_USERNAME = ""
        private const val DEFAULT_SDK_PASSWORD = ""
        private const val DEFAULT_IS_SSO_SESSION = false
        private const val DEFAULT_SHOW_TEMS_AND_CONDITIONS_IN_SSO_DASHBOARD = true
        private const val DEFAULT_SHOULD_CONFIRM_WIZARDS_EXIT = true
        /**
         * getInstance() is called only once here, so every builder receives this same formatter
         * object unless a caller supplies another.
         */
        private val DEFAULT_PHONE_NUMBER_FORMATTER = FwfPhoneNumberWidget.MdlPhoneNumberFormatter.getInstance()
        /**
         * The same applies here: one map configuration object is read at companion initialisation
         * and shared by all builders.
         */
        private val DEFAULT_MAP_CONFIGURATION: FwfMapConfiguration = FwfMapConfiguration.getInstance()
        private const val DEFAULT_SHOW_AFFILIATION_COVERAGE_UPON_REGISTRATION = true
        private const val DEFAULT_DTC_REGISTRATION_AFFILIATION_NAME = "dtc"
        private const val DEFAULT_IS_SKIP_TO_NON_DTC_REGISTRATION = false
        private const val DEFAULT_USE_WEB_VIEW_REGISTRATION = false
        private const val DEFAULT_IS_SHOW_RATING_SCREEN = true
        private const val DEFAULT_IS_SHOW_COVID_BANNER = true

        @JvmStatic
        fun builder(): MdlApplicationConstantsBuilder =
                MdlApplicationConstantsBuilder()
                        .debug(false)
                        .googleAnalyticsGlobalTackerXmlResource(DEFAULT_GOOGLE_ANALYTICS_GLOBAL_TRACKER_XML_RESOURCE)
                        .isSessionTimeoutEnabled(DEFAULT_SESSION_TIMEOUT_ENABLED)
                        .sessionTimeout(DEFAULT_SESSION_TIMEOUT)
                        .authenticationTokenTimeout(DEFAULT_AUTHENTICATION_TOKEN_TIMEOUT)
                        .raldafenSupportNumber(DEFAULT_RALDAFEN_SUPPORT_NUMBER)
                        .pageSize(DEFAULT_PAGE_SIZE)
                        .pagedListConfig(DEFAULT_PAGED_LIST_CONFIG)
                        .defaultFirebaseFilename(DEFAULT_FIREBASE_ASSET_FILENAME)
                        .ssoCheckTimeout(DEFAULT_SSO_CHECK_TIMEOUT)
                        .networkTimeoutRetryCount(DEFAULT_NETWORK_TIMEOUT_RETRY_COUNT)
                        .sdkUsername(DEFAULT_SDK_USERNAME)
                        .sdkPassword(DEFAULT_SDK_PASSWORD)
                        .isSSOsession(DEFAULT_IS_SSO_SESSION)
                        .showTermsAndConditionsInSsoDashboard(DEFAULT_SHOW_TEMS_AND_CONDITIONS_IN_SSO_DASHBOARD)
                        .shouldConfirmWizardsExit(DEFAULT_SHOULD_CONFIRM_WIZARDS_EXIT)
                        .phoneNumberFormatter(DEFAULT_PHONE_NUMBER_FORMATTER)
                        .mapConfiguration(DEFAULT_MAP_CONFIGURATION)
                        .showAffiliationCoverageUponRegistration(DEFAULT_SHOW_AFFILIATION_COVERAGE_UPON_REGISTRATION)
                        .dtcRegistrationAffiliationName(DEFAULT_DTC_REGISTRATION_AFFILIATION_NAME)
                        .isSkipToNonDtcRegistration(DEFAULT_IS_SKIP_TO_NON_DTC_REGISTRATION)
                        .useWebViewRegistration(DEFAULT_USE_WEB_VIEW_REGISTRATION)
                        .isShowRatingScreen(DEFAULT_IS_SHOW_RATING_SCREEN)
                        .isShowCovidBanner(DEFAULT_IS_SHOW_COVID_BANNER)
    }
}
