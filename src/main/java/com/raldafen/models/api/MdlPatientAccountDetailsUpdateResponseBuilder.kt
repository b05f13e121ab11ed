/*
 * Builder for the update response. It starts from an existing response (empty by default) and
 * wraps nullable setter arguments in Optional before building.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.raldafen.models.model.MdlPatient

class MdlPatientAccountDetailsUpdateResponseBuilder(response: MdlPatientAccountDetailsUpdateResponse = MdlPatientAccountDetailsUpdateResponse()) {
    private var patientDetails: Optional<MdlPatient> = response.patientDetails

    private var validAddress: Optional<Boolean> = response.validAddress

    fun patientDetails(patientDetails: MdlPatient?) = apply { this.patientDetails = Optional.fromNullable(patientDetails) }

    /**
     * Null becomes absent, so a flag that was never reported stays distinct from an explicit
     * false.
     */
    fun validAddress(validAddress: Boolean?) = apply { this.validAddress = Optional.fromNullable(validAddress) }

    fun build() = MdlPatientAccountDetailsUpdateResponse(patientDetails, validAddress)
}
