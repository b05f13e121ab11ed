/*
 * Mutable builder for the availability payload. It starts empty or as a copy of an existing
 * payload's two fields, and each setter overwrites one field and returns this for chaining. build
 * returns a new data class each time, so the builder can be reused.
 */
package com.raldafen.mdlcore.activity.findprovider.payload

import com.raldafen.models.enumz.MdlConsultationType
import com.raldafen.models.enumz.MdlProviderAvailabilityType

class MdlFindProviderWizardPayloadAvailabilityBuilder(
        private var consultationTypes: Set<MdlConsultationType>? = null,
        private var providerAvailabilityType: MdlProviderAvailabilityType? = null) {

    constructor(mdlFindProviderWizardPayloadAvailability: MdlFindProviderWizardPayloadAvailability) : this(
            mdlFindProviderWizardPayloadAvailability.consultationTypes,
            mdlFindProviderWizardPayloadAvailability.providerAvailabilityType)


    fun consultationTypes(consultationTypes: Set<MdlConsultationType>?):MdlFindProviderWizardPayloadAvailabilityBuilder{
        this.consultationTypes = consultationTypes
        return this
    }

    fun providerAvailabilityType(providerAvailabilityType: MdlProviderAvailabilityType?):MdlFindProviderWizardPayloadAvailabilityBuilder{
        this.providerAvailabilityType = providerAvailabilityType
        return this
    }

    /**
     * The set reference is passed on as held, without copying, so a mutable set given to
     * consultationTypes stays shared with the built payload.
     */
    fun build():MdlFindProviderWizardPayloadAvailability =
            MdlFindProviderWizardPayloadAvailability(
                    consultationTypes,
                    providerAvailabilityType)

}
