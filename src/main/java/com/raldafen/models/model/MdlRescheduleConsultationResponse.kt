/*
 * Holds the success and error strings of a reschedule reply, read from the JSON keys success and
 * error.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlRescheduleConsultationResponse(
        @SerializedName("success") val success: Optional<String> = Optional.absent(),
        @SerializedName("error") val error: Optional<String> = Optional.absent()
){

    /**
     * Both absent gives true, success alone gives false, and success with error gives true.
     */
    fun isError(): Boolean{
        return error.isPresent || !success.isPresent
    }

    companion object {

        @JvmStatic
        fun builder(): MdlRescheduleConsultationResponseBuilder {
            return MdlRescheduleConsultationResponseBuilder()
        }
    }
}
