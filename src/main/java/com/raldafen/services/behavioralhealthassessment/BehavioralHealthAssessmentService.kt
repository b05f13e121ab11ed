/*
 * Contract for reading behavioral health assessments, either as a full list or one by id, and for
 * submitting a patient's assessment result to get the server's response.
 */
package com.raldafen.services.behavioralhealthassessment

import com.raldafen.models.model.MdlBehavioralHealthAssessment
import com.raldafen.models.model.MdlBehavioralHealthAssessmentResultRequest
import com.raldafen.models.model.MdlBehavioralHealthAssessmentResultResponse
import io.reactivex.Single

interface BehavioralHealthAssessmentService {

    fun getBehavioralHealthAssessment(): Single<List<MdlBehavioralHealthAssessment>>

    fun getBehavioralHealthAssessment(pId: String): Single<MdlBehavioralHealthAssessment>

    fun postBehavioralHealthAssessmentResult(pPatientId: Int, pRequest: MdlBehavioralHealthAssessmentResultRequest): Single<MdlBehavioralHealthAssessmentResultResponse>
}
