/*
 * Builds an MdlPatientAppointmentOnCallAction, either from an empty start or from an existing
 * action's label. label() replaces that label, and a null argument stores absent. build() passes
 * the current label to the constructor.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.raldafen.models.enumz.MdlPatientAppointmentOnCallActionLabel

class MdlPatientAppointmentOnCallActionBuilder(mdlPatientAppointmentOnCallAction: MdlPatientAppointmentOnCallAction = MdlPatientAppointmentOnCallAction()) {

    private var label: Optional<MdlPatientAppointmentOnCallActionLabel> = mdlPatientAppointmentOnCallAction.label;

    fun label(label: MdlPatientAppointmentOnCallActionLabel?): MdlPatientAppointmentOnCallActionBuilder {
        this.label = Optional.fromNullable(label)
        return this
    }

    fun build(): MdlPatientAppointmentOnCallAction{
        return MdlPatientAppointmentOnCallAction(label)
    }
}
