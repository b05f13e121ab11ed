/*
 * Holds the settings of one API environment, read by Gson from snake_case JSON keys, with each
 * field wrapped in a Guava Optional. Callers read the fields directly or through small queries
 * such as the production check and the trace lookup. Every property is val, so withStatus works
 * through toBuilder and returns a new instance instead of changing this one. signIn combines the
 * test email, the test password and an API credential built from this environment into one sign-in
 * request.
 */
package com.raldafen.models.model.apienvironment

import com.google.gson.annotations.SerializedName
import com.raldafen.models.enumz.MdlPerformanceMonitoring
import com.raldafen.models.model.MdlApiCredential
import com.raldafen.models.model.MdlSignIn
import com.raldafen.models.model.MdlUserCredential
import java.util.Locale
import kotlin.jvm.JvmStatic

/**
 * Each constructor parameter defaults to absent, so a caller who leaves an argument out gets an
 * absent Optional rather than null.
 */
data class MdlApiEnvironment(
    @SerializedName("name")
    val name: com.google.common.base.Optional<String> = com.google.common.base.Optional.absent(),
    @SerializedName("base_url")
    val baseUrl: com.google.common.base.Optional<String> = com.google.common.base.Optional.absent(),
    @SerializedName("remote_user_id")
    val remoteUserId: com.google.common.base.Optional<String> = com.google.common.base.Optional.absent(),
    @SerializedName("app_name")
    val appName: com.google.common.base.Optional<String> = com.google.common.base.Optional.absent(),
    @SerializedName("test_email")
    val testEmail: com.google.common.base.Optional<String> = com.google.common.base.Optional.absent(),
    @SerializedName("test_password")
    val testPassword: com.google.common.base.Optional<String> = com.google.common.base.Optional.absent(),
    @SerializedName("status")
    val status: com.google.common.base.Optional<String> = com.google.common.base.Optional.absent(),
    @SerializedName("api_username")
    val apiUsername: com.google.common.base.Optional<String> = com.google.common.base.Optional.absent(),
    @SerializedName("api_password")
    val apiPassword: com.google.common.base.Optional<String> = com.google.common.base.Optional.absent(),
    @SerializedName("frozen_mountain_websync_url")
    val frozenMountainWebsyncUrl: com.google.common.base.Optional<String> = com.google.common.base.Optional.absent(),
    @SerializedName("frozen_mountain_stun_server_url")
    val frozenMountainStunServerUrl: com.google.common.base.Optional<String> = com.google.common.base.Optional.absent(),
    @SerializedName("frozen_mountain_turn_server_url")
    val frozenMountainTurnServerUrl: com.google.common.base.Optional<String> = com.google.common.base.Optional.absent(),
    @SerializedName("frozen_mountain_turn_server_user")
    val frozenMountainTurnServerUser: com.google.common.base.Optional<String> = com.google.common.base.Optional.absent(),
    @SerializedName("frozen_mountain_turn_server_password")
    val frozenMountainTurnServerPassword: com.google.common.base.Optional<String> = com.google.common.base.Optional.absent(),
    @SerializedName("frozen_mountain_session_prefix")
    val frozenMountainSessionPrefix: com.google.common.base.Optional<String> = com.google.common.base.Optional.absent(),
    @SerializedName("hosted_pci_server_id")
    val hostedPciServerId: com.google.common.base.Optional<String> = com.google.common.base.Optional.absent(),
    @SerializedName("icelink_key")
    val iceLinkKey: com.google.common.base.Optional<String> = com.google.common.base.Optional.absent(),
    @SerializedName("patients_portal_url")
    val patientPortalUrl: com.google.common.base.Optional<String> = com.google.common.base.Optional.absent(),
    @SerializedName("webview_registration_url")
    val webViewRegistrationUrl: com.google.common.base.Optional<String> = com.google.common.base.Optional.absent(),
    @SerializedName("webview_covid_assessment_url")
    val webViewCovidAssessmentUrl: com.google.common.base.Optional<String> = com.google.common.base.Optional.absent(),
    @SerializedName("enable_performance_monitoring")
    val isPerformanceMonitoringEnabled: com.google.common.base.Optional<Boolean> = com.google.common.base.Optional.absent(),
    @SerializedName("performance_monitoring_trace_list")
    val performanceMonitoringTraceList: com.google.common.base.Optional<List<String>> = com.google.common.base.Optional.absent()
) {

    // Matches any name that contains "production" in any case, with Locale.US so the lowercasing
    // does not depend on the device locale; for example, "Pre-Production" gives true. An absent
    // name makes the ?. chain yield null, and null == true is false.
    fun isProduction() = name.orNull()?.lowercase(Locale.US)?.contains("production") == true

    fun toBuilder() = MdlApiEnvironmentBuilder(this)

    // The builder is seeded from this instance, and only the status is set to pStatus before
    // build.
    fun withStatus(pStatus: String): MdlApiEnvironment =
        toBuilder().status(pStatus).build()

    // An absent test email or password reaches the credential builder as null through orNull.
    fun signIn(versionName: String): MdlSignIn {
        val credential = MdlUserCredential.builder()
            .username(testEmail.orNull())
            .password(testPassword.orNull())
            .build()
        // The API credential is derived from this whole environment, while versionName only seeds
        // the sign-in builder.
        return MdlSignIn.builder(versionName)
            .apiCredential(MdlApiCredential.fromApiEnvironment(this))
            .credential(credential)
            .build()
    }

    // Compares the enum's toString with the stored names, so the match is exact and
    // case-sensitive. With the list ["A"], a constant whose toString is "A" gives true and one
    // whose toString is "a" gives false. An absent or empty list gives false.
    fun isPerformanceMonitoringTraceActive(performanceMonitoring: MdlPerformanceMonitoring): Boolean {
        return if (performanceMonitoringTraceList.isPresent && performanceMonitoringTraceList.get()
                .isNotEmpty()
        ) {
            return performanceMonitoringTraceList.get().contains(performanceMonitoring.toString())
        } else {
            return false
        }
    }


    companion object {
        /**
         * Ends in a space so that a token can be appended directly after it.
         */
        const val AUTHORIZATION_TOKEN_PREFIX = "Bearer "
        const val HEADER_KEY_AUTHORIZATION = "Authorization"
        const val HEADER_KEY_REMOTE_USER_ID = "RemoteUserId"
        const val HEADER_KEY_APP_NAME = "AppName"
        const val HEADER_ACCEPT_LANGUAGE = "Accept-Language"

        @JvmStatic
        fun builder() = MdlApiEnvironmentBuilder()
    }
}
