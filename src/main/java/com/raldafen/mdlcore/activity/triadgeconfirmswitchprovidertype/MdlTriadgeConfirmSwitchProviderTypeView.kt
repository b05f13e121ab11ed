/*
 * Inflates the confirm dialog layout, binds its title and two buttons, and exposes each button's
 * clicks as an Observable for the mediator. The mediator also calls it to set the title text from
 * a provider type name and cost, and to set an OK result on the activity.
 */
package com.raldafen.mdlcore.activity.triadgeconfirmswitchprovidertype

import android.app.Activity
import android.widget.Button
import android.widget.TextView

import butterknife.BindView

import com.jakewharton.rxbinding2.view.RxView
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import javax.inject.Inject

class MdlTriadgeConfirmSwitchProviderTypeView @Inject constructor(
    pActivity: MdlTriadgeConfirmSwitchProviderTypeActivity?,
    mViewBindingAction: Consumer<RodeoView<MdlTriadgeConfirmSwitchProviderTypeActivity>>?
) : FwfRodeoView<MdlTriadgeConfirmSwitchProviderTypeActivity>(pActivity, mViewBindingAction) {

    @BindView(R.id.sso_triadge__switch_provider_type__dialog_title)
    lateinit var mDialogTitle: TextView

    @BindView(R.id.sso_triadge__switch_provider_type__accept_button)
    lateinit var mAcceptButton: Button

    /**
     * Assigned only in initObservables; reading it earlier throws because it is lateinit.
     */
    lateinit var acceptButtonObservable: Observable<Any>
        private set

    @BindView(R.id.sso_triadge__switch_provider_type__cancel_button)
    lateinit var mCancelButton: Button

    lateinit var cancelButtonObservable: Observable<Any>
        private set

    override fun getLayoutResource(): Int {
        return R.layout.activity__triadge_confirm_switch_provider_type
    }

    override fun onPostBindViews() {
        super.onPostBindViews()
    }

    override fun initObservables() {
        // Both buttons must already be bound, since RxView.clicks takes the button instance
        // itself.
        initCancelButtonObservable()
        initAcceptButtonObservable()
    }

    private fun initCancelButtonObservable() {
        cancelButtonObservable = RxView.clicks(mCancelButton)
    }

    private fun initAcceptButtonObservable() {
        acceptButtonObservable = RxView.clicks(mAcceptButton)
    }

    fun updateMessage(pProviderTypeName: String, pCost: String) {
        // Inserts the name and the cost text as given into the confirm string resource; no money
        // formatting happens here.
        mDialogTitle.text = getStringResource(R.string.sso_triadge__switch_provider_type__confirm_text, pProviderTypeName, pCost)
    }

    fun closeParentActivity(){
        // Only sets the result; the mediator's launch delegate finishes the activity separately.
        activity.setResult(Activity.RESULT_OK)
    }
}
