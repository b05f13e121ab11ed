/*
 * Searches allergies through AllergyApi with a fixed result cap; if flatMapOptional yields an
 * empty Maybe, toSingle supplies an empty list instead.
 */
package com.raldafen.services.allergy

import com.raldafen.common.extensions.flatMapOptional
import com.raldafen.models.api.MdlSearchAllergiesRequest
import com.raldafen.models.model.MdlAllergy
import io.reactivex.Single

class AllergyServiceImpl(private val api: AllergyApi) : AllergyService {

    override fun searchAllergies(pQuery: String): Single<List<MdlAllergy>> =
            api.searchAllergies(MdlSearchAllergiesRequest.builder().query(pQuery).maxResults(MAX_RESULTS).build())
                    .flatMapOptional { it.allergies }
                    .toSingle(mutableListOf())

    companion object {
        // Sent as maxResults on every search; callers cannot change it.
        private const val MAX_RESULTS = 20
    }
}
