/*
 * Holds the support-call screen's phone-number text and call button, bound from the
 * page__support_call layout. The mediator pushes the number in through showSupportPhoneNumber and
 * listens to callButtonObservable to launch the call.
 */
package com.raldafen.mdlcore.page.supportcall

import android.view.View
import android.widget.TextView
import butterknife.BindView
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding2.view.RxView
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

class MdlSupportCallView @Inject constructor(pActivity: MdlRodeoActivity<*>, mViewBindingAction: Consumer<RodeoView<MdlRodeoActivity<*>>>) : FwfRodeoView<MdlRodeoActivity<*>>(pActivity, mViewBindingAction) {

    /**
     * Both fields are lateinit; reading one before the binder fills it throws
     * UninitializedPropertyAccessException.
     */
    @BindView(R.id.support_call__phone_number_text)
    lateinit var mPhoneNumberText: TextView

    @BindView(R.id.support_call__call_button)
    lateinit var mCallButton: MaterialButton

    /**
     * Each click carries the number shown at that moment.
     */
    val callButtonObservable: Observable<CharSequence> by lazy {
        // Built lazily, so mCallButton is read only when the stream is first requested, which must
        // come after binding or the lateinit read throws; later requests reuse the same stream.
        RxView.clicks(mCallButton).map { mPhoneNumberText.text }
    }

    override fun getLayoutResource(): Int {
        return R.layout.page__support_call
    }

    /**
     * The call button stays hidden until there is a number to call.
     */
    fun showSupportPhoneNumber(pPhoneNumber: String) {
        mPhoneNumberText.text = pPhoneNumber
        // An empty string sets GONE, so the button also gives up its layout space; any non-empty
        // string, even a single space, makes it VISIBLE.
        mCallButton.visibility = if (pPhoneNumber.isEmpty()) View.GONE else View.VISIBLE
    }
}
