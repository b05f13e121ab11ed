/*
 * Wraps the text in a search request capped at MAX_RESULTS and sends it through MedicationApi. It
 * then unwraps medications and falls back to an empty list.
 */
package com.raldafen.services.medication

import com.raldafen.common.extensions.flatMapOptional
import com.raldafen.models.api.MdlSearchMedicationsRequest
import com.raldafen.models.model.MdlMedication
import io.reactivex.Single

class MedicationServiceImpl(private val api: MedicationApi) : MedicationService {

    override fun search(pQuery: String): Single<List<MdlMedication>> =
            api.search(MdlSearchMedicationsRequest.builder().query(pQuery).maxResults(MAX_RESULTS).build())
                    .flatMapOptional { it.medications }
                    .toSingle(mutableListOf())

    companion object {
        // Sent as maxResults with every search, so the server is asked for at most 20 medications.
        private const val MAX_RESULTS = 20
    }
}
