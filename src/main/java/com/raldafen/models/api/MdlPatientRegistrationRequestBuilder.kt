/*
 * Builds a MdlPatientRegistrationRequest by keeping the patient as an Optional, taken first from a
 * given request or from an empty default.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.raldafen.models.model.MdlPatientRegistration

class MdlPatientRegistrationRequestBuilder(mdlPatientRegistrationRequest: MdlPatientRegistrationRequest = MdlPatientRegistrationRequest()) {
    private var patient: Optional<MdlPatientRegistration> = mdlPatientRegistrationRequest.patient

    fun patient(patient: MdlPatientRegistration?): MdlPatientRegistrationRequestBuilder {
        // A null patient becomes absent rather than being rejected.
        this.patient = Optional.fromNullable(patient)
        return this
    }

    fun build(): MdlPatientRegistrationRequest {
        return MdlPatientRegistrationRequest(patient)
    }
}
