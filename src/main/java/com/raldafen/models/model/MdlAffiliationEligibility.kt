/*
 * Holds one affiliation eligibility record whose fields map to JSON keys through Gson's
 * SerializedName. Every field defaults to Guava's absent Optional, so an unset value stays
 * distinct from a present one. Two helpers classify the record by its type string, and a companion
 * factory returns a builder for assembling instances.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import java.util.Date

data class MdlAffiliationEligibility(
    @SerializedName("is_child_affiliation") val isChildAffiliation: Optional<Boolean> = Optional.absent(),
    @SerializedName("affiliation_id") val affiliationId: Optional<Int> = Optional.absent(),
    @SerializedName("name") val name: Optional<String> = Optional.absent(),
    @SerializedName("description") val description: Optional<String> = Optional.absent(),
    @SerializedName("charge_amount") val chargeAmount: Optional<Double> = Optional.absent(),
    @SerializedName("type") val type: Optional<String> = Optional.absent(),
    @SerializedName("preregistration_date") val preregistrationDate: Optional<Date> = Optional.absent(),
    @SerializedName("activation_date") val activationDate: Optional<Date> = Optional.absent(),
    @SerializedName("sub_plan_affiliations") val subPlanAffiliations: Optional<List<MdlSubPlanAffiliation>> = Optional.absent(),
    @SerializedName("org") val organization: Optional<MdlOrganization> = Optional.absent(),
    @SerializedName("business_units") val businessUnits: Optional<List<MdlBusinessUnit>> = Optional.absent()
) {
    /**
     * Compares with the exact string, so an absent type gives null from orNull and returns false,
     * and a type that differs in case or spacing also returns false.
     */
    fun isAffiliationType270Or271(): Boolean {
        return "270/271" == type.orNull()
    }

    fun isAffiliationTypeDTC(): Boolean {
        return "DTC" == type.orNull()
    }

    companion object {
        /**
         * JvmStatic lets Java callers write MdlAffiliationEligibility.builder() without going
         * through Companion.
         */
        @JvmStatic
        fun builder(): MdlAffiliationEligibilityBuilder {
            return MdlAffiliationEligibilityBuilder()
        }
    }
}
