/*
 * Builder for the account details request. It holds the patient and id copied from a starting
 * request, and each value can be replaced independently before build.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.raldafen.models.model.MdlPatient

class MdlPatientAccountDetailsRequestBuilder(request: MdlPatientAccountDetailsRequest = MdlPatientAccountDetailsRequest()) {

    private var patientDetails: Optional<MdlPatient> = request.patientDetails

    private var patientId: Optional<Int> = request.patientId

    /**
     * A null argument becomes Optional.absent(), which clears an earlier value instead of keeping
     * it.
     */
    fun patientDetails(patientDetails: MdlPatient?) = apply { this.patientDetails = Optional.fromNullable(patientDetails) }

    /**
     * A null id is stored as absent, the same state as an id that was never set.
     */
    fun patientId(patientId: Int?) = apply { this.patientId = Optional.fromNullable(patientId) }

    fun build() = MdlPatientAccountDetailsRequest(patientDetails, patientId)
}
