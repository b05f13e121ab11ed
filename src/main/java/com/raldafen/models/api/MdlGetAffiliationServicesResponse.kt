/*
 * Holds the two affiliation module sets read from the JSON keys "modules" and "prime_modules",
 * both absent by default, and merges them through getServices into one MdlAffiliationServices. The
 * companion builder() returns an empty MdlGetAffiliationServicesResponseBuilder for assembling
 * instances in code.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.common.collect.ImmutableSet
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.MdlAffiliationService
import com.raldafen.models.model.MdlAffiliationServices

data class MdlGetAffiliationServicesResponse(
    @SerializedName("modules")
    val modules: Optional<Set<MdlAffiliationService>> = Optional.absent(),

    @SerializedName("prime_modules")
    val primeModules: Optional<Set<MdlAffiliationService>> = Optional.absent()
) {

    // region Getters

    // Prime modules are flagged as prime; hasPrimeServices is set only if at least one exists
    fun getServices(): MdlAffiliationServices {
        // ImmutableSet keeps first-insertion order and drops later equal elements, so plain
        // modules come first and prime copies follow them.
        val builder = ImmutableSet.builder<MdlAffiliationService>()
        if (modules.isPresent())
            modules.get().forEach { builder.add(it) }
        var hasPrimeServices = false
        if (primeModules.isPresent()) {
            primeModules.get().forEach {
                builder.add(it.toBuilder().isPrime(true).build())
                // A present but empty prime set never runs this line, so the flag stays false, the
                // same as when the set is absent.
                hasPrimeServices = true
            }
        }
        return MdlAffiliationServices.builder()
            .affiliationServices(builder.build())
            .hasPrimeServices(hasPrimeServices)
            .build()
    }
    // endregion Getters

    companion object {
        @JvmStatic
        fun builder(): MdlGetAffiliationServicesResponseBuilder {
            return MdlGetAffiliationServicesResponseBuilder()
        }
    }
}
