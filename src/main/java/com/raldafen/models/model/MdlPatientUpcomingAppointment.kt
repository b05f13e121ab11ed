/*
 * Holds one upcoming appointment as parsed from Gson-named JSON, with every property a Guava
 * Optional that defaults to absent. The time checks and countdowns take startTime in epoch
 * milliseconds and subtract the current clock from a new Date on each read, so results change from
 * call to call. When startTime is absent, the boolean checks give false and the countdowns fall
 * back to Long.MAX_VALUE before unit conversion. Changed copies go through the builder, reached
 * from toBuilder or the static builder().
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.enumz.MdlAppointmentInviteeStatus
import com.raldafen.models.enumz.MdlConsultationType
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

data class MdlPatientUpcomingAppointment(
    @SerializedName("id") val id: Optional<Int> = Optional.absent(),
    @SerializedName("physician") val appointmentProvider: Optional<MdlAppointmentProvider> = Optional.absent(),
    @SerializedName("start_time") val startTime: Optional<Calendar> = Optional.absent(),
    @SerializedName("end_time") val endTime: Optional<Calendar> = Optional.absent(),
    @SerializedName("consultation") val consultationType: Optional<MdlConsultationType> = Optional.absent(),
    @SerializedName("in_progress") val isInProgress: Optional<Boolean> = Optional.absent(),
    @SerializedName("customer_call_in_number") val customerCallInNumber: Optional<String> = Optional.absent(),
    @SerializedName("chief_complaint") val chiefComplaint: Optional<String> = Optional.absent(),
    @SerializedName("wait_info") val waitInfo: Optional<MdlOnCallWaitingInfo> = Optional.absent(),
    @SerializedName("on_waiting_room") val isInWaitingRoom: Optional<Boolean> = Optional.absent(),
    @SerializedName("switch_to_phone") val switchToPhone: Optional<Boolean> = Optional.absent(),
    @SerializedName("appointment_status") val appointmentStatus: Optional<MdlUpcomingAppointmentStatus> = Optional.absent(),
    val appointmentInviteeStatus: Optional<MdlAppointmentInviteeStatus> = Optional.absent(),
    val appointmentTokenInvitee: Optional<String> = Optional.absent(),
    @SerializedName("patient_invitee") val patientInvitee: Optional<MdlAppointmentInvitee> = Optional.absent(),
    @SerializedName("provider_type") val providerType: Optional<String> = Optional.absent()
) {
    // The check is strictly greater than 86,400,000 ms, so a start 25 hours away (90,000,000 ms)
    // gives true. A start already past gives a negative difference and so false.
    val isGreaterThan24Hours: Boolean
        get() {
            return startTime.orNull()?.time?.time?.minus(Date().time)?.let {
                TimeUnit.DAYS.toMillis(1) < it
            } ?: false
        }

    val isGreaterThan48Hours: Boolean
        get() {
            return startTime.orNull()?.time?.time?.minus(Date().time)?.let {
                TimeUnit.DAYS.toMillis(2) < it
            } ?: false
        }

    // Any start less than 172,800,000 ms ahead counts, including starts already past. A start
    // exactly 48 hours away is neither within nor greater than 48 hours.
    val isWithin48Hours: Boolean
        get() {
            return startTime.orNull()?.time?.time?.minus(Date().time)?.let {
                TimeUnit.DAYS.toMillis(2) > it
            } ?: false
        }

    val isWithin24Hours: Boolean
        get() {
            return (startTime.orNull()?.time?.time?.minus(Date().time))?.let {
                TimeUnit.DAYS.toMillis(1) > it
            } ?: false
        }

    // The inner return exits the whole function from the inline let, so the elvis only applies
    // when startTime is absent. With pMinutes = 10 the limit is 600,000 ms: a start 8 minutes away
    // gives true, and so does a past start. The bound is inclusive.
    fun isWithinMinutes(pMinutes: Long): Boolean {
        return (startTime.orNull()?.time?.time?.minus(Date().time))?.let {
            return TimeUnit.MINUTES.toMillis(pMinutes) >= it
        } ?: false
    }

    // This follows the same inclusive rule with seconds: pSeconds = 30 allows up to 30,000 ms, and
    // past starts also give true.
    fun isWithinSeconds(pSeconds: Long): Boolean {
        return (startTime.orNull()?.time?.time?.minus(Date().time))?.let {
            return TimeUnit.SECONDS.toMillis(pSeconds) >= it
        } ?: false
    }

    // This computes exactly the same result as isWithinMinutes.
    fun isWithinMinutesOfStartTime(pMinutes: Long): Boolean {
        return startTime.orNull()?.time?.time?.minus(Date().time)?.let {
            return TimeUnit.MINUTES.toMillis(pMinutes) >= it
        } ?: false
    }

    // An absent in_progress value counts as false.
    val isAppointmentInProgress: Boolean
        get() = run {
            isInProgress.or(false)
        }

    /**
     * Returns the minutes left until this appointment starts, or a very large value when no start time is set.
     */
    val minutesLeftForAppointment: Long
        get() = run {
            // toMinutes truncates toward zero, so 90 seconds left gives 1 and 30 seconds past
            // gives 0. An absent start gives Long.MAX_VALUE / 60,000.
            TimeUnit.MILLISECONDS.toMinutes(
                startTime.orNull()?.time?.time?.minus(Date().time) ?: Long.MAX_VALUE
            )
        }

    // Seconds until five minutes before the start time.
    val secondsLeftForAppointmentJoinNow: Long
        get() = TimeUnit.MILLISECONDS.toSeconds(
            startTime.orNull()?.time?.time?.minus(Date().time)?.minus((1000 * 60) * 5)
                ?: Long.MAX_VALUE
        )

    // Only the provider changes, and the result is a new instance from build(). An absent provider
    // passes null to the builder's setter.
    fun withAppointmentProviderPhotoUrl(photoUrl: String): MdlPatientUpcomingAppointment {
        return toBuilder()
            .appointmentProvider(
                appointmentProvider.orNull()?.withPhotoUrl(photoUrl)
            )
            .build()
    }

    fun toBuilder(): MdlPatientUpcomingAppointmentBuilder {
        return MdlPatientUpcomingAppointmentBuilder(this)
    }

    // This subtracts 300,000 ms, so a 10:00 start gives 9:55. An absent startTime gives null.
    fun getstartTimeMinus5Minutes(): Date? {
        return startTime.orNull()?.time?.time?.minus(TimeUnit.MINUTES.toMillis(5))?.let { Date(it) }
    }

    /**
     * Returns true if the chief complaint of this appointment marks it as an "Annual Wellness" appointment.
     */
    val isAnnualWellnessAppointmentType: Boolean
        get() = chiefComplaint.orNull() == ANNUAL_WELLNESS_STRING

    companion object {
        /**
         * The match is exact and case-sensitive against chiefComplaint.
         */
        const val ANNUAL_WELLNESS_STRING = "Annual Wellness"

        @JvmStatic
        fun builder(): MdlPatientUpcomingAppointmentBuilder {
            return MdlPatientUpcomingAppointmentBuilder()
        }
    }
}
