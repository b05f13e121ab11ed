/*
 * Mutable builder for the get response. It copies the patient from a given response (empty by
 * default) and lets that value be replaced before build.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.raldafen.models.model.MdlPatient

class MdlPatientAccountDetailsGetResponseBuilder(response: MdlPatientAccountDetailsGetResponse = MdlPatientAccountDetailsGetResponse()) {

    private var patientDetails: Optional<MdlPatient> = response.patientDetails

    /**
     * A null argument becomes Optional.absent(), so passing null clears a patient set earlier.
     */
    fun patientDetails(patientDetails: MdlPatient?) = apply { this.patientDetails = Optional.fromNullable(patientDetails) }

    fun build() = MdlPatientAccountDetailsGetResponse(patientDetails)
}
