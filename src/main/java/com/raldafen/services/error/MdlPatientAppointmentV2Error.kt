/*
 * Turns a deserialized appointment error body (field names mapped to message lists, plus optional
 * error codes) into a typed runtime exception. The exception getter hands the whole object to the
 * private enum's companion. That companion takes the first message and the first code and looks
 * the code up in the enum table, which pairs each API code with an exception constructor.
 * isErrorCodeKnown checks a code against the same table, so adding an enum entry updates both
 * paths.
 */
package com.raldafen.services.error

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.services.exception.MdlRunTimeException
import com.raldafen.services.exception.model.Mdl24HoursRuleAppointmentException
import com.raldafen.services.exception.model.MdlAppointmentPaymentException
import com.raldafen.services.exception.model.MdlCreditCardException
import com.raldafen.services.exception.model.MdlGeneralException
import com.raldafen.services.exception.model.MdlHealthHistoryException
import com.raldafen.services.exception.model.MdlOnGoingAppointmentException
import com.raldafen.services.exception.model.MdlPharmacyException
import com.raldafen.services.exception.model.MdlProviderAlreadyTakenException

import java.util.LinkedHashMap

data class MdlPatientAppointmentV2Error(
    @SerializedName("errors") val errors: LinkedHashMap<String, List<String>> = LinkedHashMap(),
    @SerializedName("error_codes") val errorCodes: Optional<List<String>> = Optional.absent()
) : ErrorTransformer.MappableErrorGroup {

    /**
     * There is no backing field, so each read calls getException again and builds a new exception
     * instance.
     */
    override val exception: MdlRunTimeException
        get() = ErrorMapping.getException(this)

    /**
     * The factory receives the error description, and its result is cast to MdlRunTimeException,
     * so a new entry's constructor must produce a subclass of it.
     */
    private enum class ErrorMapping(val apiErrorCode: String,
                                    private val exceptionFactory: (String) -> Exception?) {
        INCOMPLETE_HEALTH_HISTORY(INCOMPLETE_HEALTH_HISTORY_ERROR_CODE, ::MdlHealthHistoryException),
        NO_PHARMACY_SELECTED(NO_PHARMACY_SELECTED_ERROR_CODE, ::MdlPharmacyException),
        PAYMENT_FAILED(PAYMENT_FAILED_ERROR_CODE, ::MdlAppointmentPaymentException),
        NO_CREDIT_CARD_INFORMATION(NO_CREDIT_CARD_INFORMATION_ERROR_CODE, ::MdlCreditCardException),
        PROVIDER_UNAVAILABLE(PROVIDER_UNAVAILABLE_ERROR_CODE, ::MdlProviderAlreadyTakenException),
        ON_GOING_APPOINTMENT(ON_GOING_APPOINTMENT_ERROR_CODE, ::MdlOnGoingAppointmentException),
        RULE_24_HOUR(RULE_24_HOUR_ERROR_CODE, ::Mdl24HoursRuleAppointmentException);

        companion object {
            internal fun getException(error:MdlPatientAppointmentV2Error): MdlRunTimeException {
                // Only the first message of the first map entry, in insertion order, is used. An
                // empty map or an empty first list skips straight to the generic fallback below.
                error.errors.values.firstOrNull()?.firstOrNull()?.let { errorDescription ->
                    error.errorCodes.orNull()?.firstOrNull()?.let { errorCode ->
                        values().find {
                            // Only the first error code is compared. For example, errors {"base":
                            // ["Declined"]} with codes ["payment_failed"] yields
                            // MdlAppointmentPaymentException("Declined").
                            errorCode == it.apiErrorCode
                        }?.let {
                            // Because let is inline, this return exits getException directly
                            // rather than just the lambda.
                            return it.exceptionFactory.invoke(errorDescription) as MdlRunTimeException
                        }
                    }
                    // This is reached when codes are absent, empty or unmatched, for example codes
                    // ["other"] with message "Declined" gives MdlGeneralException("Declined").
                    return MdlGeneralException(errorDescription)
                }
                // With no message available, the whole data class's toString becomes the exception
                // text.
                return MdlRunTimeException("MdlPatientAppointmentV3Error: $error")
            }
        }
    }

    companion object {
        private const val INCOMPLETE_HEALTH_HISTORY_ERROR_CODE = "incomplete_health_history"
        private const val NO_PHARMACY_SELECTED_ERROR_CODE = "no_pharmacy_selected"
        private const val PAYMENT_FAILED_ERROR_CODE = "payment_failed"
        private const val NO_CREDIT_CARD_INFORMATION_ERROR_CODE = "no_credit_card_information"
        private const val PROVIDER_UNAVAILABLE_ERROR_CODE = "provider_unavailable"
        private const val ON_GOING_APPOINTMENT_ERROR_CODE = "on_going_appointment"
        private const val RULE_24_HOUR_ERROR_CODE = "24_hour_rule"

        /**
         * This is annotated so Java callers can invoke it as a static method on the class.
         */
        @JvmStatic
        fun isErrorCodeKnown(errorCode: String): Boolean {
            // Linear scan over every enum entry, returning true on the first exact, case-sensitive
            // match.
            ErrorMapping.values().forEach {
                if (errorCode == it.apiErrorCode)
                    return true
            }
            return false
        }
    }
}
