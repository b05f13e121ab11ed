/*
 * Turns an appointment API error body, read by Gson into an optional list of strings, into a typed
 * exception. The computed exception property returns a fixed conflict exception when the list is
 * absent; otherwise it looks only at the first string. A private enum pairs known message
 * fragments with exception factories, and its companion returns the first entry, in declaration
 * order, whose fragment appears in that string. Strings that match nothing, and null, become a
 * generic runtime exception; withErrorMessage builds an instance from one message.
 */
package com.raldafen.services.error

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.services.exception.MdlRunTimeException
import com.raldafen.services.exception.model.Mdl24HoursRuleAppointmentException
import com.raldafen.services.exception.model.MdlAppointmentAlreadyInProgressException
import com.raldafen.services.exception.model.MdlAppointmentPatientConsentException
import com.raldafen.services.exception.model.MdlCreditCardException
import com.raldafen.services.exception.model.MdlCreditCardGatewayTimeoutException
import com.raldafen.services.exception.model.MdlEmptyConflictAppointmentException
import com.raldafen.services.exception.model.MdlOnGoingAppointmentException
import com.raldafen.services.exception.model.MdlProviderAlreadyTakenException
import com.raldafen.services.exception.model.MdlRescheduleException
import com.raldafen.services.exception.model.MdlTheCreditCardHasExpired

/**
 * The JSON key is "errors"; the default absent value applies when the class is built without
 * arguments.
 */
data class MdlPatientAppointmentError(@SerializedName("errors") val errors: Optional<List<String>> = Optional.absent()) : ErrorTransformer.MappableErrorGroup {

    /**
     * This is a getter with no backing field, so each read builds a new exception instance.
     */
    override val exception: Exception get() =
            if (!errors.isPresent) {
                MdlEmptyConflictAppointmentException("You have to wait for the payment gateway to unlock your card")
            } else {
                // A present but empty list gives null here, which becomes
                // MdlRunTimeException(null); any strings after the first are ignored.
                ErrorMapping.getException(errors.orNull()?.firstOrNull())
            }


    /**
     * The factory receives the whole API string, not the matched fragment, so the resulting
     * exception carries the server's full text.
     */
    private enum class ErrorMapping(private val apiErrorString: String, private val exceptionFactory: (String) -> Exception) {
        /**
         * Matching is a case-sensitive substring test, so "Error: Appointment is already in
         * progress" still selects APPOINTMENT_ALREADY_IN_PROGRESS, but a lowercased variant of any
         * fragment falls through to the generic exception.
         */
        APPOINTMENT_24_HOURS_RULE_SCHEDULE(RULE_24_HOUR_SCHEDULE_ERROR_MESSAGE, { message -> Mdl24HoursRuleAppointmentException(message) }),
        APPOINTMENT_24_HOURS_RULE_ON_CALL(RULE_24_HOURS_ON_CALL_ERROR_MESSAGE, { message -> Mdl24HoursRuleAppointmentException(message) }),
        APPOINTMENT_PROVIDER_NOT_AVAILABLE_1(PROVIDER_TAKEN_ERROR_MESSAGE_1, { message -> MdlProviderAlreadyTakenException(message) }),
        APPOINTMENT_PROVIDER_NOT_AVAILABLE_2(PROVIDER_TAKEN_ERROR_MESSAGE_2, { message -> MdlProviderAlreadyTakenException(message) }),
        APPOINTMENT_ALREADY_IN_PROGRESS(APPOINTMENT_ALREADY_IN_PROGRESS_ERROR_MESSAGE, { message -> MdlAppointmentAlreadyInProgressException(message) }),
        TRANSACTION_DECLINED_DUE_DUPLICATED_TRANSACTION(TRANSACTION_DECLINED_DUE_DUPLICATED_TRANSACTION_ERROR_MESSAGE, { message -> MdlCreditCardGatewayTimeoutException(message) }),
        ON_GOING_APPOINTMENT_1(ON_GOING_APPOINTMENT_ERROR_MESSAGE_1, { message -> MdlOnGoingAppointmentException(message) }),
        ON_GOING_APPOINTMENT_2(ON_GOING_APPOINTMENT_ERROR_MESSAGE_2, { message -> MdlOnGoingAppointmentException(message) }),
        THE_CREDIT_CARD_HAS_EXPIRED(THE_CREDIT_CARD_HAS_EXPIRED_MESSAGE, { message -> MdlTheCreditCardHasExpired(message) }),
        PATIENT_HAS_NO_CARD_ON_FILE(PATIENT_HAS_NO_CARD_ON_FILE_MESSAGE, { message -> MdlCreditCardException(message) }),
        RESCHEDULE_NOT_AVAILABLE(RESCHEDULE_NOT_AVAILABLE_ERROR_CODE, { message -> MdlRescheduleException(message) }),
        PATIENT_CONSENT(PATIENT_CONSENT_ERROR_MESSAGE, { message -> MdlAppointmentPatientConsentException(message) });

        companion object {
            // Picks the first mapping whose message is contained in the API error; falls back to a generic exception.
            internal fun getException(apiErrorString: String?): Exception =
                    apiErrorString?.let { errorString ->
                        ErrorMapping.values()
                                .find { errorMapping -> errorString.contains(errorMapping.apiErrorString) }
                                ?.let { errorMapping -> errorMapping.exceptionFactory(errorString) } } ?: MdlRunTimeException(apiErrorString)
        }
    }

    /**
     * Because matching uses contains, each fragment must appear in the server text exactly as
     * written, including case, spacing and punctuation.
     */
    companion object {
        private const val RULE_24_HOUR_SCHEDULE_ERROR_MESSAGE = "you have had a visit within the last 24 hours"
        private const val RULE_24_HOURS_ON_CALL_ERROR_MESSAGE = "Customer has upcoming appointment within next 24 hours"
        private const val PROVIDER_TAKEN_ERROR_MESSAGE_1 = "This Doctor already has an appointment scheduled at this time"
        private const val PROVIDER_TAKEN_ERROR_MESSAGE_2 = "Provider already has an appointment scheduled at this time"
        private const val APPOINTMENT_ALREADY_IN_PROGRESS_ERROR_MESSAGE = "Appointment is already in progress"
        private const val TRANSACTION_DECLINED_DUE_DUPLICATED_TRANSACTION_ERROR_MESSAGE = "The transaction has been declined, please check your payment details. A duplicate transaction has been submitted"
        private const val ON_GOING_APPOINTMENT_ERROR_MESSAGE_1 = "This customer already has an on going appointment"
        private const val ON_GOING_APPOINTMENT_ERROR_MESSAGE_2 = "This customer already has an ongoing appointment"
        /**
         * This fragment shares its first sentence with the duplicate-transaction one; only the
         * second sentence tells them apart. It ends with a period, so a server string without that
         * period will not match.
         */
        private const val THE_CREDIT_CARD_HAS_EXPIRED_MESSAGE = "The transaction has been declined, please check your payment details. The credit card has expired."
        private const val PATIENT_HAS_NO_CARD_ON_FILE_MESSAGE = "Patient has no card on file"
        private const val RESCHEDULE_NOT_AVAILABLE_ERROR_CODE = "The selected Re-Schedule time is not available"
        private const val PATIENT_CONSENT_ERROR_MESSAGE = "Cannot create an appointment unless there is patient consent."

        @JvmStatic
        fun withErrorMessage(errorMessage: String) =
                MdlPatientAppointmentError(errors = Optional.of(listOf(errorMessage)))
    }

}
