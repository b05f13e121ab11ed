/*
 * Converts a credential-recovery error body into a specific exception by checking whether its
 * first message starts with one of three known texts. Each enum entry binds a text constant from
 * the companion to the constructor of its exception. getException scans the entries in declaration
 * order, and the first prefix hit wins, so order would matter if one text became a prefix of
 * another. Unmatched or missing messages become MdlRunTimeException.
 */
package com.raldafen.services.error

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.services.exception.MdlRunTimeException
import com.raldafen.services.exception.model.MdlEmailMultipleAccountsException
import com.raldafen.services.exception.model.MdlInvalirEmailOrUsernameException
import com.raldafen.services.exception.model.MdlUnconfirmedEmailException

internal data class MdlRecoverCredentialsError(
    @SerializedName("errors") val errors: Optional<List<String>> = Optional.absent()
) : ErrorTransformer.MappableErrorGroup {
    /**
     * Only the first message is inspected. Later entries in the list are ignored even if they
     * would match.
     */
    override val exception get() = ErrorMapping.getException(errors.orNull()?.firstOrNull())

    private enum class ErrorMapping(
        private val apiErrorString: String,
        private val exceptionFactory: (String) -> Exception) {

        INVALID_EMAIL_OR_USERNAME(
            INVALID_EMAIL_OR_USERNAME_ERROR_MESSAGE,
            ::MdlInvalirEmailOrUsernameException
        ),

        EMAIL_MULTIPLE_ACCOUNTS(
            EMAIL_MULTIPLE_ACCOUNTS_ERROR_MESSAGE,
            ::MdlEmailMultipleAccountsException
        ),

        UNCONFIRMED_EMAIL(
            UNCONFIRMED_EMAIL_ERROR_MESSAGE,
            ::MdlUnconfirmedEmailException
        );

        companion object {
            /**
             * @param apiErrorMessage the descriptive message from the API about the error
             * @return the proper type of Exception
             */
            internal fun getException(apiErrorMessage: String?): Exception {
                // startsWith tolerates trailing detail, so "Invalid username or email: x" still
                // maps to the invalid-email exception, but any leading text, even whitespace,
                // defeats the match.
                val exception = apiErrorMessage?.let { message ->
                    values()
                        .firstOrNull { message.startsWith(it.apiErrorString) }
                        ?.exceptionFactory?.invoke(message)
                }
                return exception ?: MdlRunTimeException(apiErrorMessage)
            }
        }
    }

    companion object {
        private const val EMAIL_MULTIPLE_ACCOUNTS_ERROR_MESSAGE = "This email is registered multiple times"
        private const val INVALID_EMAIL_OR_USERNAME_ERROR_MESSAGE = "Invalid username or email"
        /**
         * The API message must match this whole constant character for character, including every
         * sentence, because the entire constant serves as the prefix.
         */
        private const val UNCONFIRMED_EMAIL_ERROR_MESSAGE = "Your E-mail is currently unconfirmed. A confirmation E-mail was sent to your account. Please confirm your E-mail and try again."
    }
}
