/*
 * Builds reschedule replies through chained setters that wrap nullable strings in Optionals. It
 * starts from a given reply's values, or from both absent.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class MdlRescheduleConsultationResponseBuilder(mdlRescheduleConsultationResponse: MdlRescheduleConsultationResponse = MdlRescheduleConsultationResponse()) {
    private var success: Optional<String> = mdlRescheduleConsultationResponse.success
    private var error: Optional<String> = mdlRescheduleConsultationResponse.error

    /**
     * Null makes the field absent. If both fields are set, the built reply still reports an error.
     */
    fun success(success: String?): MdlRescheduleConsultationResponseBuilder =
            apply { this.success = Optional.fromNullable(success) }

    fun error(error: String?): MdlRescheduleConsultationResponseBuilder =
            apply { this.error = Optional.fromNullable(error) }


    fun build(): MdlRescheduleConsultationResponse =
            MdlRescheduleConsultationResponse(
                    success,
                    error
            )
}
