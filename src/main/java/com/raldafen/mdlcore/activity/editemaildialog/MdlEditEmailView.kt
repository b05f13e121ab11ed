/*
 * Form view for the edit-email dialog. After binding, it fills the email field and family member
 * name from the intent values and shows the form. A save click emits the field's current text and
 * swaps the form for a progress spinner. The mediator restores the form on error through
 * showEmailLayout. Cancel clicks come straight from the cancel button.
 */
package com.raldafen.mdlcore.activity.editemaildialog

import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding2.view.RxView
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialEmailAddressWidget
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoFormView
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject
import javax.inject.Named

class MdlEditEmailView @Inject constructor(pActivity: MdlEditEmailDialogActivity, mViewBindingAction: Consumer<RodeoView<MdlEditEmailDialogActivity>>, @Named("EXTRA__EMAIL")val mEmail: String, @Named("USERNAME")val mUserName: String) : FwfRodeoFormView<MdlEditEmailDialogActivity>(pActivity, mViewBindingAction) {


    override fun getLayoutResource(): Int = R.layout.activity__edit_email_dialog

    override fun onPostBindViews() {
        super.onPostBindViews()

        populateData()
        // Puts the two containers in a known state: the form is visible and the spinner hidden.
        showEmailLayout()
    }

    private fun populateData() {
        containerView.findViewById<FwfMaterialEmailAddressWidget>(R.id.emailField).setText(mEmail)
        containerView.findViewById<TextView>(R.id.familyMemberName).text = mUserName
    }

    fun getFabObservable(): Observable<String> {
        return mFloatingActionButton.clickObservable
                .map{
                    // Reads the text at click time, so the emitted value is what the user has
                    // typed, not the original mEmail.
                    containerView.findViewById<FwfMaterialEmailAddressWidget>(R.id.emailField).text
                }
                .doOnNext {
                    // doOnNext runs before the mediator's flatMapCompletable for each click, so
                    // the spinner appears before the update starts.
                    showSpinner()
                    Unit
                }
    }

    fun getCancelObservable(): Observable<Any> =
        RxView.clicks(containerView!!.findViewById<MaterialButton>(R.id.fwfCancelButton))

    fun showEmailLayout(){
        // showEmailLayout and showSpinner are exact opposites, so after either call exactly one of
        // the form and progress containers is visible.
        containerView.findViewById<ScrollView>(R.id.emailLayoutContainer).visibility = VISIBLE
        containerView.findViewById<FrameLayout>(R.id.progressBarContainer).visibility = GONE
    }

    fun showSpinner(){
        containerView.findViewById<ScrollView>(R.id.emailLayoutContainer).visibility = GONE
        containerView.findViewById<FrameLayout>(R.id.progressBarContainer).visibility = VISIBLE
    }

}
