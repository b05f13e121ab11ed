/*
 * Response holding an optional list of insurance payers under the key insurance_payers, absent
 * when not supplied.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.MdlInsurancePayer

data class MdlInsurancePayersResponse(

  @SerializedName("insurance_payers")
  val insurancePayers: Optional<List<MdlInsurancePayer>> = Optional.absent()

)
{
    companion object
    {
        // Starts from an empty response, so the payers stay absent until they are set.
        @JvmStatic
        fun builder(): MdlInsurancePayersResponseBuilder = MdlInsurancePayersResponseBuilder()
    }
}
