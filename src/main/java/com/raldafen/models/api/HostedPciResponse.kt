/*
 * Holds a hosted card-tokenization response: the raw body plus card and CVV tokens, each optional.
 * from() matches the body against a regex and fills all three fields through the builder only on a
 * full match; otherwise every field stays absent. hasValidData() then reports whether both tokens
 * are usable.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import java.util.regex.Pattern

data class HostedPciResponse(

    @SerializedName("rawResponse")
    val rawResponse: Optional<String> = Optional.absent(),

    @SerializedName("creditCardToken")
    val creditCardToken: Optional<String> = Optional.absent(),

    @SerializedName("cvvToken")
    val cvvToken: Optional<String> = Optional.absent()) {

    fun hasValidData(): Boolean {
        // Absent tokens become "", so a missing token and an empty token both make this false.
        return !cvvToken.or("").isEmpty() && !creditCardToken.or("").isEmpty()
    }

    companion object {
        // Pulls the card token (group 1) and CVV token (group 2) out of the response body
        private val EXTRACT_REGEX: Pattern = Pattern.compile("^.*(?:hpciCC=([^&]+)).*(?:hpciCVV=([^&]+)).*$")

        @JvmStatic
        fun builder(): HostedPciResponseBuilder {
            return HostedPciResponseBuilder()
        }

        @JvmStatic
        fun from(pBodyString: String): HostedPciResponse {
            val builder = builder()

            val matcher = EXTRACT_REGEX.matcher(pBodyString)

            // matches() needs the whole body to fit, with hpciCC appearing before hpciCVV. For
            // example, "a=1&hpciCC=t1&hpciCVV=t2&b=3" yields t1 and t2, while reversed order
            // yields an all-absent response.
            if (matcher.matches()) {
                builder.rawResponse(pBodyString)
                        .creditCardToken(matcher.group(1))
                        .cvvToken(matcher.group(2))
            }

            return builder.build()
        }
    }
}
