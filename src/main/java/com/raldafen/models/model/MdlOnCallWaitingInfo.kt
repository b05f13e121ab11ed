/*
 * Immutable holder of on-call queue wait details, with each field wrapped in Guava Optional and
 * tied by SerializedName to a snake_case JSON key for Gson. Because every property is a val, edits
 * go through MdlOnCallWaitingInfoBuilder, reached by toBuilder() or builder().
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmStatic

data class MdlOnCallWaitingInfo(
    @SerializedName("average_wait_time")
    val averageWaitTime: Optional<Int> = Optional.absent(),
    @SerializedName("patients_in_queue")
    val patientsInQueue: Optional<Int> = Optional.absent(),
    @SerializedName("message")
    val message: Optional<String> = Optional.absent(),
    @SerializedName("over_time_message")
    val overTimeMessage: Optional<String> = Optional.absent(),
    @SerializedName("wait_time_label")
    val waitTimeLabel: Optional<String> = Optional.absent(),
    @SerializedName("position_in_line_label")
    val positionInLineLabel: Optional<String> = Optional.absent(),
    @SerializedName("mobile_instructions_message")
    val mobileInstructionsMessage: Optional<String> = Optional.absent(),
    @SerializedName("offer_reschedule_option")
    val isOfferRescheduleOption: Optional<Boolean> = Optional.absent()
) {
    /**
     * Seeds a builder with all eight of this instance's values, so changing one field and calling
     * build() gives a new copy and leaves this object unchanged.
     */
    fun toBuilder(): MdlOnCallWaitingInfoBuilder {
        return MdlOnCallWaitingInfoBuilder(this)
    }

    companion object {
        @JvmStatic
        fun builder(): MdlOnCallWaitingInfoBuilder {
            return MdlOnCallWaitingInfoBuilder()
        }
    }
}
