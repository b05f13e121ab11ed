/*
 * Builds MdlOnCallConsultationResponse values by copying the five Optional fields of a starting
 * response, which is all-absent unless one is given, into slots that chainable setters replace.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class MdlOnCallConsultationResponseBuilder(mdlOnCallConsultationResponse: MdlOnCallConsultationResponse = MdlOnCallConsultationResponse()) {
    private var action: Optional<String> = mdlOnCallConsultationResponse.action
    private var callQueueId: Optional<Int> = mdlOnCallConsultationResponse.callQueueId
    private var appointmentId: Optional<Int> = mdlOnCallConsultationResponse.appointmentId
    private var errors: Optional<String> = mdlOnCallConsultationResponse.errors
    private var errorCode: Optional<String> = mdlOnCallConsultationResponse.errorCode

    /**
     * fromNullable turns null into absent, so errors(null) clears an earlier error and can make
     * isError() false again.
     */
    fun action(action: String?) = apply { this.action = Optional.fromNullable(action) }
    fun callQueueId(callQueueId: Int?) = apply { this.callQueueId = Optional.fromNullable(callQueueId) }
    fun appointmentId(appointmentId: Int?) = apply { this.appointmentId = Optional.fromNullable(appointmentId) }
    fun errors(errors: String?) = apply { this.errors = Optional.fromNullable(errors) }
    fun errorCode(errorCode: String?) = apply { this.errorCode = Optional.fromNullable(errorCode) }
    /**
     * The positional order matches the response's declared fields, so
     * builder().errorCode("E1").build().isError() returns true.
     */
    fun build() = MdlOnCallConsultationResponse(action, callQueueId, appointmentId, errors, errorCode)
}
