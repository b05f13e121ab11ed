package com.raldafen.mdlcore.activity.findprovider.payload

/**
 * How the appointment being booked is created: right away with an available provider (speak now,
 * optionally forcing phone or video), at a chosen slot (schedule), or as a request to the provider.
 */
enum class MdlAppointmentCreationType {
    SPEAK_NOW,
    SPEAK_NOW_PHONE_OVERRIDE,
    SPEAK_NOW_VIDEO_OVERRIDE,
    SCHEDULE,
    REQUEST;

    fun isSpeakNow() = this == SPEAK_NOW || this == SPEAK_NOW_PHONE_OVERRIDE || this == SPEAK_NOW_VIDEO_OVERRIDE

    fun isSpeakNowPhoneOverride() = this == SPEAK_NOW_PHONE_OVERRIDE

    fun isSpeakNowVideoOverride() = this == SPEAK_NOW_VIDEO_OVERRIDE

    fun isSchedule() = this == SCHEDULE

    fun isRequest() = this == REQUEST
}
