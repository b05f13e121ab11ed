/*
 * Models one vital reading read by Gson, with every field optional. The VitalsData methods unwrap
 * these fields with Optional.get, so they throw when a field is absent. Only the time taken and
 * the updater can change after construction, and updateDate is the method that replaces the time.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The value and vitalId getters are renamed on the JVM so they don't clash with the getValue and
 * getVitalId overrides below.
 */
data class MdlPatientVitalsResponse(
    @SerializedName("value")
    @get:JvmName("getValue_2")
    val value: Optional<String> = Optional.absent(),
    @SerializedName("vital_id")
    @get:JvmName("getVitalId_2")
    val vitalId: Optional<String> = Optional.absent(),
    @SerializedName("unit")
    val unit: Optional<String> = Optional.absent(),
    @SerializedName("taken_at")
    var timeTakenAt: Optional<Calendar> = Optional.absent(),
    @SerializedName("updated_by")
    var updatedBy: Optional<String> = Optional.absent()
) : VitalsData {

    companion object {
        /**
         * One formatter shared by every instance, printing month/day/four-digit year.
         */
        val simpleOutputFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)

        @JvmStatic
        fun builder(): MdlPatientVitalsResponseBuilder =
                MdlPatientVitalsResponseBuilder()
    }

    /**
     * Milliseconds since the epoch, read from the Calendar's Date.
     */
    override fun getTime(): Long {
        return timeTakenAt.get().time.time
    }

    override fun getDate(): Date {
        return timeTakenAt.get().time
    }

    override fun getFormattedDate(): String {
        return simpleOutputFormat.format(timeTakenAt.get().time)
    }

    /**
     * Builds a Calendar in the default time zone and locale for the new date; equals and hashCode
     * then use the new time.
     */
    override fun updateDate(newDate: Date) {
        val calendar = Calendar.getInstance().apply { time = newDate }
        timeTakenAt = Optional.of(calendar)
    }

    /**
     * Parses the stored text, so "98.6" gives 98.6f.
     */
    override fun getValue(): Float =
            value.get().toFloat()

    override fun getDisplayableValue(): String = value.get()

    override fun getVitalId(): String =
            vitalId.get()

    fun toBuilder(): MdlPatientVitalsResponseBuilder = MdlPatientVitalsResponseBuilder(this)
}
