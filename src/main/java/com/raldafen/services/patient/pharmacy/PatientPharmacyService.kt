/*
 * Declares reading, replacing and searching a patient's pharmacy. Search always yields a list.
 */
package com.raldafen.services.patient.pharmacy

import com.raldafen.models.model.MdlPharmacy
import com.raldafen.models.model.MdlPharmacySearchCriteria
import io.reactivex.Maybe
import io.reactivex.Single

interface PatientPharmacyService {

    fun getCurrentPharmacy(pPatientId: Int): Maybe<MdlPharmacy>

    fun updatePharmacy(pPatientId: Int, pPharmacy: MdlPharmacy): Maybe<MdlPharmacy>

    fun search(pPatientId: Int, pSearchCriteria: MdlPharmacySearchCriteria): Single<List<MdlPharmacy>>
}
