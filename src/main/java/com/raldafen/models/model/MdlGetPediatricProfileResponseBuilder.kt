/*
 * Builds a pediatric profile response by copying the profile from a seed response, letting callers
 * replace it, then creating a fresh response.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class MdlGetPediatricProfileResponseBuilder(mdlGetPediatricProfileResponse: MdlGetPediatricProfileResponse = MdlGetPediatricProfileResponse()) {

    private var pediatricProfile: Optional<MdlPediatricProfile> = mdlGetPediatricProfileResponse.pediatricProfile

    fun pediatricProfile(pediatricProfile: MdlPediatricProfile?) = apply {
        // Null becomes an absent Optional, which clears any profile copied from the seed.
        this.pediatricProfile = Optional.fromNullable(pediatricProfile)
    }

    fun build(): MdlGetPediatricProfileResponse = MdlGetPediatricProfileResponse(
        pediatricProfile = pediatricProfile)
}
