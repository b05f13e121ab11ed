/*
 * Unwraps clinicalConceptList with flatMapOptional and, when that Maybe completes empty, falls
 * back to an empty mutable list, the same shape as the chief complaint search.
 */
package com.raldafen.services.clinicalconcept

import com.raldafen.common.extensions.flatMapOptional
import com.raldafen.models.model.MdlClinicalConcept
import io.reactivex.Single

class ClinicalConceptServiceImpl(private val api: ClinicalConceptApi) : ClinicalConceptService {

    override fun search(pQuery: String): Single<List<MdlClinicalConcept>> =
            api.search(pQuery)
                    .flatMapOptional { it.clinicalConceptList }
                    .toSingle(mutableListOf())
}
