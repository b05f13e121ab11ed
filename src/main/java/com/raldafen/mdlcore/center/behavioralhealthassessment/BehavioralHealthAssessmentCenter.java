/*
 * Exposes behavioral health assessment reads and result submission as RxJava Singles by passing
 * each call straight to the injected service. The only state it holds is the user id fixed at
 * construction, and only the result post sends it.
 */
package com.raldafen.mdlcore.center.behavioralhealthassessment;

import com.raldafen.models.model.MdlBehavioralHealthAssessment;
import com.raldafen.models.model.MdlBehavioralHealthAssessmentResultRequest;
import com.raldafen.models.model.MdlBehavioralHealthAssessmentResultResponse;
import com.raldafen.services.behavioralhealthassessment.BehavioralHealthAssessmentService;

import io.reactivex.Single;

import java.util.List;

public class BehavioralHealthAssessmentCenter{
    /**
     * Fixed for the life of this object; the list and single-assessment reads don't send it, so
     * those requests are not scoped to this user here.
     */
    private final int mUserId;
    private final BehavioralHealthAssessmentService mBehavioralHealthAssessmentService;

    public BehavioralHealthAssessmentCenter(final int userId, final BehavioralHealthAssessmentService behavioralHealthAssessmentService) {
        mUserId = userId;
        mBehavioralHealthAssessmentService = behavioralHealthAssessmentService;
    }

    public Single<List<MdlBehavioralHealthAssessment>> getBehavioralHealthAssessment() {
        return mBehavioralHealthAssessmentService.getBehavioralHealthAssessment();
    }

    @SuppressWarnings("WeakerAccess")
    public Single<MdlBehavioralHealthAssessment> getBehavioralHealthAssessment(final String id) {
        return mBehavioralHealthAssessmentService.getBehavioralHealthAssessment(id);
    }

    @SuppressWarnings("WeakerAccess")
    public Single<MdlBehavioralHealthAssessmentResultResponse> postBehavioralHealthAssessmentResult(final MdlBehavioralHealthAssessmentResultRequest mdlBehavioralHealthAssessmentResultRequest) {
        // The request object is forwarded unchanged together with the stored user id; no
        // validation or reshaping happens in this class.
        return mBehavioralHealthAssessmentService.postBehavioralHealthAssessmentResult(mUserId, mdlBehavioralHealthAssessmentResultRequest);
    }
}
