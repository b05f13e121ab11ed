/*
 * Builder for the medications response, seeded from a given or default response. medications
 * replaces the list and maps null to absent, and build can be called repeatedly, each time
 * returning a new response.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.raldafen.models.model.MdlPatientMedication

class MdlGetMedicationsResponseBuilder @JvmOverloads constructor(
    response: MdlGetMedicationsResponse = MdlGetMedicationsResponse())
{
    private var medications: Optional<List<MdlPatientMedication>> = response.medications

    fun medications(medications: List<MdlPatientMedication>?): MdlGetMedicationsResponseBuilder {
        this.medications = Optional.fromNullable(medications)
        return this
    }

    fun build(): MdlGetMedicationsResponse  = MdlGetMedicationsResponse(medications)
}
