package com.raldafen.models.enumz

import java.util.TimeZone

/**
 * Contains mapping between MdlLive custom timezone and java timezones
 */
enum class MdlTimeZoneMapper(
    val mdlTimeZoneCode: String,
    val javaTimeZoneCode: String
) {
    ALASKA("AKST", "AST"),
    AMERICAN_SAMOA("AMS", "US/Samoa"),
    GUAM("GST", "Pacific/Guam"),
    PALAU("PAT", "Pacific/Palau");

    /**
     * getTimeZone returns GMT for an unrecognised ID instead of throwing.
     */
    val timeZone : TimeZone
        get() = TimeZone.getTimeZone(javaTimeZoneCode)
}
