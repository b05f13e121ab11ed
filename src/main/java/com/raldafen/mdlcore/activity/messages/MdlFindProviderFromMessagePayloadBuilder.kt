/*
 * Builds MdlFindProviderFromMessagePayload step by step, either empty or seeded from an existing
 * payload for edits through toBuilder.
 */
package com.raldafen.mdlcore.activity.messages

import com.raldafen.models.model.MdlPatient
import com.raldafen.models.model.MdlProviderProfile
import com.raldafen.models.model.MdlProviderType
import com.raldafen.models.model.MdlTextMessage

class MdlFindProviderFromMessagePayloadBuilder(
        private var textMessage: MdlTextMessage? = null,
        private var patient: MdlPatient? = null,
        private var providerProfile: MdlProviderProfile? = null,
        private var providerTypes: List<MdlProviderType>? = null
) {
    /**
     * Copies all four fields, so build() without changes gives an equal payload.
     */
    constructor(mdlFindProviderFromMessagePayload: MdlFindProviderFromMessagePayload) : this(
            mdlFindProviderFromMessagePayload.textMessage,
            mdlFindProviderFromMessagePayload.patient,
            mdlFindProviderFromMessagePayload.providerProfile,
            mdlFindProviderFromMessagePayload.providerTypes
    )

    /**
     * Each setter returns this builder for chaining, and passing null clears the field.
     */
    fun textMessage(textMessage: MdlTextMessage?) = apply { this.textMessage = textMessage }
    fun patient(patient: MdlPatient?) = apply { this.patient = patient }
    fun providerProfile(providerProfile: MdlProviderProfile?) = apply { this.providerProfile = providerProfile }
    fun providerTypes(providerTypes: List<MdlProviderType>?) = apply { this.providerTypes = providerTypes }

    /**
     * Does no validation: missing values come to light only when the payload's getters or its
     * wizard conversion run.
     */
    fun build() = MdlFindProviderFromMessagePayload(
            textMessage,
            patient,
            providerProfile,
            providerTypes
    )
}
