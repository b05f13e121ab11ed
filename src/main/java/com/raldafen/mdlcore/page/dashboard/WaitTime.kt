/*
 * Wait-time ranges, each with display text that valueWithSufix ends in a minutes unit; for
 * example, UNDER_15 gives "under 15 min".
 */
package com.raldafen.mdlcore.page.dashboard

enum class WaitTime(val timeVerbose: String) {
    OVER_60("over 60"),
    UNDER_15("under 15"),
    UNDER_30("under 30"),
    FORM_30_TO_60("30 to 60"),
    NOT_DEFINED("");

    val valueWithSufix: String
        get() = "$timeVerbose min"
}
