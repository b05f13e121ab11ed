/*
 * Searches through PatientChiefComplaintApi and unwraps patientChiefComplaints with
 * flatMapOptional. If that Maybe completes empty, toSingle emits an empty mutable list, so callers
 * always get a list.
 */
package com.raldafen.services.chiefcomplaint

import com.raldafen.common.extensions.flatMapOptional
import com.raldafen.models.model.MdlPatientChiefComplaint
import io.reactivex.Single

class PatientChiefComplaintServiceImpl(private val api: PatientChiefComplaintApi) : PatientChiefComplaintService {

    override fun search(pQuery: String): Single<List<MdlPatientChiefComplaint>> =
            api.search(pQuery)
                    .flatMapOptional { it.patientChiefComplaints }
                    .toSingle(mutableListOf())
}
