/*
 * Supplies the page container's layout resource to the FwfRodeoView base, passing the activity and
 * view-binding action through unchanged.
 */
package com.raldafen.mdlcore.page.container

import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity

import io.reactivex.functions.Consumer

import javax.inject.Inject

class MdlPageContainerView @Inject constructor(
    activity: MdlRodeoActivity<*>,
    viewBindingAction: Consumer<RodeoView<MdlRodeoActivity<*>>>
) : FwfRodeoView<MdlRodeoActivity<*>>(activity, viewBindingAction)
{
    override fun getLayoutResource(): Int
    {
        return R.layout.page__container
    }
}
