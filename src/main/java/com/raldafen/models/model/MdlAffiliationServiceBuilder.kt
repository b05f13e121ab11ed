/*
 * Mutable, chainable builder for MdlAffiliationService that starts from an existing instance, or
 * from the default one, and replaces one field per call.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class MdlAffiliationServiceBuilder @JvmOverloads constructor(mdlAffiliationService: MdlAffiliationService = MdlAffiliationService()) {

    /**
     * With the default argument this starts as present false, and name starts absent.
     */
    private var isPrime = mdlAffiliationService.isPrime
    private var name = mdlAffiliationService.name

    fun isPrime(isPrime: Boolean?): MdlAffiliationServiceBuilder {
        // Null is stored as absent, not false, so isPrime(null) clears the flag.
        this.isPrime = Optional.fromNullable(isPrime)
        return this
    }

    fun name(name: String?): MdlAffiliationServiceBuilder {
        this.name = Optional.fromNullable(name)
        return this
    }

    fun build(): MdlAffiliationService {
        return MdlAffiliationService(isPrime, name)
    }
}
