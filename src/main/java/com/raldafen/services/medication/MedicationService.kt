/*
 * Contract for searching medications by text, returning a list.
 */
package com.raldafen.services.medication

import com.raldafen.models.model.MdlMedication
import io.reactivex.Single

interface MedicationService {

    fun search(pQuery: String): Single<List<MdlMedication>>
}
