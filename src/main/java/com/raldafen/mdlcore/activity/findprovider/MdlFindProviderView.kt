/*
 * Host view for the wizard: it passes the activity and binding action to FwfRodeoView and supplies
 * only the container layout.
 */
package com.raldafen.mdlcore.activity.findprovider

import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView

import io.reactivex.functions.Consumer

import javax.inject.Inject

class MdlFindProviderView @Inject constructor(
        pActivity: MdlFindProviderActivity,
        pViewBindingAction: Consumer<RodeoView<MdlFindProviderActivity>>
) : FwfRodeoView<MdlFindProviderActivity>(pActivity, pViewBindingAction)
{
    /**
     * Only the wizard container; each step brings its own layout.
     */
    override fun getLayoutResource(): Int = R.layout.activity__find_provider
}
