/*
 * Holds insurance details (payer id, first and last name, relationship, gender, birth date and
 * member id) as a Gson-mapped value where every field is a Guava Optional that defaults to absent.
 * Calling the constructor with no arguments therefore yields a record with nothing set.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.enumz.fwf.FwfGender
import com.raldafen.models.enumz.fwf.FwfRelationship
import java.util.Date

/**
 * The SerializedName keys fix the JSON field names, so the property birthDate is read and written
 * as "dob".
 */
data class MdlInsuranceDetailsPrimary(@SerializedName("insurance_payer_id") val insurancePayerId: Optional<Int> = Optional.absent(),
                                      @SerializedName("first_name") val firstName: Optional<String> = Optional.absent(),
                                      @SerializedName("last_name") val lastName: Optional<String> = Optional.absent(),
                                      @SerializedName("relationship") val relationship: Optional<FwfRelationship> = Optional.absent(),
                                      @SerializedName("gender") val gender: Optional<FwfGender> = Optional.absent(),
                                      @SerializedName("dob") val birthDate: Optional<Date> = Optional.absent(),
                                      @SerializedName("member_id") val memberId: Optional<String> = Optional.absent()) {

  companion object {
    /**
     * JvmStatic lets Java callers write MdlInsuranceDetailsPrimary.builder() directly instead of
     * going through Companion.
     */
    @JvmStatic
    fun builder(): MdlInsuranceDetailsPrimaryBuilder {
      return MdlInsuranceDetailsPrimaryBuilder()
    }
  }
}
