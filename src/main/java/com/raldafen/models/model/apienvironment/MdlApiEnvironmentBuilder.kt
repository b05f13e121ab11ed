/*
 * Assembles MdlApiEnvironment values with a copy-then-modify builder over twenty-two Optional
 * fields. The constructor seeds each field from the given instance, or from a default-constructed
 * MdlApiEnvironment when none is passed, so a caller can change a few settings of an existing
 * environment and keep the rest. Each setter wraps its argument with Optional.fromNullable,
 * replaces one field and returns the same builder, so calls chain. Setters may run in any order
 * and any number of times before build, and the last call for a field wins.
 */
package com.raldafen.models.model.apienvironment

import com.google.common.base.Optional

/**
 * The parameter is only read in init and not kept, and setters reassign builder fields rather than
 * mutating anything, so the source instance is left as it was.
 */
class MdlApiEnvironmentBuilder(mdlApiEnvironment: MdlApiEnvironment = MdlApiEnvironment()) {
    /**
     * Each field always holds an Optional, because init copies Optional values and every setter
     * stores the result of fromNullable; a missing value is absent, not Kotlin null.
     */
    private var name: Optional<String>
    private var baseUrl: Optional<String>
    private var remoteUserId: Optional<String>
    private var appName: Optional<String>
    private var testEmail: Optional<String>
    private var testPassword: Optional<String>
    private var status: Optional<String>
    private var apiUsername: Optional<String>
    private var apiPassword: Optional<String>
    private var frozenMountainWebsyncUrl: Optional<String>
    private var frozenMountainStunServerUrl: Optional<String>
    private var frozenMountainTurnServerUrl: Optional<String>
    private var frozenMountainTurnServerUser: Optional<String>
    private var frozenMountainTurnServerPassword: Optional<String>
    private var frozenMountainSessionPrefix: Optional<String>
    private var hostedPciServerId: Optional<String>
    private var iceLinkKey: Optional<String>
    private var patientPortalUrl: Optional<String>
    private var webViewRegistrationUrl: Optional<String>
    private var webViewCovidAssessmentUrl: Optional<String>
    private var isPerformanceMonitoringEnabled: Optional<Boolean>
    private var performanceMonitoringTraceList: Optional<List<String>>

    /**
     * Copies the Optional references field by field, so if no setter runs, build passes back the
     * very same Optional objects the source held, absent ones included.
     */
    init {
        this.name = mdlApiEnvironment.name
        this.baseUrl = mdlApiEnvironment.baseUrl
        this.remoteUserId = mdlApiEnvironment.remoteUserId
        this.appName = mdlApiEnvironment.appName
        this.testEmail = mdlApiEnvironment.testEmail
        this.testPassword = mdlApiEnvironment.testPassword
        this.status = mdlApiEnvironment.status
        this.apiUsername = mdlApiEnvironment.apiUsername
        this.apiPassword = mdlApiEnvironment.apiPassword
        this.frozenMountainWebsyncUrl = mdlApiEnvironment.frozenMountainWebsyncUrl
        this.frozenMountainStunServerUrl = mdlApiEnvironment.frozenMountainStunServerUrl
        this.frozenMountainTurnServerUrl = mdlApiEnvironment.frozenMountainTurnServerUrl
        this.frozenMountainTurnServerUser = mdlApiEnvironment.frozenMountainTurnServerUser
        this.frozenMountainTurnServerPassword = mdlApiEnvironment.frozenMountainTurnServerPassword
        this.frozenMountainSessionPrefix = mdlApiEnvironment.frozenMountainSessionPrefix
        this.hostedPciServerId = mdlApiEnvironment.hostedPciServerId
        this.iceLinkKey = mdlApiEnvironment.iceLinkKey
        this.patientPortalUrl = mdlApiEnvironment.patientPortalUrl
        this.webViewRegistrationUrl = mdlApiEnvironment.webViewRegistrationUrl
        this.webViewCovidAssessmentUrl = mdlApiEnvironment.webViewCovidAssessmentUrl
        this.isPerformanceMonitoringEnabled = mdlApiEnvironment.isPerformanceMonitoringEnabled
        this.performanceMonitoringTraceList = mdlApiEnvironment.performanceMonitoringTraceList
    }

    /**
     * Example: after seeding from an environment whose name is present, name(null) stores
     * Optional.absent() and the built value has no name; to keep the seeded name, skip the call.
     */
    fun name(name: String?): MdlApiEnvironmentBuilder {
        val optional = Optional.fromNullable(name)
        this.name = optional
        return this
    }

    /**
     * Every setter below follows the same three steps as name; none validates or trims its input,
     * so an empty or malformed string is stored as a present value.
     */
    fun baseUrl(baseUrl: String?): MdlApiEnvironmentBuilder {
        val optional = Optional.fromNullable(baseUrl)
        this.baseUrl = optional
        return this
    }

    fun remoteUserId(remoteUserId: String?): MdlApiEnvironmentBuilder {
        val optional = Optional.fromNullable(remoteUserId)
        this.remoteUserId = optional
        return this
    }

    fun appName(appName: String?): MdlApiEnvironmentBuilder {
        val optional = Optional.fromNullable(appName)
        this.appName = optional
        return this
    }

    fun testEmail(testEmail: String?): MdlApiEnvironmentBuilder {
        val optional = Optional.fromNullable(testEmail)
        this.testEmail = optional
        return this
    }

