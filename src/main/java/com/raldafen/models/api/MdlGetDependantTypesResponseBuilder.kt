/*
 * Fluent builder that copies the dependant types from a given or default
 * MdlGetDependantTypesResponse, lets the caller replace them, and wraps the result in a new
 * response.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.raldafen.models.model.MdlDependantType

class MdlGetDependantTypesResponseBuilder(response: MdlGetDependantTypesResponse = MdlGetDependantTypesResponse()) {
    private var dependantTypes = response.dependantTypes

    fun dependantTypes(dependantTypes: List<MdlDependantType>?): MdlGetDependantTypesResponseBuilder {
        // A null list becomes Optional.absent(), which clears any value copied from the seed
        // response.
        this.dependantTypes = Optional.fromNullable<List<MdlDependantType>>(dependantTypes)
        return this
    }

    fun build(): MdlGetDependantTypesResponse {
        return MdlGetDependantTypesResponse(dependantTypes)
    }
}
