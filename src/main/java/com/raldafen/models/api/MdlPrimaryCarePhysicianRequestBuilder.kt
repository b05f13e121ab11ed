/*
 * Collects a primary care physician, seeded from a given or default request, and build wraps it in
 * a new request.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.raldafen.models.model.MdlPatientPrimaryCarePhysician

class MdlPrimaryCarePhysicianRequestBuilder(mdlPrimaryCarePhysicianRequest: MdlPrimaryCarePhysicianRequest = MdlPrimaryCarePhysicianRequest()) {
    private var primaryCarePhysician: Optional<MdlPatientPrimaryCarePhysician> = mdlPrimaryCarePhysicianRequest.primaryCarePhysician

    /**
     * Null becomes Optional.absent() instead of failing; apply returns the builder for chaining.
     */
    fun primaryCarePhysician(primaryCarePhysician: MdlPatientPrimaryCarePhysician?) =
            apply { this.primaryCarePhysician = Optional.fromNullable(primaryCarePhysician) }

    fun build() = MdlPrimaryCarePhysicianRequest(primaryCarePhysician)
}
