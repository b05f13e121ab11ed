/*
 * View layer for the modal. FwfRodeoView receives the activity and a view-binding consumer, and
 * this class only supplies which layout resource it uses.
 */
package com.raldafen.mdlcore.activity.accountauthorizationmodal

import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView

import io.reactivex.functions.Consumer

import javax.inject.Inject

class MdlAccountAuthorizationModalView
@Inject
constructor(pActivity: MdlAccountAuthorizationModalActivity, mViewBindingAction: Consumer<RodeoView<MdlAccountAuthorizationModalActivity>>)
    : FwfRodeoView<MdlAccountAuthorizationModalActivity>(pActivity, mViewBindingAction) {


    // This must name the layout that the binding consumer expects to find.
    override fun getLayoutResource(): Int
        = R.layout.activity__account_authorization_modal
}
