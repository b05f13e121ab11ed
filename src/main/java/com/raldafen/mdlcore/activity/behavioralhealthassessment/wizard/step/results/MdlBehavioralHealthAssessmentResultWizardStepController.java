/*
 * Thin controller for the result step that forwards a finished request to the assessment center
 * kept by its base class. Dagger supplies the center through the injected constructor. The
 * returned Single is passed back unchanged, so subscribing, threading and error handling belong to
 * whoever subscribes.
 */
package com.raldafen.mdlcore.activity.behavioralhealthassessment.wizard.step.results;

import com.raldafen.mdlcore.activity.behavioralhealthassessment.wizard.step.common.MdlBehavioralHealthAssessmentBaseWizardStepController;
import com.raldafen.mdlcore.center.behavioralhealthassessment.BehavioralHealthAssessmentCenter;
import com.raldafen.models.model.MdlBehavioralHealthAssessmentResultRequest;
import com.raldafen.models.model.MdlBehavioralHealthAssessmentResultResponse;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Posts the finished assessment and returns the scored result.
 */
class MdlBehavioralHealthAssessmentResultWizardStepController extends MdlBehavioralHealthAssessmentBaseWizardStepController {

    @Inject
    MdlBehavioralHealthAssessmentResultWizardStepController(final BehavioralHealthAssessmentCenter behavioralHealthAssessmentCenter) {
        super(behavioralHealthAssessmentCenter);
    }

    /**
     * Adds no mapping, caching or retry; each call goes to the center again with the same request
     * object.
     */
    Single<MdlBehavioralHealthAssessmentResultResponse> postBehavioralHealthAssessmentResult(final MdlBehavioralHealthAssessmentResultRequest request) {
        return getBehavioralHealthAssessmentCenter().postBehavioralHealthAssessmentResult(request);
    }
}
