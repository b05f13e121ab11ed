/*
 * Accumulates a medications list and turns it into a search response. The seed response supplies
 * the starting value.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.raldafen.models.model.MdlMedication

class MdlSearchMedicationsResponseBuilder(mdlSearchMedicationsResponse: MdlSearchMedicationsResponse = MdlSearchMedicationsResponse()) {
    private var medications: Optional<List<MdlMedication>> = mdlSearchMedicationsResponse.medications

    fun medications(medications: List<MdlMedication>?): MdlSearchMedicationsResponseBuilder {
        // Passing null stores absent rather than failing or keeping the old list.
        this.medications = Optional.fromNullable(medications)
        return this
    }

    fun build(): MdlSearchMedicationsResponse = MdlSearchMedicationsResponse(medications)
}
