/*
 * Assembles an MdlPatientAppointmentOnCallGetStatus from four optional fields. The builder either
 * starts with all of them absent or copies the values of an existing status passed to the
 * constructor. Each setter turns null into absent through Optional.fromNullable and returns the
 * builder, so calls can be chained in any order. build passes the fields positionally and leaves
 * the builder unchanged.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.raldafen.models.enumz.MdlPatientAppointmentOnCallMessageKey

class MdlPatientAppointmentOnCallGetStatusBuilder(mdlPatientAppointmentOnCallGetStatus: MdlPatientAppointmentOnCallGetStatus = MdlPatientAppointmentOnCallGetStatus()) {

    private var isInitialKeepWaiting: Optional<Boolean> = mdlPatientAppointmentOnCallGetStatus.isInitialKeepWaiting
    private var message: Optional<String> = mdlPatientAppointmentOnCallGetStatus.message
    private var actions: Optional<List<MdlPatientAppointmentOnCallAction>> = mdlPatientAppointmentOnCallGetStatus.actions
    private var messageKey: Optional<MdlPatientAppointmentOnCallMessageKey> = mdlPatientAppointmentOnCallGetStatus.messageKey

    fun isInitialKeepWaiting(isInitialKeepWaiting: Boolean?): MdlPatientAppointmentOnCallGetStatusBuilder {
        this.isInitialKeepWaiting = Optional.fromNullable(isInitialKeepWaiting)
        return this
    }

    fun message(message: String?): MdlPatientAppointmentOnCallGetStatusBuilder {
        this.message = Optional.fromNullable(message)
        return this
    }

    fun actions(actions: List<MdlPatientAppointmentOnCallAction>?): MdlPatientAppointmentOnCallGetStatusBuilder {
        this.actions = Optional.fromNullable(actions)
        return this
    }

    fun messageKey(messageKey: MdlPatientAppointmentOnCallMessageKey?): MdlPatientAppointmentOnCallGetStatusBuilder {
        this.messageKey = Optional.fromNullable(messageKey)
        return this
    }

    /**
     * The arguments follow the data class's parameter order. All four have different Optional
     * element types, so putting them in the wrong order would fail to compile rather than silently
     * swap values.
     */
    fun build(): MdlPatientAppointmentOnCallGetStatus {
        return MdlPatientAppointmentOnCallGetStatus(isInitialKeepWaiting, message, actions, messageKey);
    }

}
