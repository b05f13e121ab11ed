/*
 * Mutable builder for the review ui model; each setter overwrites one field and returns the same
 * builder so calls can be chained, and build() turns the collected values into an immutable model.
 */
package com.raldafen.mdlcore.activity.confirmappointment.wizard.step.review

import com.raldafen.mdlcore.model.MdlUiModel

class MdlConfirmAppointmentReviewUiModelBuilder(
        private var isInProgress: Boolean? = null,
        private var confirmAppointmentReviewEvent: MdlConfirmAppointmentReviewEvent? = null,
        private var appointmentIdUiModel: MdlUiModel<Int>? = null
) {

    /**
     * Copies every field of an existing model, so a caller can change one value, for example
     * isInProgress, and build a new model while keeping the rest.
     */
    constructor(mdlConfirmAppointmentReviewUiModel: MdlConfirmAppointmentReviewUiModel) : this(
            mdlConfirmAppointmentReviewUiModel.isInProgress,
            mdlConfirmAppointmentReviewUiModel.confirmAppointmentReviewEvent,
            mdlConfirmAppointmentReviewUiModel.appointmentIdUiModel
    )

    fun isInProgress(isInProgress: Boolean): MdlConfirmAppointmentReviewUiModelBuilder {
        this.isInProgress = isInProgress
        return this
    }

    fun confirmAppointmentReviewEvent(confirmAppointmentReviewEvent: MdlConfirmAppointmentReviewEvent?): MdlConfirmAppointmentReviewUiModelBuilder {
        this.confirmAppointmentReviewEvent = confirmAppointmentReviewEvent
        return this
    }

    fun appointmentIdUiModel(appointmentIdUiModel: MdlUiModel<Int>?): MdlConfirmAppointmentReviewUiModelBuilder {
        this.appointmentIdUiModel = appointmentIdUiModel
        return this
    }

    // isInProgress must be set before building; the other values may stay null
    fun build(): MdlConfirmAppointmentReviewUiModel {
        // The builder keeps its values after building, so build() can be called again and yields
        // an equal model.
        val isInProgress = this.isInProgress ?: throw IllegalArgumentException("isInProgress is mandatory!!!")
        return MdlConfirmAppointmentReviewUiModel(isInProgress, confirmAppointmentReviewEvent, appointmentIdUiModel)
    }
}
