/*
 * Chainable builder for the wizard payload. Each setter overwrites one field, accepts null and
 * returns the same builder, and build copies the current values into a new payload.
 */
package com.raldafen.mdlcore.activity.pharmacychange.wizard

import com.raldafen.models.model.MdlCoordinates
import com.raldafen.models.model.MdlPharmacy
import com.raldafen.models.model.MdlPharmacySearchCriteria

class MdlPharmacyChangeWizardPayloadBuilder(
    private var pharmacyList: List<MdlPharmacy>? = null,
    private var searchCriteria: MdlPharmacySearchCriteria? = null,
    private var usersCoordinates: MdlCoordinates? = null
) {

    /**
     * Starts every field as null through this(), then copies all three from the payload, so fields
     * left unset keep their old values.
     */
    constructor(payload: MdlPharmacyChangeWizardPayload) : this() {
        this.pharmacyList = payload.pharmacyList
        this.searchCriteria = payload.searchCriteria
        this.usersCoordinates = payload.usersCoordinates
    }

    fun pharmacyList(pharmacyList: List<MdlPharmacy>?): MdlPharmacyChangeWizardPayloadBuilder {
        this.pharmacyList = pharmacyList
        return this
    }

    fun searchCriteria(searchCriteria: MdlPharmacySearchCriteria?): MdlPharmacyChangeWizardPayloadBuilder {
        this.searchCriteria = searchCriteria
        return this
    }

    fun usersCoordinates(usersCoordinates: MdlCoordinates?): MdlPharmacyChangeWizardPayloadBuilder {
        this.usersCoordinates = usersCoordinates
        return this
    }

    /**
     * Can be called repeatedly, because later setter calls do not change payloads that were
     * already built.
     */
    fun build(): MdlPharmacyChangeWizardPayload {
        return MdlPharmacyChangeWizardPayload(
            pharmacyList,
            searchCriteria,
            usersCoordinates
        )
    }
}
