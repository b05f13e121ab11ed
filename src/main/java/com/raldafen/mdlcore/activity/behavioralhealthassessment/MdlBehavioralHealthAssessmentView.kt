/*
 * View layer of the assessment activity: it takes the activity and the view-binding action from
 * the component, passes both unchanged to FwfRodeoView, and adds only the choice of layout.
 */
package com.raldafen.mdlcore.activity.behavioralhealthassessment

import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView

import io.reactivex.functions.Consumer

import javax.inject.Inject

class MdlBehavioralHealthAssessmentView @Inject constructor(
        pActivity: MdlBehavioralHealthAssessmentActivity,
        pViewBindingAction: Consumer<RodeoView<MdlBehavioralHealthAssessmentActivity>>
) : FwfRodeoView<MdlBehavioralHealthAssessmentActivity>(pActivity, pViewBindingAction)
{
    /**
     * Only the wizard container; each step brings its own layout.
     */
    override fun getLayoutResource(): Int = R.layout.activity__behavioral_health_assessment
}
