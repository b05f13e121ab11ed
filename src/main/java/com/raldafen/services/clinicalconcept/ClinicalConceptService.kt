/*
 * Contract for searching clinical concepts by text, returning a list.
 */
package com.raldafen.services.clinicalconcept

import com.raldafen.models.model.MdlClinicalConcept
import io.reactivex.Single

interface ClinicalConceptService {

    fun search(pQuery: String): Single<List<MdlClinicalConcept>>
}
