/*
 * Declares reading a patient's security question info and updating answers. Updates yield only the
 * resulting answer set.
 */
package com.raldafen.services.patient.securityquestion

import com.google.common.collect.ImmutableSet
import com.raldafen.models.api.MdlSecurityQuestionRequest
import com.raldafen.models.model.MdlSecurityQuestionAnswer
import com.raldafen.models.model.MdlSecurityQuestionInfo
import io.reactivex.Single

interface PatientSecurityQuestionService {

    fun get(pPatientId: Int): Single<MdlSecurityQuestionInfo>

    /**
     * Yields an immutable set of answers rather than the full reply.
     */
    fun update(pPatientId: Int, pSecurityQuestionRequest: MdlSecurityQuestionRequest): Single<ImmutableSet<MdlSecurityQuestionAnswer>>
}
