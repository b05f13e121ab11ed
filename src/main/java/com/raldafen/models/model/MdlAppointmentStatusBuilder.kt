/*
 * Collects the four appointment flags as nullable Booleans, so an unset flag stays null until
 * build() checks it. It can start empty or from an existing status, and its setters chain by
 * returning this.
 */
package com.raldafen.models.model

class MdlAppointmentStatusBuilder(
    private var isEnded: Boolean? = null,
    private var isCanceled: Boolean? = null,
    private var showRatingScreen: Boolean? = null,
    private var isCallOptionSelected: Boolean? = null
) {

    constructor(mdlAppointmentStatus: MdlAppointmentStatus) : this(
        mdlAppointmentStatus.isEnded,
        mdlAppointmentStatus.isCanceled,
        mdlAppointmentStatus.showRatingScreen,
        mdlAppointmentStatus.isCallOptionSelected
    )

    fun isEnded(isEnded: Boolean): MdlAppointmentStatusBuilder {
        this.isEnded = isEnded
        return this
    }

    fun isCanceled(isCanceled: Boolean): MdlAppointmentStatusBuilder {
        this.isCanceled = isCanceled
        return this
    }

    fun showRatingScreen(showRatingScreen: Boolean): MdlAppointmentStatusBuilder {
        this.showRatingScreen = showRatingScreen
        return this
    }

    fun isCallOptionSelected(isCallOptionSelected: Boolean): MdlAppointmentStatusBuilder {
        this.isCallOptionSelected = isCallOptionSelected
        return this
    }

    /**
     * The checks run in field order, so when several flags are unset, the IllegalArgumentException
     * names isEnded first. The !! operators are still needed because requireNotNull cannot
     * smart-cast mutable properties.
     */
    fun build(): MdlAppointmentStatus {
        requireNotNull(isEnded) { "isEnded is mandatory!!!" }
        requireNotNull(isCanceled) { "isCanceled is mandatory!!!" }
        requireNotNull(showRatingScreen) { "showRatingScreen is mandatory!!!" }
        requireNotNull(isCallOptionSelected) { "isCallOptionSelected is mandatory!!!" }
        return MdlAppointmentStatus(isEnded!!, isCanceled!!, showRatingScreen!!, isCallOptionSelected!!)
    }
}
