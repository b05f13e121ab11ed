/*
 * Wraps the find-provider wizard payload given to the review step and derives yes/no flags from
 * its creation type and first-available setting, reading the payload on each access; a null
 * creation type makes every flag false.
 */
package com.raldafen.mdlcore.activity.confirmappointment.wizard.step.review

import com.raldafen.mdlcore.activity.findprovider.payload.MdlAppointmentCreationType
import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload
import kotlin.jvm.JvmStatic

data class MdlConfirmAppointmentReviewEvent(val findProviderWizardPayload: MdlFindProviderWizardPayload) {

    val isSpeakNowByFirstAvailable: Boolean
        get() = isSpeakNow() && isFirstAvailable

    /**
     * At most one of this and isSpeakNowByFirstAvailable is true; both are false unless the
     * creation type is speak-now.
     */
    val isSpeakNowBySelectedProvider: Boolean
        get() = isSpeakNow() && !isFirstAvailable

    fun isSchedule(): Boolean {
        return creationType()?.isSchedule() ?: false
    }

    private fun isSpeakNow(): Boolean {
        return creationType()?.isSpeakNow() ?: false
    }

    private val isFirstAvailable: Boolean
        get() = findProviderWizardPayload.isFirstAvailable

    private fun creationType(): MdlAppointmentCreationType? {
        return findProviderWizardPayload.creationType
    }

    companion object {
        @JvmStatic
        fun payload(findProviderWizardPayload: MdlFindProviderWizardPayload): MdlConfirmAppointmentReviewEvent {
            return MdlConfirmAppointmentReviewEvent(findProviderWizardPayload)
        }
    }
}
