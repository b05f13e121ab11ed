/*
 * Converts a Gson-parsed waiting-room error body into an exception. The `exception` getter takes
 * the first string in the optional `errors` list and passes it to the private `ErrorMapping` enum.
 * Its companion picks the first entry whose text begins that string and builds that entry's
 * exception. If there is no list, no string or no matching entry, it returns an
 * `MdlRunTimeException` carrying the string, which may be null.
 */
package com.raldafen.services.error

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.services.exception.MdlRunTimeException
import com.raldafen.services.exception.model.MdlAppointmentNotFoundException

data class MdlEnteredWaitingRoomError(
    @SerializedName("errors") val errors: Optional<List<String>> = Optional.absent()
) : ErrorTransformer.MappableErrorGroup {

    /**
     * An absent or empty list yields null, which goes straight to the generic fallback.
     */
    override val exception: Exception get() {
        val apiErrorString = errors.orNull()?.firstOrNull()
        return ErrorMapping.getException(apiErrorString)
    }

    private enum class ErrorMapping private constructor(
        private val apiErrorString: String,
        private val exceptionFactory: ((String) -> Exception)?
    ) {
        APPOINTMENT_NOT_FOUND(
            apiErrorString = APPOINTMENT_NOT_FOUND_ERROR_MESSAGE,
            exceptionFactory = { errorMessage ->
                MdlAppointmentNotFoundException(errorMessage)
            }
        );

        companion object {
            // Matches the API error by prefix; unmapped errors fall back to a generic runtime exception
            internal fun getException(apiErrorString: String?): Exception {
                // For example, "Appointment not found for patient" followed by any suffix maps to
                // APPOINTMENT_NOT_FOUND, and the exception receives the full message, suffix
                // included.
                apiErrorString?.let { errorMessage ->
                    ErrorMapping.values().find { mapping ->
                        errorMessage.startsWith(mapping.apiErrorString)
                    }?.let { foundMapper ->
                        foundMapper.exceptionFactory?.let { it(errorMessage) }
                    }
                }?.let { return it }

                // Also reached when a matched entry has a null factory.
                return MdlRunTimeException(apiErrorString)
            }
        }
    }

    companion object {
        private const val APPOINTMENT_NOT_FOUND_ERROR_MESSAGE = "Appointment not found for patient"
    }
}
