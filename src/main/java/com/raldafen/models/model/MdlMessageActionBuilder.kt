/*
 * Fluent builder that copies an existing MdlMessageAction's fields, lets callers replace each one,
 * and assembles a new instance in build.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.raldafen.models.enumz.MdlMessageActionLocation

class MdlMessageActionBuilder(mdlMessageAction: MdlMessageAction = MdlMessageAction()) {
    private var location = mdlMessageAction.location
    private var customerAppointmentId = mdlMessageAction.customerAppointmentId

    fun location(location: MdlMessageActionLocation?): MdlMessageActionBuilder {
        // A null argument becomes Optional.absent(), clearing any value copied from the starting
        // action.
        this.location = Optional.fromNullable(location)
        return this
    }

    fun customerAppointmentId(customerAppointmentId: String?): MdlMessageActionBuilder {
        this.customerAppointmentId = Optional.fromNullable(customerAppointmentId)
        return this
    }

    fun build(): MdlMessageAction {
        return MdlMessageAction(location, customerAppointmentId)
    }
}
