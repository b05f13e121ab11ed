/*
 * Builds the response step by step: the constructor seeds three mutable fields from an existing
 * response or an all-absent default, each setter replaces one field and returns the builder for
 * chaining, and build() assembles a new response from the current fields.
 */
package com.raldafen.models.api

import com.google.common.base.Optional

/**
 * Passing an existing response lets a caller change one field while keeping the other two as they
 * were.
 */
class MdlGetPatientPrimaryCarePhysicianOptInResponseBuilder(mdlGetPatientPrimaryCarePhysicianOptInResponse: MdlGetPatientPrimaryCarePhysicianOptInResponse = MdlGetPatientPrimaryCarePhysicianOptInResponse()) {

    private var isFollowUpWith72Recommended: Optional<Boolean> = mdlGetPatientPrimaryCarePhysicianOptInResponse.isFollowUpWith72Recommended
    private var isEligibility: Optional<Boolean> = mdlGetPatientPrimaryCarePhysicianOptInResponse.isEligibility
    private var translation: Optional<MdlGetPatientPrimaryCarePhysicianOptInTranslation> = mdlGetPatientPrimaryCarePhysicianOptInResponse.translation

    fun isFollowUpWith72Recommended(isFollowUpWith72Recommended: Boolean?): MdlGetPatientPrimaryCarePhysicianOptInResponseBuilder {
        // fromNullable turns a null argument into absent, so passing null clears the field rather
        // than failing.
        this.isFollowUpWith72Recommended = Optional.fromNullable(isFollowUpWith72Recommended)
        return this
    }

    fun isEligibility(isEligibility: Boolean?): MdlGetPatientPrimaryCarePhysicianOptInResponseBuilder {
        this.isEligibility = Optional.fromNullable(isEligibility)
        return this
    }

    fun translation(translation: MdlGetPatientPrimaryCarePhysicianOptInTranslation?): MdlGetPatientPrimaryCarePhysicianOptInResponseBuilder {
        this.translation = Optional.fromNullable(translation)
        return this
    }

    /**
     * Each call creates a new instance, so later setter calls on this builder do not touch
     * responses already built.
     */
    fun build(): MdlGetPatientPrimaryCarePhysicianOptInResponse {
        return MdlGetPatientPrimaryCarePhysicianOptInResponse(
                isFollowUpWith72Recommended,
                isEligibility,
                translation)
    }
}
