/*
 * Converts a Gson-parsed password-change error into an exception. The `exception` getter passes
 * the first string of `errors` to `ErrorMapping.getException`. That method compares the string
 * with each entry's full text for exact equality and, on a match, calls the entry's constructor
 * reference with the message. Any other text, including a known message with extra characters,
 * becomes an `MdlRunTimeException`.
 */
package com.raldafen.services.error

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.services.exception.MdlRunTimeException
import com.raldafen.services.exception.model.MdlPasswordPreviouslyUsedException
import com.raldafen.services.exception.model.MdlPasswordShouldBeDifferentThanCurrentException

/**
 * A Gson representation of a password change error.
 */
data class MdlPasswordChangeError(
    @SerializedName("errors") val errors: Optional<List<String>> = Optional.absent()
) : ErrorTransformer.MappableErrorGroup {

    private enum class ErrorMapping private constructor(
        private val apiErrorString: String,
        private val exceptionFactory: ((String) -> Exception)?
    ) {
        /**
         * The constructor reference serves as the `(String) -> Exception` factory, so the
         * exception receives the API message verbatim.
         */
        PREVIOUSLY_PASSWORD(
            apiErrorString = PREVIOUSLY_USED_PASSWORD_ERROR_MESSAGE,
            exceptionFactory = ::MdlPasswordPreviouslyUsedException
        ),
        NEW_PASSWORD_SHOULD_BE_DIFFERENT(
            apiErrorString = NEW_PASSWORD_SHOULD_BE_DIFFERENT_ERROR_MESSAGE,
            exceptionFactory = ::MdlPasswordShouldBeDifferentThanCurrentException
        );

        companion object {
            // Matches the API error exactly; unmapped errors fall back to a generic runtime exception
            internal fun getException(apiErrorString: String?): Exception {
                // Uses equality rather than a prefix test. Because the two constants differ, at
                // most one entry can match, and the enum order does not matter.
                apiErrorString?.let { errorMessage ->
                    ErrorMapping.values().find { mapping ->
                        mapping.apiErrorString == errorMessage
                    }?.let { foundMapper ->
                        foundMapper.exceptionFactory?.let { it(errorMessage) }
                    }
                }?.let { return it }
                return MdlRunTimeException(apiErrorString)
            }
        }
    }

    companion object {
        private const val PREVIOUSLY_USED_PASSWORD_ERROR_MESSAGE = "This password has already been used. Please select a new Password"
        private const val NEW_PASSWORD_SHOULD_BE_DIFFERENT_ERROR_MESSAGE = "New password should be different from your current password"
    }

    override val exception: Exception get() {
        // Plain `let` passes a null result on to `getException`, which then returns
        // `MdlRunTimeException(null)`.
        return errors.orNull()?.firstOrNull().let {
            ErrorMapping.getException(it)
        }
    }
}
