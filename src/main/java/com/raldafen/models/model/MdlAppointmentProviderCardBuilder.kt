/*
 * Builds MdlAppointmentProviderCard values. The state starts from the given card or an empty one,
 * state() replaces it, and null sets it to absent before build().
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.raldafen.models.enumz.fwf.FwfState

class MdlAppointmentProviderCardBuilder(mdlAppointmentProviderCard: MdlAppointmentProviderCard = MdlAppointmentProviderCard()) {
    private var state: Optional<FwfState> = mdlAppointmentProviderCard.state

    fun state(state: FwfState?): MdlAppointmentProviderCardBuilder {
        this.state = Optional.fromNullable(state)
        return this
    }

    fun build(): MdlAppointmentProviderCard {
        return MdlAppointmentProviderCard(
                state
        )
    }
}
