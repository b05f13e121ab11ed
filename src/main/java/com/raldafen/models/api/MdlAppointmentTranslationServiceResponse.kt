/*
 * Wraps an optional list of translation-service languages, mapped by Gson to the JSON key
 * "languages" and absent by default; the static builder() gives Java callers a fluent way to build
 * one.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.MdlTranslationServicesLanguage
import kotlin.jvm.JvmStatic

data class MdlAppointmentTranslationServiceResponse(
        @SerializedName("languages")
        val languageList: Optional<List<MdlTranslationServicesLanguage>> = Optional.absent()
) {
    companion object {
        @JvmStatic
        fun builder(): MdlAppointmentTranslationServiceResponseBuilder {
            return MdlAppointmentTranslationServiceResponseBuilder()
        }
    }
}
