/*
 * Builds MdlWaitingTime values by seeding three Optional fields from an existing instance, or from
 * a default-constructed one, and letting chained setters overwrite them before build.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class MdlWaitingTimeBuilder(mdlWaitingTime: MdlWaitingTime = MdlWaitingTime()) {
    private var timeMessage: Optional<String>
    private var overTimeMessage: Optional<String>
    private var severity: Optional<Int>

    init {
        this.timeMessage = mdlWaitingTime.timeMessage
        this.overTimeMessage = mdlWaitingTime.overTimeMessage
        this.severity = mdlWaitingTime.severity
    }

    /**
     * Passing null stores Optional.absent(), which clears a seeded value instead of keeping it.
     */
    fun timeMessage(timeMessage: String?): MdlWaitingTimeBuilder {
        val optional = Optional.fromNullable(timeMessage)
        this.timeMessage = optional
        return this
    }

    fun overTimeMessage(overTimeMessage: String?): MdlWaitingTimeBuilder {
        val optional = Optional.fromNullable(overTimeMessage)
        this.overTimeMessage = optional
        return this
    }

    fun severity(severity: Int?): MdlWaitingTimeBuilder {
        val optional = Optional.fromNullable(severity)
        this.severity = optional
        return this
    }

    /**
     * Arguments are positional and must follow MdlWaitingTime's constructor order; the builder
     * stays usable after build.
     */
    fun build(): MdlWaitingTime {
        return MdlWaitingTime(
            timeMessage,
            overTimeMessage,
            severity
        )
    }
}
