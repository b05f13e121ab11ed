/*
 * Wraps the family history api. Both calls unwrap familyHealthConditionHistories from the reply
 * and fall back to an empty list when unwrapping yields nothing, so subscribers always receive a
 * list or an error.
 */
package com.raldafen.services.patient.familyhealthconditionhistory

import com.raldafen.common.extensions.flatMapOptional
import com.raldafen.models.api.MdlPatientFamilyHealthConditionHistoryRequest
import com.raldafen.models.model.MdlPatientFamilyHealthConditionHistory
import io.reactivex.Single

class PatientFamilyHealthConditionHistoryServiceImpl(private val api: PatientFamilyHealthConditionHistoryApi) : PatientFamilyHealthConditionHistoryService {

    override fun get(pPatientId: Int): Single<List<MdlPatientFamilyHealthConditionHistory>> =
            api.get(pPatientId)
                    .flatMapOptional { it.familyHealthConditionHistories }
                    .toSingle(mutableListOf())

    /**
     * The given list is sent whole as the PUT body, so entries left out of it are not part of the
     * request.
     */
    override fun update(pPatientId: Int, pFamilyHealthConditionHistories: List<MdlPatientFamilyHealthConditionHistory>): Single<List<MdlPatientFamilyHealthConditionHistory>> {
        val request = MdlPatientFamilyHealthConditionHistoryRequest.builder()
                .familyHealthConditionHistories(pFamilyHealthConditionHistories)
                .build()
        return api.update(pPatientId, request)
                .flatMapOptional { it.familyHealthConditionHistories }
                .toSingle(mutableListOf())
    }
}
