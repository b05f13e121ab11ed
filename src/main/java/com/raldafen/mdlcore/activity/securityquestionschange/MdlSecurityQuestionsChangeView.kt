/*
 * Supplies the security-questions change activity's view: the activity and the binding action go
 * unchanged to the base view, and the one override picks the layout to inflate.
 */
package com.raldafen.mdlcore.activity.securityquestionschange

import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView

import io.reactivex.functions.Consumer

import javax.inject.Inject

class MdlSecurityQuestionsChangeView @Inject constructor(
        pActivity: MdlSecurityQuestionsChangeActivity,
        pViewBindingAction: Consumer<RodeoView<MdlSecurityQuestionsChangeActivity>>
) : FwfRodeoView<MdlSecurityQuestionsChangeActivity>(pActivity, pViewBindingAction)
{
    /**
     * The layout the base view inflates for this activity.
     */
    override fun getLayoutResource(): Int = R.layout.activity__security_questions_change
}
