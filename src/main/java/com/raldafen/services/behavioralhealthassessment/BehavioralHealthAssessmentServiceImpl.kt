/*
 * Implements the assessment service as a direct pass-through to BehavioralHealthAssessmentApi.
 * Each method forwards its arguments unchanged and returns the API's Single as is, with no
 * mapping, fallback or error interpretation.
 */
package com.raldafen.services.behavioralhealthassessment

import com.raldafen.models.model.MdlBehavioralHealthAssessment
import com.raldafen.models.model.MdlBehavioralHealthAssessmentResultRequest
import com.raldafen.models.model.MdlBehavioralHealthAssessmentResultResponse
import io.reactivex.Single

class BehavioralHealthAssessmentServiceImpl(private val api: BehavioralHealthAssessmentApi) : BehavioralHealthAssessmentService {

    override fun getBehavioralHealthAssessment(): Single<List<MdlBehavioralHealthAssessment>> =
            api.getBehavioralHealthAssessment()

    override fun getBehavioralHealthAssessment(pId: String): Single<MdlBehavioralHealthAssessment> =
            api.getBehavioralHealthAssessment(pId)

    /**
     * Unlike the password and PIN services, failures here reach the caller as the API's own error.
     */
    override fun postBehavioralHealthAssessmentResult(pPatientId: Int, pRequest: MdlBehavioralHealthAssessmentResultRequest): Single<MdlBehavioralHealthAssessmentResultResponse> =
            api.postBehavioralHealthAssessmentResult(pPatientId, pRequest)
}
