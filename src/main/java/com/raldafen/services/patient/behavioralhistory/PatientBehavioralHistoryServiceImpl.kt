/*
 * Adapts the behavioral history endpoints to the domain model. get unwraps the reply's
 * behavioralHistory through flatMapOptional, which turns the Single into the Maybe the interface
 * promises. add converts the model into a change request, sends it with PUT, then unwraps the
 * reply the same way.
 */
package com.raldafen.services.patient.behavioralhistory

import com.raldafen.common.extensions.flatMapOptional
import com.raldafen.models.api.MdlPatientBehavioralHistoryChangeRequest
import com.raldafen.models.model.MdlPatientBehavioralChangeRequestHistory
import com.raldafen.models.model.MdlPatientBehavioralHistory
import com.raldafen.services.error.ErrorTransformer
import com.raldafen.services.error.MdlBehavioralHistoryError
import io.reactivex.Maybe

class PatientBehavioralHistoryServiceImpl(private val api: PatientBehavioralHistoryApi) : PatientBehavioralHistoryService {

    override fun get(pPatientId: Int): Maybe<MdlPatientBehavioralHistory> =
            api.get(pPatientId).flatMapOptional { it.behavioralHistory }

    override fun add(pPatientId: Int, pPatientBehavioralHistory: MdlPatientBehavioralHistory): Maybe<MdlPatientBehavioralHistory> {
        val request = MdlPatientBehavioralHistoryChangeRequest.builder()
                .behavioralHistory(MdlPatientBehavioralChangeRequestHistory.from(pPatientBehavioralHistory))
                .build()
        // The error transformer is composed before unwrapping, so a failed PUT reaches it with
        // MdlBehavioralHistoryError as the target error type.
        return api.add(pPatientId, request)
                .compose(ErrorTransformer.interpretUnprocessableEntityErrorMessage(MdlBehavioralHistoryError::class.java))
                .flatMapOptional { it.behavioralHistory }
    }
}
