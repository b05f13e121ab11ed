/*
 * Contract for searching patient chief complaints by text, returning a list.
 */
package com.raldafen.services.chiefcomplaint

import com.raldafen.models.model.MdlPatientChiefComplaint
import io.reactivex.Single

interface PatientChiefComplaintService {

    fun search(pQuery: String): Single<List<MdlPatientChiefComplaint>>
}
