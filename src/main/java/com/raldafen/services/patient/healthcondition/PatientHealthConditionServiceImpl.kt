/*
 * Serves four operations from a single GET and PUT pair. The reads share api.get and differ only
 * in what they take from the response. The writes share api.update and differ only in which
 * factory builds the request body.
 */
package com.raldafen.services.patient.healthcondition

import com.raldafen.common.extensions.flatMapOptional
import com.raldafen.models.api.MdlUpdateHealthHistoryRequest
import com.raldafen.models.model.MdlMedicalHistory
import com.raldafen.models.model.MdlPatientHealthCondition
import com.raldafen.models.model.MdlPersonalInfo
import com.raldafen.services.error.ErrorTransformer
import com.raldafen.services.error.MdlUpdateMedicalHistoryError
import io.reactivex.Maybe
import io.reactivex.Single

class PatientHealthConditionServiceImpl(private val api: PatientHealthConditionApi) : PatientHealthConditionService {

    /**
     * Falls back to an empty list when unwrapping healthConditions yields nothing.
     */
    override fun getHealthConditions(pPatientId: Int): Single<List<MdlPatientHealthCondition>> =
            api.get(pPatientId)
                    .flatMapOptional { it.healthConditions }
                    .toSingle(mutableListOf())

    override fun getMedicalHistory(pPatientId: Int): Single<MdlMedicalHistory> =
            api.get(pPatientId).map { MdlMedicalHistory.withHealthConditionResponse(it) }

    /**
     * Both updates interpret errors as MdlUpdateMedicalHistoryError. This one maps the whole
     * response, as getMedicalHistory does, while updatePersonalInfo keeps only personalInfo and
     * may complete empty.
     */
    override fun updateMedicalHistory(pPatientId: Int, pMedicalHistory: MdlMedicalHistory): Single<MdlMedicalHistory> =
            api.update(pPatientId, MdlUpdateHealthHistoryRequest.withMedicalHistory(pMedicalHistory))
                    .compose(ErrorTransformer.interpretUnprocessableEntityErrorMessage(MdlUpdateMedicalHistoryError::class.java))
                    .map { MdlMedicalHistory.withHealthConditionResponse(it) }

    override fun updatePersonalInfo(pPatientId: Int, pPersonalInfo: MdlPersonalInfo): Maybe<MdlPersonalInfo> =
            api.update(pPatientId, MdlUpdateHealthHistoryRequest.withPersonalInfo(pPersonalInfo))
                    .compose(ErrorTransformer.interpretUnprocessableEntityErrorMessage(MdlUpdateMedicalHistoryError::class.java))
                    .flatMapOptional { it.personalInfo }
}
