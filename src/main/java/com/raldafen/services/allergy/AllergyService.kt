/*
 * Names allergy search by free text, yielding a list.
 */
package com.raldafen.services.allergy

import com.raldafen.models.model.MdlAllergy
import io.reactivex.Single

interface AllergyService {

    fun searchAllergies(pQuery: String): Single<List<MdlAllergy>>
}
