/*
 * Holds the review step's screen state: either a loading state or the outcome of creating the
 * appointment, whose id is wrapped in a ui model. Both factories go through the builder, so
 * isInProgress is always set.
 */
package com.raldafen.mdlcore.activity.confirmappointment.wizard.step.review

import com.raldafen.mdlcore.model.MdlUiModel
import kotlin.jvm.JvmStatic

data class MdlConfirmAppointmentReviewUiModel(
        val isInProgress: Boolean,
        val confirmAppointmentReviewEvent: MdlConfirmAppointmentReviewEvent?,
        val appointmentIdUiModel: MdlUiModel<Int>?
) {

    /**
     * False while in progress, since inProgress() leaves appointmentIdUiModel null.
     */
    fun isSuccess(): Boolean {
        return appointmentIdUiModel?.isSuccess ?: false
    }

    fun throwable(): Throwable? {
        return appointmentIdUiModel?.throwable
    }

    companion object {

        private fun builder(): MdlConfirmAppointmentReviewUiModelBuilder {
            return MdlConfirmAppointmentReviewUiModelBuilder()
        }

        @JvmStatic
        fun with(confirmAppointmentReviewEvent: MdlConfirmAppointmentReviewEvent, appointmentIdUiModel: MdlUiModel<Int>): MdlConfirmAppointmentReviewUiModel {
            return builder()
                    .confirmAppointmentReviewEvent(confirmAppointmentReviewEvent)
                    .isInProgress(false)
                    .appointmentIdUiModel(appointmentIdUiModel)
                    .build()
        }

        @JvmStatic
        fun inProgress(): MdlConfirmAppointmentReviewUiModel {
            // Only isInProgress is set here; the event and the result stay null, so throwable()
            // returns null.
            return builder().isInProgress(true).build()
        }
    }
}
