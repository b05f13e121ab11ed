/*
 * Collects every setting of an MdlApplicationConstants instance in nullable fields, so a caller
 * can set them in any order before building. Each setter stores one value and returns this same
 * builder through apply, which lets calls chain. The secondary constructor seeds all fields from
 * an existing instance, so only the values that change need setting. build() is the only way out:
 * it hands every field to MdlApplicationConstants and throws IllegalArgumentException naming the
 * first field, in argument order, that is still null. build() does not reset anything, so the
 * builder can be adjusted and built again.
 */
package com.raldafen.mdlcore.application

import androidx.paging.PagedList
import com.raldafen.mdlcore.fwfrodeo.fwf.model.FwfMapConfiguration
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfPhoneNumberWidget

/**
 * Null means "not set yet" and is the only thing build() checks, so any argument left out here
 * must be supplied later through its setter. The fields are var so setters can overwrite them, and
 * the last call for a field wins.
 */
class MdlApplicationConstantsBuilder(
    private var debug: Boolean? = null,
    private var googleAnalyticsGlobalTackerXmlResource: Int? = null,
    private var isSessionTimeoutEnabled: Boolean? = null,
    private var sessionTimeout: Long? = null,
    private var authenticationTokenTimeout: Long? = null,
    private var raldafenSupportNumber: String? = null,
    private var pageSize: Int? = null,
    private var pagedListConfig: PagedList.Config? = null,
    private var defaultFirebaseFilename: String? = null,
    private var ssoCheckTimeout: Long? = null,
    private var networkTimeoutRetryCount: Int? = null,
    private var sdkUsername: String? = null,
    private var sdkPassword: String? = null,
    private var isSSOsession: Boolean? = null,
    private var showTermsAndConditionsInSsoDashboard: Boolean? = null,
    private var shouldConfirmWizardsExit: Boolean? = null,
    private var phoneNumberFormatter: FwfPhoneNumberWidget.FwfPhoneNumberFormatter? = null,
    private var mapConfiguration: FwfMapConfiguration? = null,
    private var showAffiliationCoverageUponRegistration: Boolean? = null,
    private var dtcRegistrationAffiliationName: String? = null,
    private var isSkipToNonDtcRegistration: Boolean? = null,
    private var useWebViewRegistration : Boolean? = null,
    private var isShowRatingScreen: Boolean? = null,
    private var isShowCovidBanner: Boolean? = null
) {

    /**
     * Arguments are positional, so their order must match the primary constructor's parameter list
     * exactly; swapping two Booleans or two Longs would still compile and silently cross the
     * settings. For example, MdlApplicationConstantsBuilder(current).debug(true).build() yields
     * constants equal to current except for debug.
     */
    constructor(mdlApplicationConstants: MdlApplicationConstants) : this(
        mdlApplicationConstants.debug,
        mdlApplicationConstants.googleAnalyticsGlobalTackerXmlResource,
        mdlApplicationConstants.isSessionTimeoutEnabled,
        mdlApplicationConstants.sessionTimeout,
        mdlApplicationConstants.authenticationTokenTimeout,
        mdlApplicationConstants.raldafenSupportNumber,
        mdlApplicationConstants.pageSize,
        mdlApplicationConstants.pagedListConfig,
        mdlApplicationConstants.defaultFirebaseFilename,
        mdlApplicationConstants.ssoCheckTimeout,
        mdlApplicationConstants.networkTimeoutRetryCount,
        mdlApplicationConstants.sdkUsername,
        mdlApplicationConstants.sdkPassword,
        mdlApplicationConstants.isSSOsession,
        mdlApplicationConstants.showTermsAndConditionsInSsoDashboard,
        mdlApplicationConstants.shouldConfirmWizardsExit,
        mdlApplicationConstants.phoneNumberFormatter,
        mdlApplicationConstants.mapConfiguration,
        mdlApplicationConstants.showAffiliationCoverageUponRegistration,
        mdlApplicationConstants.dtcRegistrationAffiliationName,
        mdlApplicationConstants.isSkipToNonDtcRegistration,
        mdlApplicationConstants.useWebViewRegistration,
        mdlApplicationConstants.isShowRatingScreen,
        mdlApplicationConstants.isShowCovidBanner
    )


    /**
     * Setters take non-null values, so a field can be set or replaced but never cleared back to
     * null through the builder; chains such as debug(false).pageSize(20).build() work because
     * apply returns this.
     */
    fun debug(debug: Boolean) = apply { this.debug = debug }

    /**
     * build() checks only that some Int was set, so any value, 0 included, is accepted.
     */
    fun googleAnalyticsGlobalTackerXmlResource(googleAnalyticsGlobalTackerXmlResource: Int) =
        apply { this.googleAnalyticsGlobalTackerXmlResource = googleAnalyticsGlobalTackerXmlResource }

    /**
     * This flag and sessionTimeout are stored independently, and build() requires both even when
     * the flag is false.
     */
    fun isSessionTimeoutEnabled(isSessionTimeoutEnabled: Boolean) =
        apply { this.isSessionTimeoutEnabled = isSessionTimeoutEnabled }

    /**
     * The Long is stored as given, with no unit conversion or range check, so a negative value
     * also passes build().
     */
    fun sessionTimeout(sessionTimeout: Long) =
        apply { this.sessionTimeout = sessionTimeout }

    /**
     * Like sessionTimeout, this is required and unchecked beyond presence.
     */
    fun authenticationTokenTimeout(authenticationTokenTimeout: Long) =
        apply { this.authenticationTokenTimeout = authenticationTokenTimeout }

    fun raldafenSupportNumber(raldafenSupportNumber: String) =
        apply { this.raldafenSupportNumber = raldafenSupportNumber }

    /**
     * pageSize and pagedListConfig are kept separately, and nothing here makes them agree;
     * pageSize 20 with a config built for another page size still builds.
     */
    fun pageSize(pageSize: Int) =
        apply { this.pageSize = pageSize }

    fun pagedListConfig(pagedListConfig: PagedList.Config) =
        apply { this.pagedListConfig = pagedListConfig }

    /**
     * Any non-null string satisfies build(); its content is not examined.
     */
    fun defaultFirebaseFilename(defaultFirebaseFilename: String) =
        apply { this.defaultFirebaseFilename = defaultFirebaseFilename }

    /**
     * The value is taken as is, with no unit or range check.
     */
    fun ssoCheckTimeout(ssoCheckTimeout: Long) =
        apply { this.ssoCheckTimeout = ssoCheckTimeout }

    /**
     * Any Int is accepted, including 0 or a negative count.
     */
    fun networkTimeoutRetryCount(networkTimeoutRetryCount: Int) =
        apply { this.networkTimeoutRetryCount = networkTimeoutRetryCount }

    /**
     * This is required by build() like every other field; only null is rejected.
     */
    fun sdkUsername(sdkUsername: String) =
        apply { this.sdkUsername = sdkUsername }

    fun sdkPassword(sdkPassword: String) =
        apply { this.sdkPassword = sdkPassword }

    /**
     * This is stored independently of showTermsAndConditionsInSsoDashboard and ssoCheckTimeout,
     * and all three must be set even when this is false.
     */
    fun isSSOsession(isSSOsession: Boolean) =
        apply { this.isSSOsession = isSSOsession }

    fun showTermsAndConditionsInSsoDashboard(showTermsAndConditionsInSsoDashboard: Boolean) =
        apply { this.showTermsAndConditionsInSsoDashboard = showTermsAndConditionsInSsoDashboard }

    fun shouldConfirmWizardsExit(shouldConfirmWizardsExit: Boolean) =
        apply { this.shouldConfirmWizardsExit = shouldConfirmWizardsExit }

    /**
     * The formatter is stored as the given object, and build() checks only that one was supplied.
     */
    fun phoneNumberFormatter(phoneNumberFormatter: FwfPhoneNumberWidget.FwfPhoneNumberFormatter) =
        apply { this.phoneNumberFormatter = phoneNumberFormatter }

    /**
     * As with the formatter, only presence is checked.
     */
    fun mapConfiguration(mapConfiguration: FwfMapConfiguration) =
        apply { this.mapConfiguration = mapConfiguration }

    fun showAffiliationCoverageUponRegistration(showAffiliationCoverageUponRegistration: Boolean
        ) =
        apply {
            // This is required even if registration never shows the affiliation coverage, because
            // build() makes no exception based on other fields.
            this.showAffiliationCoverageUponRegistration = showAffiliationCoverageUponRegistration
        }

    fun dtcRegistrationAffiliationName(dtcRegistrationAffiliationName: String
        ) =
        apply {
            // This is required even when isSkipToNonDtcRegistration is true; build() does not
            // relate the two.
            this.dtcRegistrationAffiliationName = dtcRegistrationAffiliationName
        }

    fun isSkipToNonDtcRegistration(isSkipToNonDtcRegistration: Boolean
        ) =
        apply {
            this.isSkipToNonDtcRegistration = isSkipToNonDtcRegistration
        }

    fun useWebViewRegistration(useWebViewRegistration: Boolean
        ) =
        apply {
            // This flag is independent of the other registration settings and must still be set
            // explicitly.
            this.useWebViewRegistration = useWebViewRegistration
        }

    fun isShowRatingScreen(isShowRatingScreen: Boolean) =
        apply {
            // As with every Boolean here, false is a valid setting; only an unset value fails
            // build().
            this.isShowRatingScreen = isShowRatingScreen
        }

    fun isShowCovidBanner(isShowCovidBanner: Boolean) =
        apply {
            // This is the last field build() checks, so its message appears only when every
            // earlier field is set.
            this.isShowCovidBanner = isShowCovidBanner
        }


    /**
     * Named arguments are evaluated in the order written, so the first null in this list decides
     * the exception. For example, if both debug and pageSize are unset, the message is "debug is
     * mandatory!!!", and pageSize is never reached. No constants object is created unless all
     * twenty-four fields are non-null.
     */
    fun build() = MdlApplicationConstants(
        debug = debug ?: throw IllegalArgumentException("debug is mandatory!!!") ,
        googleAnalyticsGlobalTackerXmlResource = googleAnalyticsGlobalTackerXmlResource ?: throw IllegalArgumentException("googleAnalyticsGlobalTackerXmlResource is mandatory!!!"),
        isSessionTimeoutEnabled = isSessionTimeoutEnabled ?: throw IllegalArgumentException("isSessionTimeoutEnabled is mandatory!!!"),
        sessionTimeout = sessionTimeout ?: throw IllegalArgumentException("sessionTimeout is mandatory!!!"),
        authenticationTokenTimeout = authenticationTokenTimeout ?: throw IllegalArgumentException("authenticationTokenTimeout is mandatory!!!"),
        raldafenSupportNumber = raldafenSupportNumber ?: throw IllegalArgumentException("raldafenSupportNumber is mandatory!!!"),
        pageSize = pageSize ?: throw IllegalArgumentException("pageSize is mandatory!!!"),
        pagedListConfig = pagedListConfig ?: throw IllegalArgumentException("pagedListConfig is mandatory!!!"),
        defaultFirebaseFilename = defaultFirebaseFilename ?: throw IllegalArgumentException("defaultFirebaseFilename is mandatory!!!"),
        ssoCheckTimeout = ssoCheckTimeout ?: throw IllegalArgumentException("ssoCheckTimeout is mandatory!!!"),
        networkTimeoutRetryCount = networkTimeoutRetryCount ?: throw IllegalArgumentException("networkTimeoutRetryCount is mandatory!!!"),
        sdkUsername = sdkUsername ?: throw IllegalArgumentException("sdkUsername is mandatory!!!"),
        sdkPassword = sdkPassword ?: throw IllegalArgumentException("sdkPassword is mandatory!!!"),
        isSSOsession = isSSOsession ?: throw IllegalArgumentException("isSSOsession is mandatory!!!"),
        showTermsAndConditionsInSsoDashboard = showTermsAndConditionsInSsoDashboard ?: throw IllegalArgumentException("showTermsAndConditionsInSsoDashboard is mandatory!!!"),
        shouldConfirmWizardsExit = shouldConfirmWizardsExit ?: throw IllegalArgumentException("shouldConfirmWizardsExit is mandatory!!!"),
        phoneNumberFormatter = phoneNumberFormatter ?: throw IllegalArgumentException("phoneNumberFormatter is mandatory!!!"),
        mapConfiguration = mapConfiguration ?: throw IllegalArgumentException("mapConfiguration is mandatory!!!"),
        showAffiliationCoverageUponRegistration = showAffiliationCoverageUponRegistration ?: throw IllegalArgumentException("showAffiliationCoverageUponRegistration is mandatory!!!"),
        dtcRegistrationAffiliationName = dtcRegistrationAffiliationName ?: throw IllegalArgumentException("dtcRegistrationAffiliationName is mandatory!!!"),
        isSkipToNonDtcRegistration = isSkipToNonDtcRegistration ?: throw IllegalArgumentException("isSkipToNonDtcRegistration is mandatory!!!"),
        useWebViewRegistration = useWebViewRegistration ?: throw IllegalArgumentException("useWebViewRegistration is mandatory!!!"),
        isShowRatingScreen = isShowRatingScreen ?: throw IllegalArgumentException("isShowRatingScreen is mandatory!!!"),
        isShowCovidBanner = isShowCovidBanner ?: throw IllegalArgumentException("isShowCovidBanner is mandatory!!!")
    )
}
