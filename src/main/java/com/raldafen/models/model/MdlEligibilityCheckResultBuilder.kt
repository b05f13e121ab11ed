/*
 * Assembles an MdlEligibilityCheckResult step by step, starting either from all-absent defaults or
 * from the values of an existing result. Each setter wraps its argument with Optional.fromNullable
 * and returns the builder for chaining, and build passes the current values into a new result,
 * leaving the builder usable for further changes.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.JsonElement

/**
 * Passing an existing result copies its ten values, so a modified result can be made by overriding
 * only some fields before build.
 */
class MdlEligibilityCheckResultBuilder(mdlEligibilityCheckResult: MdlEligibilityCheckResult = MdlEligibilityCheckResult()) {

    /**
     * Each field starts as the source result's value and stays unchanged until its own setter is
     * called.
     */
    private var isEligible: Optional<Boolean> = mdlEligibilityCheckResult.isEligible
    private var reason: Optional<JsonElement> = mdlEligibilityCheckResult.reason
    private var isCompleted: Optional<Boolean> = mdlEligibilityCheckResult.isCompleted
    private var token: Optional<String> = mdlEligibilityCheckResult.token
    private var memberId: Optional<String> = mdlEligibilityCheckResult.memberId
    private var unregisteredMembers: Optional<List<MdlEligibilityCheckMembers>> = mdlEligibilityCheckResult.unregisteredMembers
    private var registeredMembers: Optional<List<MdlEligibilityCheckMembers>> = mdlEligibilityCheckResult.registeredMembers
    private var affiliationId: Optional<String> = mdlEligibilityCheckResult.affiliationId
    private var affiliationGroupList: Optional<List<List<String>>> = mdlEligibilityCheckResult.affiliationGroupList
    private var disableIneligibleMemberRegistration: Optional<Boolean> = mdlEligibilityCheckResult.disableIneligibleMemberRegistration

    fun isEligible(isEligible: Boolean?): MdlEligibilityCheckResultBuilder {
        // A null argument becomes absent, so passing null clears a value taken from the source
        // result instead of keeping it.
        this.isEligible = Optional.fromNullable(isEligible)
        return this
    }

    /**
     * Accepts either a JSON string or a JSON array; reason() on the built result reads the first
     * primitive from either form.
     */
    fun reason(reason: JsonElement?): MdlEligibilityCheckResultBuilder {
        this.reason = Optional.fromNullable(reason)
        return this
    }

    fun isCompleted(isCompleted: Boolean?): MdlEligibilityCheckResultBuilder {
        this.isCompleted = Optional.fromNullable(isCompleted)
        return this
    }

    fun token(token: String?): MdlEligibilityCheckResultBuilder {
        this.token = Optional.fromNullable(token)
        return this
    }

    fun memberId(memberId: String?): MdlEligibilityCheckResultBuilder {
        this.memberId = Optional.fromNullable(memberId)
        return this
    }

    fun unregisteredMembers(unregisteredMembers: List<MdlEligibilityCheckMembers>?): MdlEligibilityCheckResultBuilder {
        this.unregisteredMembers = Optional.fromNullable(unregisteredMembers)
        return this
    }

    fun registeredMembers(registeredMembers: List<MdlEligibilityCheckMembers>?): MdlEligibilityCheckResultBuilder {
        this.registeredMembers = Optional.fromNullable(registeredMembers)
        return this
    }

    fun affiliationId(affiliationId: String?): MdlEligibilityCheckResultBuilder {
        this.affiliationId = Optional.fromNullable(affiliationId)
        return this
    }

    /**
     * Entries are expected with the id at index 0 and the name at index 1, as the result's
     * group-list helpers read them.
     */
    fun affiliationGroupList(affiliationGroupList: List<List<String>>?): MdlEligibilityCheckResultBuilder {
        this.affiliationGroupList = Optional.fromNullable(affiliationGroupList)
        return this
    }

    /**
     * Only an explicit false makes shouldShowContinueOption true; null becomes absent and, like
     * true, hides the option.
     */
    fun disableIneligibleMemberRegistration(disableIneligibleMemberRegistration: Boolean?): MdlEligibilityCheckResultBuilder {
        this.disableIneligibleMemberRegistration = Optional.fromNullable(disableIneligibleMemberRegistration)
        return this
    }

    /**
     * Each call creates a new result from the current values, so calling build again after more
     * setter calls returns another result with the newer values.
     */
    fun build(): MdlEligibilityCheckResult {
        return MdlEligibilityCheckResult(
                isEligible = this.isEligible,
                reason = this.reason,
                isCompleted = this.isCompleted,
                token = this.token,
                memberId = this.memberId,
                unregisteredMembers = this.unregisteredMembers,
                registeredMembers = this.registeredMembers,
                affiliationId = this.affiliationId,
                affiliationGroupList = this.affiliationGroupList,
                disableIneligibleMemberRegistration = this.disableIneligibleMemberRegistration
        )
    }
}
