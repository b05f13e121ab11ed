/*
 * Immutable snapshot of the wizard's data: the found pharmacies, the search criteria and the
 * user's coordinates, any of which may be null.
 */
package com.raldafen.mdlcore.activity.pharmacychange.wizard

import com.raldafen.models.model.MdlCoordinates
import com.raldafen.models.model.MdlPharmacy
import com.raldafen.models.model.MdlPharmacySearchCriteria

import kotlin.jvm.JvmStatic

data class MdlPharmacyChangeWizardPayload(
    val pharmacyList: List<MdlPharmacy>?,
    val searchCriteria: MdlPharmacySearchCriteria?,
    val usersCoordinates: MdlCoordinates?
) {
    companion object {
        @JvmStatic
        fun builder() = MdlPharmacyChangeWizardPayloadBuilder()
    }

    fun toBuilder() = MdlPharmacyChangeWizardPayloadBuilder(this)

    /**
     * Each withNew method copies this payload through the builder, replaces one field and returns
     * a new payload, leaving the receiver unchanged.
     */
    fun withNewSearchCriteria(pharmacySearchCriteria: MdlPharmacySearchCriteria) = toBuilder().searchCriteria(pharmacySearchCriteria).build()

    fun withNewPharmacyList(pharmacyList: List<MdlPharmacy>) = toBuilder().pharmacyList(pharmacyList).build()

    fun withNewUsersCoordinates(usersCoordinates: MdlCoordinates) = toBuilder().usersCoordinates(usersCoordinates).build()
}
