/*
 * Seeds both Optional module sets from a given response, or from an all-absent one by default.
 * Chained setters replace either set, and build makes a new MdlGetAffiliationServicesResponse from
 * the current values.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.raldafen.models.model.MdlAffiliationService

class MdlGetAffiliationServicesResponseBuilder(
    mdlGetAffiliationServicesResponse: MdlGetAffiliationServicesResponse = MdlGetAffiliationServicesResponse()
) {
    private var modules: Optional<Set<MdlAffiliationService>> = mdlGetAffiliationServicesResponse.modules
    private var primeModules: Optional<Set<MdlAffiliationService>> = mdlGetAffiliationServicesResponse.primeModules

    fun modules(modules: Set<MdlAffiliationService>?): MdlGetAffiliationServicesResponseBuilder {
        // Optional.fromNullable maps null to absent, so passing null clears a set copied from the
        // seed instead of failing.
        this.modules = Optional.fromNullable(modules)
        return this
    }

    fun primeModules(primeModules: Set<MdlAffiliationService>?): MdlGetAffiliationServicesResponseBuilder {
        this.primeModules = Optional.fromNullable(primeModules)
        return this
    }

    fun build(): MdlGetAffiliationServicesResponse {
        return MdlGetAffiliationServicesResponse(
            modules,
            primeModules
        )
    }
}
