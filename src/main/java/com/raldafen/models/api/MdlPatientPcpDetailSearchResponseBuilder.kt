/*
 * Builds MdlPatientPcpDetailSearchResponse objects: the detail is seeded from a given or default
 * response, may be replaced, and build() wraps it in a new response.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.raldafen.models.model.MdlPatientPcpDetail

class MdlPatientPcpDetailSearchResponseBuilder(mdlPatientPcpDetailSearchResponse: MdlPatientPcpDetailSearchResponse = MdlPatientPcpDetailSearchResponse()) {

    private var patientPcpDetail: Optional<MdlPatientPcpDetail> = mdlPatientPcpDetailSearchResponse.patientPcpDetail

    fun patientPcpDetail(patientPcpDetail: MdlPatientPcpDetail?) = apply {
        // Null clears the detail to absent.
        this.patientPcpDetail = Optional.fromNullable(patientPcpDetail)
    }

    fun build() = MdlPatientPcpDetailSearchResponse(patientPcpDetail)
}
