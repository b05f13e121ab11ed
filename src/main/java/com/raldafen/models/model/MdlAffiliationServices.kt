/*
 * Immutable holder for an optional set of affiliation services plus a separately stored prime
 * flag; it can be iterated directly in for loops. Copies go through MdlAffiliationServicesBuilder.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.common.collect.ImmutableSet

data class MdlAffiliationServices(

    val affiliationServices: Optional<ImmutableSet<MdlAffiliationService>> = Optional.absent(),

    val hasPrimeServices: Optional<Boolean> = Optional.absent()
) : Iterable<MdlAffiliationService> {

    // Iterates over an empty set when no services are present
    override fun iterator(): Iterator<MdlAffiliationService> {
        // or() substitutes a freshly built empty ImmutableSet when the Optional is absent, so
        // iteration yields nothing instead of failing.
        return affiliationServices.or(ImmutableSet.builder<MdlAffiliationService>().build()).iterator()
    }

    fun toBuilder(): MdlAffiliationServicesBuilder {
        return MdlAffiliationServicesBuilder(this)
    }

    companion object {
        @JvmStatic fun builder(): MdlAffiliationServicesBuilder {
            return MdlAffiliationServicesBuilder()
        }

        @JvmStatic fun empty(): MdlAffiliationServices {
            // Gives a known false flag while affiliationServices stays absent; iterating it yields
            // no elements.
            return builder().hasPrimeServices(false).build()
        }
    }
}
