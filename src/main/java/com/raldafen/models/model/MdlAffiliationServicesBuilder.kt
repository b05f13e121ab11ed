/*
 * Chainable builder for MdlAffiliationServices; each setter wraps its argument in an Optional, and
 * build() copies the current values into a new instance.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.common.collect.ImmutableSet

class MdlAffiliationServicesBuilder @JvmOverloads constructor(mdlAffiliationServices: MdlAffiliationServices = MdlAffiliationServices()) {

    private var affiliationServices = mdlAffiliationServices.affiliationServices
    /**
     * Stored as given. Nothing here recomputes it from the set, so a set of prime services can
     * still carry false or absent.
     */
    private var hasPrimeServices = mdlAffiliationServices.hasPrimeServices

    fun affiliationServices(affiliationServices: ImmutableSet<MdlAffiliationService>?): MdlAffiliationServicesBuilder {
        this.affiliationServices = Optional.fromNullable(affiliationServices)
        return this
    }

    fun hasPrimeServices(hasPrimeServices: Boolean?): MdlAffiliationServicesBuilder {
        this.hasPrimeServices = Optional.fromNullable(hasPrimeServices)
        return this
    }

    fun build(): MdlAffiliationServices {
        // Each call makes a new instance, and the builder stays usable for further edits and
        // builds.
        return MdlAffiliationServices(affiliationServices, hasPrimeServices)
    }
}
