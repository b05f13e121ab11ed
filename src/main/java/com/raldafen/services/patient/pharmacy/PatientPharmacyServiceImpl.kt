/*
 * Unwraps the pharmacy api responses. Reads and updates become a Maybe of the single pharmacy.
 * Search becomes a Single list with an empty default.
 */
package com.raldafen.services.patient.pharmacy

import com.raldafen.common.extensions.flatMapOptional
import com.raldafen.models.api.MdlUpdateCurrentPharmacyResponse
import com.raldafen.models.model.MdlPharmacy
import com.raldafen.models.model.MdlPharmacySearchCriteria
import io.reactivex.Maybe
import io.reactivex.Single

class PatientPharmacyServiceImpl(private val api: PatientPharmacyApi) : PatientPharmacyService {

    override fun getCurrentPharmacy(pPatientId: Int): Maybe<MdlPharmacy> =
            api.getCurrentPharmacy(pPatientId).flatMapOptional { it.pharmacy }

    /**
     * The pharmacy is wrapped in an MdlUpdateCurrentPharmacyResponse body. There is no fallback
     * here: when the reply lacks a pharmacy, the Maybe completes empty instead of echoing
     * pPharmacy.
     */
    override fun updatePharmacy(pPatientId: Int, pPharmacy: MdlPharmacy): Maybe<MdlPharmacy> =
            api.updatePharmacy(pPatientId, MdlUpdateCurrentPharmacyResponse.builder().pharmacy(pPharmacy).build())
                    .flatMapOptional { it.pharmacy }

    /**
     * An absent pharmacies list becomes a new empty mutable list, so search always emits a list.
     */
    override fun search(pPatientId: Int, pSearchCriteria: MdlPharmacySearchCriteria): Single<List<MdlPharmacy>> =
            api.search(pPatientId, pSearchCriteria)
                    .flatMapOptional { it.pharmacies }
                    .toSingle(mutableListOf())
}
