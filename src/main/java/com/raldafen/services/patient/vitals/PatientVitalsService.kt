/*
 * Declares reading a patient's vitals and the vitals catalog as lists, and posting vitals.
 */
package com.raldafen.services.patient.vitals

import com.raldafen.models.model.MdlPatientVitalContainer
import com.raldafen.models.model.MdlPatientVitalsResponse
import com.raldafen.models.model.MdlVitalsCatalog
import io.reactivex.Single

interface PatientVitalsService {

    fun get(pPatientId: Int, pSav: Boolean?): Single<List<MdlPatientVitalsResponse>>

    fun getCatalog(pSav: Boolean?): Single<List<MdlVitalsCatalog>>

    fun update(pPatientId: Int, pVitals: MdlPatientVitalContainer): Single<MdlPatientVitalsResponse>
}
