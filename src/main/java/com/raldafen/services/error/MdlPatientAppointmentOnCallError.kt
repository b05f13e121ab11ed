/*
 * Turns an API error payload of two optional strings, an action and an error, into a typed
 * exception. Reading exception passes both strings to ErrorMapping, which compares the action with
 * each entry's string and builds that entry's exception, using the error text as the message.
 */
package com.raldafen.services.error

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.services.exception.MdlRunTimeException
import com.raldafen.services.exception.model.MdlCreditCardException
import com.raldafen.services.exception.model.MdlHealthHistoryException
import com.raldafen.services.exception.model.MdlOnGoingAppointmentException
import com.raldafen.services.exception.model.MdlPendingAppointmentException
import com.raldafen.services.exception.model.MdlPharmacyException

data class MdlPatientAppointmentOnCallError(
    @SerializedName("action") val action: Optional<String> = Optional.absent(),
    @SerializedName("error") val error: Optional<String> = Optional.absent()
) : ErrorTransformer.MappableErrorGroup {

    /**
     * Each entry pairs the action string it answers to with a factory that takes the error text.
     */
    private enum class ErrorMapping(
            private val apiErrorString: String,
            private val exceptionFactory: (message: String?) -> Exception,
    ) {
        PENDING_APPOINTMENT(CONSULTATION_PENDING_APPOINTMENT, { MdlPendingAppointmentException(it) }),
        HEALTH_HISTORY(CONSULTATION_CHECKLIST_1, { MdlHealthHistoryException(it) }),
        PHARMACY(CONSULTATION_CHECKLIST_2, { MdlPharmacyException(it) }),
        CREDIT_CARD(CONSULTATION_CHECKLIST_4, { MdlCreditCardException(it) }),
        ON_GOING_APPOINTMENT(ON_GOING_APPOINTMENT_ERROR_CODE, { MdlOnGoingAppointmentException(it) })
        ;

        companion object {
            // Unknown or missing actions fall back to a generic runtime exception.
            internal fun getException(apiActionString: String?, apiErrorString: String?): Exception {
                // For example, action "consultation_checklist2" with error "x" yields
                // MdlPharmacyException("x"). The first matching entry wins, because the factories
                // return non-null exceptions. A null action skips the lookup altogether.
                return apiActionString?.let { action ->
                    values()
                        .filter { mapping -> mapping.apiErrorString == action }
                        .firstNotNullOfOrNull { mapping -> mapping.exceptionFactory.invoke(apiErrorString) }
                } ?: MdlRunTimeException(apiErrorString)
            }
        }
    }

    companion object {
        /**
         * Compared by exact equality, so only an action of exactly "/" selects the
         * pending-appointment mapping.
         */
        private const val CONSULTATION_PENDING_APPOINTMENT = "/"
        private const val CONSULTATION_CHECKLIST_1 = "consultation_checklist1"
        private const val CONSULTATION_CHECKLIST_2 = "consultation_checklist2"
        private const val CONSULTATION_CHECKLIST_4 = "consultation_checklist4"

        private const val ON_GOING_APPOINTMENT_ERROR_CODE = "on_going_appointment"
    }

    /**
     * This getter has no backing field, so each read builds a new exception instance.
     */
    override val exception: Exception
        get() = ErrorMapping.getException(action.orNull(), error.orNull())
}
