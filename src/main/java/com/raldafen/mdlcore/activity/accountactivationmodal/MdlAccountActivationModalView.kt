/*
 * Presents the account activation modal's form. It fills the e-mail field with the injected
 * address, turns floating action button taps into the entered e-mail plus a changed flag, exposes
 * close button taps, and switches between the e-mail, progress bar and success containers. The
 * mediator subscribes to the two observables and calls the layout switches based on the results.
 */
package com.raldafen.mdlcore.activity.accountactivationmodal

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import com.jakewharton.rxbinding2.view.RxView
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialEmailAddressWidget
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoFormView
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject
import javax.inject.Named
import kotlin.Pair

class MdlAccountActivationModalView @Inject
constructor(pActivity: MdlAccountActivationModalActivity
            , mViewBindingAction: Consumer<RodeoView<MdlAccountActivationModalActivity>>
            , @Named("EXTRA__EMAIL") val mEmail: String
) : FwfRodeoFormView<MdlAccountActivationModalActivity>(pActivity, mViewBindingAction) {
    override fun getLayoutResource(): Int {
        return R.layout.activity__account_activation_modal
    }

    // Emits the entered e-mail and whether it differs from the current one
    val fabObservable: Observable<Pair<String, Boolean>>
        get() {

            return mFloatingActionButton.clickObservable
                    .map {
                        val emailFromFieldString = containerView
                                .findViewById<FwfMaterialEmailAddressWidget>(R.id.emailField)
                                .text
                        val isANewEmail = containerView
                                .findViewById<FwfMaterialEmailAddressWidget>(R.id.emailField)
                                .text != mEmail


                        Pair(emailFromFieldString, isANewEmail)
                    }
                    .doOnNext {
                        showProgressBar()
                    }
                    .doOnNext {
                        FwfGuiHelper.hideSoftKeyboardByViewId(activity, R.id.emailField)
                    }
        }

    // Runs after the views are bound, so the field exists when populateEmail sets it. Filling it
    // with mEmail makes an untouched field compare equal, so it counts as not new.
    override fun onPostBindViews() {
        super.onPostBindViews()
        populateEmail()
        mFloatingActionButton.enable()
    }

    private fun populateEmail() =
            containerView.findViewById<FwfMaterialEmailAddressWidget>(R.id.emailField).setText(mEmail)

    // Each read of this property builds a new click stream over the close button.
    val closeObservable: Observable<Any>
        get() {
            val view = containerView.findViewById<ImageView>(R.id.close_button)
            return RxView.clicks(view)
        }

    fun showEmailLayout() {
        val emailLayoutContainer = containerView.findViewById<ScrollView>(R.id.emailLayoutContainer)
        emailLayoutContainer.visibility = View.VISIBLE
        val progressBarContainer = containerView.findViewById<FrameLayout>(R.id.progressBarContainer)
        progressBarContainer.visibility = View.GONE
    }

    // Called on every button tap. It hides the form until the mediator either closes the screen or
    // calls showEmailLayout after a failure.
    fun showProgressBar() {
        val emailLayoutContainer = containerView.findViewById<ScrollView>(R.id.emailLayoutContainer)
        emailLayoutContainer.visibility = View.GONE
        val progressBarContainer = containerView.findViewById<FrameLayout>(R.id.progressBarContainer)
        progressBarContainer.visibility = View.VISIBLE
    }

    // Only the success container and the progress bar are changed; the e-mail layout keeps
    // whatever visibility it already had.
    fun successLayout() {
        val successContainer = containerView.findViewById<LinearLayout>(R.id.success_container)
        successContainer.visibility = View.VISIBLE
        val progressBarContainer = containerView.findViewById<FrameLayout>(R.id.progressBarContainer)
        progressBarContainer.visibility = View.GONE
    }
}
