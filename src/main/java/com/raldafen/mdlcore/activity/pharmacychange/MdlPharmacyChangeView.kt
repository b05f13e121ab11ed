/*
 * Binds the pharmacy-change activity and the view binding action from the component to the shared
 * FwfRodeoView base, and names the layout resource for this screen.
 */
package com.raldafen.mdlcore.activity.pharmacychange

import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView

import io.reactivex.functions.Consumer

import javax.inject.Inject

class MdlPharmacyChangeView @Inject constructor(
        pActivity: MdlPharmacyChangeActivity,
        pViewBindingAction: Consumer<RodeoView<MdlPharmacyChangeActivity>>
) : FwfRodeoView<MdlPharmacyChangeActivity>(pActivity, pViewBindingAction)
{
    /**
     * The layout the base view inflates for this activity.
     */
    override fun getLayoutResource(): Int = R.layout.activity__pharmacy_change
}
