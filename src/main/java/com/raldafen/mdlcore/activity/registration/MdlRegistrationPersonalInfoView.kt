/*
 * View layer for the personal-info registration activity. It takes the activity and a binding
 * action and only names its layout, leaving the rest to FwfRodeoView.
 */
package com.raldafen.mdlcore.activity.registration

import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView

import io.reactivex.functions.Consumer

import javax.inject.Inject

/**
 * The component builds a new instance on each request, from the module's activity and binding
 * action.
 */
class MdlRegistrationPersonalInfoView @Inject constructor(
        pActivity: MdlRegistrationPersonalInfoActivity,
        pViewBindingAction: Consumer<RodeoView<MdlRegistrationPersonalInfoActivity>>
) : FwfRodeoView<MdlRegistrationPersonalInfoActivity>(pActivity, pViewBindingAction)
{
    /**
     * The layout the base view inflates for this activity.
     */
    override fun getLayoutResource(): Int = R.layout.activity__registration_personal_info
}
