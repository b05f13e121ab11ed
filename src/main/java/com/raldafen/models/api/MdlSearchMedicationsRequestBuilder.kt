/*
 * Collects the medication query and the result cap, seeded from an existing request or left
 * absent. On build it assembles a new request from both values.
 */
package com.raldafen.models.api

import com.google.common.base.Optional

class MdlSearchMedicationsRequestBuilder(mdlSearchMedicationsRequest: MdlSearchMedicationsRequest = MdlSearchMedicationsRequest()) {
    private var query: Optional<String> = mdlSearchMedicationsRequest.query
    private var maxResults: Optional<Int> = mdlSearchMedicationsRequest.maxResults

    fun query(query: String?): MdlSearchMedicationsRequestBuilder {
        // Null maps to absent, so query(null) undoes an earlier value.
        this.query = Optional.fromNullable(query)
        return this
    }

    fun maxResults(maxResults: Int?): MdlSearchMedicationsRequestBuilder {
        this.maxResults = Optional.fromNullable(maxResults)
        return this
    }

    fun build(): MdlSearchMedicationsRequest = MdlSearchMedicationsRequest(query, maxResults)
}
