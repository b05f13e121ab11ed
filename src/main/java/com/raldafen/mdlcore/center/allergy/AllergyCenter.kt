/*
 * Passes allergy search queries straight to the allergy service and returns its Single of matching
 * allergies unchanged.
 */
package com.raldafen.mdlcore.center.allergy

import com.raldafen.models.model.MdlAllergy
import com.raldafen.services.allergy.AllergyService
import io.reactivex.Single

class AllergyCenter(private val allergyService: AllergyService) {
    fun searchAllergies(pQuery: String): Single<List<MdlAllergy>> = allergyService.searchAllergies(pQuery)
}
