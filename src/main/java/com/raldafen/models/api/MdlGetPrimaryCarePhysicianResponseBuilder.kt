/*
 * Builder for the primary-care-physician reply: it starts from a seed response's physician, which
 * is absent for the default empty seed, and each build() call produces a new response without
 * changing the seed.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.raldafen.models.model.MdlPatientPrimaryCarePhysician

class MdlGetPrimaryCarePhysicianResponseBuilder(mdlGetPrimaryCarePhysicianResponse: MdlGetPrimaryCarePhysicianResponse = MdlGetPrimaryCarePhysicianResponse()) {

    private var primaryCarePhysician: Optional<MdlPatientPrimaryCarePhysician> = mdlGetPrimaryCarePhysicianResponse.primaryCarePhysician

    fun primaryCarePhysician(primaryCarePhysician: MdlPatientPrimaryCarePhysician?): MdlGetPrimaryCarePhysicianResponseBuilder {
        // fromNullable maps null to absent instead of throwing.
        this.primaryCarePhysician = Optional.fromNullable(primaryCarePhysician)
        return this
    }

    fun build(): MdlGetPrimaryCarePhysicianResponse {
        return MdlGetPrimaryCarePhysicianResponse(primaryCarePhysician)
    }
}
