/*
 * Shows the explanation layout and exposes clicks on its floating action button as the step's next
 * event. The button is enabled once the views are bound, and the step supplies no form object.
 */
package com.raldafen.mdlcore.activity.inviteparticipant.wizard.step.explain

import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepView
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import javax.inject.Inject

class MdlInviteParticipantExplainWizardStepView @Inject
constructor(pActivity: MdlRodeoActivity<*>,
            mViewBindingAction: Consumer<RodeoView<MdlRodeoActivity<*>>>) :
        FwfRodeoWizardStepView<MdlRodeoActivity<*>>(pActivity, mViewBindingAction) {

    // Uses !!, so reading this before mFloatingActionButton is bound throws NullPointerException.
    internal val nextButtonObservable: Observable<Any>
        get() = mFloatingActionButton!!.clickObservable

    override fun getLayoutResource(): Int
        = R.layout.activity__invite_participant_explain

    override fun getStepForm(): Any? {
        return null
    }

    override fun onPostBindViews() {
        super.onPostBindViews()
        mFloatingActionButton!!.enable()
    }
}
