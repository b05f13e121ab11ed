/*
 * Builds a chief complaint search response from whatever the given response holds. When no
 * response is passed, the list starts absent.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.raldafen.models.model.MdlPatientChiefComplaint

class MdlSearchPatientChiefComplaintsResponseBuilder(mdlSearchPatientChiefComplaintsResponse: MdlSearchPatientChiefComplaintsResponse = MdlSearchPatientChiefComplaintsResponse()) {
    private var patientChiefComplaints: Optional<List<MdlPatientChiefComplaint>> = mdlSearchPatientChiefComplaintsResponse.patientChiefComplaints

    fun patientChiefComplaints(patientChiefComplaints: List<MdlPatientChiefComplaint>?): MdlSearchPatientChiefComplaintsResponseBuilder {
        // fromNullable turns null into absent, so this setter can also clear a seeded list. It
        // returns the builder for chaining.
        this.patientChiefComplaints = Optional.fromNullable(patientChiefComplaints)
        return this
    }

    fun build(): MdlSearchPatientChiefComplaintsResponse = MdlSearchPatientChiefComplaintsResponse(patientChiefComplaints)
}
