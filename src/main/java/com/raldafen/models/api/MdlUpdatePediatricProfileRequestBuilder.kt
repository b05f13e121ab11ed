/*
 * Builds a pediatric-profile update request. It copies the field from an existing request, lets
 * callers replace it with a nullable value, and then build() wraps the current value in a new
 * request.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.raldafen.models.model.MdlPediatricProfile

class MdlUpdatePediatricProfileRequestBuilder(mdlUpdatePediatricProfileRequest: MdlUpdatePediatricProfileRequest) {
    private var pediatricProfile: Optional<MdlPediatricProfile>

    init {
        pediatricProfile = mdlUpdatePediatricProfileRequest.pediatricProfile
    }

    constructor() : this(MdlUpdatePediatricProfileRequest())
    fun pediatricProfile(pediatricProfile: MdlPediatricProfile?): MdlUpdatePediatricProfileRequestBuilder {
        // A null argument is stored as Optional.absent(), which clears any earlier value.
        this.pediatricProfile = Optional.fromNullable(pediatricProfile)
        return this
    }

    fun build(): MdlUpdatePediatricProfileRequest {
        return MdlUpdatePediatricProfileRequest(pediatricProfile)
    }
}
