/*
 * Seeds its language list from a starting response, empty by default, lets a caller replace it
 * fluently, and builds a new response holding the current value.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.raldafen.models.model.MdlTranslationServicesLanguage

class MdlAppointmentTranslationServiceResponseBuilder(mdlAppointmentTranslationServiceResponse: MdlAppointmentTranslationServiceResponse = MdlAppointmentTranslationServiceResponse()) {
    private var languageList: Optional<List<MdlTranslationServicesLanguage>> = mdlAppointmentTranslationServiceResponse.languageList

    fun languageList(languageList: List<MdlTranslationServicesLanguage>?): MdlAppointmentTranslationServiceResponseBuilder {
        // Null becomes absent, while an empty list stays present, so a missing list stays
        // distinguishable from a list with no languages.
        this.languageList = Optional.fromNullable(languageList)
        return this
    }

    fun build(): MdlAppointmentTranslationServiceResponse {
        return MdlAppointmentTranslationServiceResponse(languageList)
    }
}
