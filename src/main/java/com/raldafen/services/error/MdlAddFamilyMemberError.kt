/*
 * Converts the "errors" field of an add-family-member error response into a typed exception. Gson
 * fills errors, which stays absent when the field is missing. The exception getter takes only the
 * first message and passes it to the private enum's lookup, which builds the exception for the
 * first matching known prefix, or else a MdlRunTimeException carrying the raw message.
 */
package com.raldafen.services.error

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.services.exception.MdlRunTimeException
import com.raldafen.services.exception.model.MdlMemberAlreadyRegisteredException
import com.raldafen.services.exception.model.MdlUsernameAlreadyExistsException

internal data class MdlAddFamilyMemberError(
    @SerializedName("errors")
    val errors: Optional<List<String>> = Optional.absent()
) : ErrorTransformer.MappableErrorGroup {

    /**
     * A custom getter, so every read builds a new exception; an absent or empty list passes null
     * here.
     */
    override val exception: Exception
        get() = ErrorMapping.getException(errors.orNull()?.firstOrNull())

    private enum class ErrorMapping(
        private val apiErrorString: String,
        private val exceptionFactory: (String) -> Exception
    ) {
        USERNAME_ALREADY_EXISTS(
            USERNAME_ALREADY_EXISTS_ERROR_MESSAGE,
            ::MdlUsernameAlreadyExistsException
        ),

        DEPENDENT_ALREADY_REGISTERED(
            DEPENDENT_ALREADY_REGISTERED_ERROR_MESSAGE,
            ::MdlMemberAlreadyRegisteredException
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
                // Reached for null input or no prefix match: "Username already exists: bob"
                // returns earlier, but "Invalid date" ends here.
                return MdlRunTimeException(apiErrorString)
            }
        }
    }

    companion object {
        private const val USERNAME_ALREADY_EXISTS_ERROR_MESSAGE = "Username already exists"
        private const val DEPENDENT_ALREADY_REGISTERED_ERROR_MESSAGE = "Dependent is already registered"
    }
}
