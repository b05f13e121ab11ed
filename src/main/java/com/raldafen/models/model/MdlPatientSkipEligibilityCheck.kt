/*
 * Holds three Guava Optional fields, each given its JSON name for Gson by SerializedName and
 * defaulting to absent. builder and toBuilder hand off to MdlPatientSkipEligibilityCheckBuilder.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlPatientSkipEligibilityCheck(@SerializedName(value = "member_id")
                                          val memberId:Optional<String> = Optional.absent(),
@SerializedName(value = "dependent")
val dependent:Optional<Boolean> = Optional.absent(),
@SerializedName(value = "primary_attributes")
val primaryAttributes:Optional<MdlPatientPrimaryAttributes> = Optional.absent()){
    companion object {
        @JvmStatic
        fun builder() = MdlPatientSkipEligibilityCheckBuilder()
    }
    /**
     * Seeds a builder with this instance's current values, so changing one field keeps the other
     * two.
     */
    fun toBuilder() = MdlPatientSkipEligibilityCheckBuilder(this)
}
