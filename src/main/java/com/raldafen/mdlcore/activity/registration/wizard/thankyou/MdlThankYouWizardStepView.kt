/*
 * View for the thank-you step. It inflates its own layout, exposes the floating action button's
 * clicks as the done signal and writes the welcome message with the username.
 */
package com.raldafen.mdlcore.activity.registration.wizard.thankyou

import android.widget.TextView

import butterknife.BindView

import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.R2
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepView
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import javax.inject.Inject

/**
 * Confirms the new account; the FAB leaves the wizard.
 */
class MdlThankYouWizardStepView @Inject constructor(activity: MdlRodeoActivity<*>, viewBindingAction: Consumer<RodeoView<MdlRodeoActivity<*>>>)
    : FwfRodeoWizardStepView<MdlRodeoActivity<*>>(activity, viewBindingAction) {

    @BindView(R2.id.registration_thank_you_message)
    lateinit var mMessage: TextView

    /**
     * Evaluated on every access, so it reads mFloatingActionButton at that moment and throws if
     * that field is still null.
     */
    val doneButtonObservable: Observable<Any>
        get() = mFloatingActionButton!!.clickObservable

    override fun getLayoutResource(): Int = R.layout.page__registration_thank_you

    /**
     * Returns null: this step has no form.
     */
    override fun getStepForm(): Any? = null

    fun showUsername(pUsername: String?) {
        // Must run after binding, since mMessage is lateinit.
        mMessage.text = getStringResource(R.string.registration__thank_you_message, pUsername ?: "")
    }
}
