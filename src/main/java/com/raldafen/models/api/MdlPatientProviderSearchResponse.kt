/*
 * Holds the result of a patient provider search as a Gson-mapped value. Each field is a Guava
 * Optional that defaults to absent, so a caller that leaves a field out gets absent rather than
 * null. Instances come either from the constructor or from the companion's builder(), which starts
 * from an all-absent response.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.MdlPatientProviderSearchOptions
import com.raldafen.models.model.MdlProviderAvailability

data class MdlPatientProviderSearchResponse(
    @SerializedName("doctor_on_call")
    val isDoctorOnCall: Optional<Boolean> = Optional.absent(),

    @SerializedName("video_waiting_room_open")
    val isVideoWaitingRoomOpen: Optional<Boolean> = Optional.absent(),

    @SerializedName("is_telemedicine_restricted")
    val isTelemedicineRestricted: Optional<Boolean> = Optional.absent(),

    @SerializedName("providers")
    val providers: Optional<List<MdlProviderAvailability>> = Optional.absent(),

    @SerializedName("refine_search_options")
    val patientProviderSearchOptions: Optional<MdlPatientProviderSearchOptions> = Optional.absent()
) {

    companion object {
        @JvmStatic
        fun builder(): MdlPatientProviderSearchResponseBuilder {
            return MdlPatientProviderSearchResponseBuilder()
        }
    }
}
