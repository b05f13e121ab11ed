/*
 * Immutable Gson-mapped value for one affiliation service, with each field wrapped in a Guava
 * Optional. Every factory and copy method here goes through MdlAffiliationServiceBuilder and ends
 * in build().
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlAffiliationService(

    @SerializedName("isPrime")
    val isPrime: Optional<Boolean> = Optional.of(false),

    @SerializedName("name")
    val name: Optional<String> = Optional.absent()
) {

    fun toBuilder(): MdlAffiliationServiceBuilder {
        return MdlAffiliationServiceBuilder(this)
    }

    fun toPrime(): MdlAffiliationService {
        // Copies through the builder, so name is kept and isPrime becomes present true, while the
        // receiver is left unchanged.
        return toBuilder().isPrime(true).build()
    }

    companion object {
        // New builders start out as non-prime
        @JvmStatic fun builder(): MdlAffiliationServiceBuilder {
            return MdlAffiliationServiceBuilder().isPrime(false)
        }

        @JvmStatic fun withName(pName: String): MdlAffiliationService {
            return builder().name(pName).build()
        }

        @JvmStatic fun primeWithName(pName: String): MdlAffiliationService {
            // Order does not matter here: name and isPrime are separate fields, so this equals
            // withName(pName).toPrime().
            return builder().name(pName).isPrime(true).build()
        }
    }
}
