/*
 * Wraps the security question api. Reads pass through unchanged, and updates reduce the reply to
 * its set of answers.
 */
package com.raldafen.services.patient.securityquestion

import com.google.common.collect.ImmutableSet
import com.raldafen.models.api.MdlSecurityQuestionRequest
import com.raldafen.models.model.MdlSecurityQuestionAnswer
import com.raldafen.models.model.MdlSecurityQuestionInfo
import io.reactivex.Single

class PatientSecurityQuestionServiceImpl(private val api: PatientSecurityQuestionApi) : PatientSecurityQuestionService {

    override fun get(pPatientId: Int): Single<MdlSecurityQuestionInfo> = api.get(pPatientId)

    /**
     * When the reply carries no security questions, or(ImmutableSet.of()) makes the Single emit an
     * empty set instead.
     */
    override fun update(pPatientId: Int, pSecurityQuestionRequest: MdlSecurityQuestionRequest): Single<ImmutableSet<MdlSecurityQuestionAnswer>> =
            api.update(pPatientId, pSecurityQuestionRequest)
                    .map { it.securityQuestions.or(ImmutableSet.of()) }
}
