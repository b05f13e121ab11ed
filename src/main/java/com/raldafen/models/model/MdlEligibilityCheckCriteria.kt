/*
 * Holds the criteria for an eligibility check: the member's own details, the primary member's
 * details for a dependent, and plan, payer and business-unit ids. Every property is a Guava
 * Optional that defaults to absent, so callers set only the criteria they have, with named
 * constructor arguments or through builder(). Each @SerializedName fixes the JSON key that Gson
 * reads and writes for that property.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.enumz.fwf.FwfGender
import com.raldafen.models.enumz.fwf.FwfRelationship
import java.util.Date
import kotlin.jvm.JvmStatic

/**
 * As a data class, equality, hashCode and copy() cover all seventeen properties, so two criteria
 * match only if each Optional matches, absent included.
 */
data class MdlEligibilityCheckCriteria(
        @SerializedName(value = "first_name") val firstName: Optional<String> = Optional.absent(),
        @SerializedName(value = "last_name") val lastName: Optional<String> = Optional.absent(),
        @SerializedName(value = "gender") val gender: Optional<FwfGender> = Optional.absent(),
        @SerializedName(value = "birthdate") val birthDate: Optional<Date> = Optional.absent(),
        @SerializedName(value = "affiliation_id") val affiliationId: Optional<String> = Optional.absent(),
        @SerializedName(value = "zip") val zip: Optional<String> = Optional.absent(),
        @SerializedName(value = "member_id") val memberId: Optional<String> = Optional.absent(),
        @SerializedName(value = "dependent") val isDependent: Optional<Boolean> = Optional.absent(),
        @SerializedName(value = "primary_gender") val primaryGender: Optional<FwfGender> = Optional.absent(),
        @SerializedName(value = "relationship") val relationship: Optional<FwfRelationship> = Optional.absent(),
        @SerializedName(value = "primary_first_name") val primaryFirstName: Optional<String> = Optional.absent(),
        @SerializedName(value = "primary_last_name") val primaryLastName: Optional<String> = Optional.absent(),
        @SerializedName(value = "primary_member_id") val primaryMemberId: Optional<String> = Optional.absent(),
        @SerializedName(value = "primary_birthdate") val primaryBirthDate: Optional<Date> = Optional.absent(),
        @SerializedName(value = "business_unit_id") val businessUnitId: Optional<String> = Optional.absent(),
        @SerializedName(value = "insurance_plan_id") val insurancePlanId: Optional<String> = Optional.absent(),
        @SerializedName(value = "insurance_payer_id") val insurancePayerId: Optional<String> = Optional.absent()) {

    companion object {

        @JvmStatic
        fun builder() = MdlEligibilityCheckCriteriaBuilder()
    }

}
