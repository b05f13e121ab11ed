/*
 * Builds clinical concept requests by copying the list from a seed request, letting callers
 * replace it, and wrapping the current list in a new request.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.raldafen.models.model.MdlClinicalConcept

class MdlClinicalConceptRequestBuilder constructor(mdlClinicalConceptRequest: MdlClinicalConceptRequest = MdlClinicalConceptRequest()) {

    private var clinicalConceptList: Optional<List<MdlClinicalConcept>>

    init {
        clinicalConceptList = mdlClinicalConceptRequest.clinicalConceptList
    }

    fun clinicalConceptList(clinicalConceptList: List<MdlClinicalConcept>?): MdlClinicalConceptRequestBuilder {
        // The given list is held by reference, so later changes to it show up in built requests;
        // null gives absent.
        this.clinicalConceptList = Optional.fromNullable(clinicalConceptList)
        return this
    }

    fun build(): MdlClinicalConceptRequest {
        return MdlClinicalConceptRequest(clinicalConceptList)
    }
}
