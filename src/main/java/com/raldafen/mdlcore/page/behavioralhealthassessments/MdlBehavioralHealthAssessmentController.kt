/*
 * Reads behavioral health assessments through the center for the page's mediator: the whole list
 * for display, and one full assessment by id when a test starts.
 */
package com.raldafen.mdlcore.page.behavioralhealthassessments

import com.raldafen.mdlcore.center.behavioralhealthassessment.BehavioralHealthAssessmentCenter
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController
import com.raldafen.models.model.MdlBehavioralHealthAssessment
import io.reactivex.Single
import javax.inject.Inject

class MdlBehavioralHealthAssessmentController @Inject constructor(private val behavioralHealthAssessmentCenter: BehavioralHealthAssessmentCenter) : MdlRodeoController() {

    /**
     * The getter reads the center on every access, so each use gets whatever Single the center
     * returns at that moment.
     */
    val assessments: Single<List<MdlBehavioralHealthAssessment>>
        get() = behavioralHealthAssessmentCenter.behavioralHealthAssessment

    /**
     * The whole assessment, with its questions.
     */
    fun getAssessment(pId: String): Single<MdlBehavioralHealthAssessment> =
            behavioralHealthAssessmentCenter.getBehavioralHealthAssessment(pId)
}
