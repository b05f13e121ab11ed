/*
 * Supplies the page screen's view. It passes the activity and the injected view-binding action to
 * FwfRodeoView and names R.layout.page_activity as its layout.
 */
package com.raldafen.mdlcore.activity.pageactivity

import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView
import io.reactivex.functions.Consumer
import javax.inject.Inject

class MdlPageActivityView @Inject constructor(activity: MdlPageActivity,
                                                       viewBindingAction: Consumer<RodeoView<MdlPageActivity>>
) : FwfRodeoView<MdlPageActivity>(activity, viewBindingAction) {
    override fun getLayoutResource(): Int
        = R.layout.page_activity
}