    fun testPassword(testPassword: String?): MdlApiEnvironmentBuilder {
        val optional = Optional.fromNullable(testPassword)
        this.testPassword = optional
        return this
    }

    fun status(status: String?): MdlApiEnvironmentBuilder {
        val optional = Optional.fromNullable(status)
        this.status = optional
        return this
    }

    fun apiUsername(apiUsername: String?): MdlApiEnvironmentBuilder {
        val optional = Optional.fromNullable(apiUsername)
        this.apiUsername = optional
        return this
    }

    fun apiPassword(apiPassword: String?): MdlApiEnvironmentBuilder {
        val optional = Optional.fromNullable(apiPassword)
        this.apiPassword = optional
        return this
    }

    fun frozenMountainWebsyncUrl(frozenMountainWebsyncUrl: String?): MdlApiEnvironmentBuilder {
        val optional = Optional.fromNullable(frozenMountainWebsyncUrl)
        this.frozenMountainWebsyncUrl = optional
        return this
    }

    fun frozenMountainStunServerUrl(frozenMountainStunServerUrl: String?): MdlApiEnvironmentBuilder {
        val optional = Optional.fromNullable(frozenMountainStunServerUrl)
        this.frozenMountainStunServerUrl = optional
        return this
    }

    fun frozenMountainTurnServerUrl(frozenMountainTurnServerUrl: String?): MdlApiEnvironmentBuilder {
        val optional = Optional.fromNullable(frozenMountainTurnServerUrl)
        this.frozenMountainTurnServerUrl = optional
        return this
    }

    fun frozenMountainTurnServerUser(frozenMountainTurnServerUser: String?): MdlApiEnvironmentBuilder {
        val optional = Optional.fromNullable(frozenMountainTurnServerUser)
        this.frozenMountainTurnServerUser = optional
        return this
    }

    fun frozenMountainTurnServerPassword(frozenMountainTurnServerPassword: String?): MdlApiEnvironmentBuilder {
        val optional = Optional.fromNullable(frozenMountainTurnServerPassword)
        this.frozenMountainTurnServerPassword = optional
        return this
    }

    fun frozenMountainSessionPrefix(frozenMountainSessionPrefix: String?): MdlApiEnvironmentBuilder {
        val optional = Optional.fromNullable(frozenMountainSessionPrefix)
        this.frozenMountainSessionPrefix = optional
        return this
    }

    fun hostedPciServerId(hostedPciServerId: String?): MdlApiEnvironmentBuilder {
        val optional = Optional.fromNullable(hostedPciServerId)
        this.hostedPciServerId = optional
        return this
    }

    fun iceLinkKey(iceLinkKey: String?): MdlApiEnvironmentBuilder {
        val optional = Optional.fromNullable(iceLinkKey)
        this.iceLinkKey = optional
        return this
    }

    fun patientPortalUrl(patientPortalUrl: String?): MdlApiEnvironmentBuilder {
        val optional = Optional.fromNullable(patientPortalUrl)
        this.patientPortalUrl = optional
        return this
    }

    fun webViewRegistrationUrl(webViewRegistrationUrl: String?): MdlApiEnvironmentBuilder {
        val optional = Optional.fromNullable(webViewRegistrationUrl)
        this.webViewRegistrationUrl = optional
        return this
    }

    fun webViewCovidAssessmentUrl(webViewCovidAssessmentUrl: String?): MdlApiEnvironmentBuilder {
        val optional = Optional.fromNullable(webViewCovidAssessmentUrl)
        this.webViewCovidAssessmentUrl = optional
        return this
    }

    /**
     * A null Boolean becomes absent, which is distinct from a present false, so this field has
     * three states: absent, true and false.
     */
    fun isPerformanceMonitoringEnabled(isPerformanceMonitoringEnabled: Boolean?): MdlApiEnvironmentBuilder {
        val optional = Optional.fromNullable(isPerformanceMonitoringEnabled)
        this.isPerformanceMonitoringEnabled = optional
        return this
    }

    /**
     * fromNullable wraps the given list reference without copying it, so a mutable list changed
     * after this call changes what build passes on.
     */
    fun performanceMonitoringTraceList(performanceMonitoringTraceList: List<String>?): MdlApiEnvironmentBuilder {
        val optional = Optional.fromNullable(performanceMonitoringTraceList)
        this.performanceMonitoringTraceList = optional
        return this
    }

    /**
     * Arguments are positional and most share the type Optional<String>, so a reordering here or
     * in the MdlApiEnvironment constructor would still compile but swap values between fields;
     * keep this list in the constructor's order. Each call creates a new instance from the current
     * fields, and the builder can be changed and built again afterwards.
     */
    fun build(): MdlApiEnvironment {
        return MdlApiEnvironment(
            name,
            baseUrl,
            remoteUserId,
            appName,
            testEmail,
            testPassword,
            status,
            apiUsername,
            apiPassword,
            frozenMountainWebsyncUrl,
            frozenMountainStunServerUrl,
            frozenMountainTurnServerUrl,
            frozenMountainTurnServerUser,
            frozenMountainTurnServerPassword,
            frozenMountainSessionPrefix,
            hostedPciServerId,
            iceLinkKey,
            patientPortalUrl,
            webViewRegistrationUrl,
            webViewCovidAssessmentUrl,
            isPerformanceMonitoringEnabled,
            performanceMonitoringTraceList
        )
    }
}
