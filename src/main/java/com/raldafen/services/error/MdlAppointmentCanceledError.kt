/*
 * Maps the first message of an appointment error response to an exception for the appointment's
 * state: canceled, completed or missed. The getter reads the Gson-filled errors list and passes
 * its first entry to the private enum's lookup. That lookup tests each mapping's message as a
 * prefix in declaration order and wraps the full text in that mapping's exception, otherwise
 * returning MdlRunTimeException.
 */
package com.raldafen.services.error

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.services.exception.MdlRunTimeException
import com.raldafen.services.exception.model.MdlAppointmentCanceledException
import com.raldafen.services.exception.model.MdlAppointmentCompletedException
import com.raldafen.services.exception.model.MdlAppointmentMissedException

internal data class MdlAppointmentCanceledError(
    @SerializedName("errors")
    val errors: Optional<List<String>> = Optional.absent()
) : ErrorTransformer.MappableErrorGroup {

    override val exception: Exception
        get() = ErrorMapping.getException(errors.orNull()?.firstOrNull())

    private enum class ErrorMapping(
        private val apiErrorString: String,
        private val exceptionFactory: (String) -> Exception
    ) {

        // Prefixes include the final period, so "This appointment has been canceled. Rebook?"
        // matches but "This appointment has been canceled" does not.
        APPOINTMENT_CANCELED(
            APPOINTMENT_CANCELED_ERROR_MESSAGE,
            ::MdlAppointmentCanceledException
        ),

        APPOINTMENT_COMPLETED(
            APPOINTMENT_ENDED_ERROR_MESSAGE,
            ::MdlAppointmentCompletedException
        ),

        APPOINTMENT_MISSED(
            APPOINTMENT_MISSED_ERROR_MESSAGE,
            ::MdlAppointmentMissedException
        );

        companion object {
            // Picks the first mapping whose message prefixes the API error; falls back to a generic exception.
            internal fun getException(apiErrorString: String?): Exception {
                apiErrorString?.let {
                    ErrorMapping.values()
                        .firstOrNull { mapping -> it.startsWith(mapping.apiErrorString) }
                        ?.exceptionFactory
                        ?.invoke(it)
                        ?.let { ex -> return ex }
                }
                return MdlRunTimeException(apiErrorString)
            }
        }
    }

    companion object {
        private const val APPOINTMENT_CANCELED_ERROR_MESSAGE = "This appointment has been canceled."
        private const val APPOINTMENT_ENDED_ERROR_MESSAGE = "This appointment has been completed."
        private const val APPOINTMENT_MISSED_ERROR_MESSAGE = "This appointment has been missed."
    }
}
