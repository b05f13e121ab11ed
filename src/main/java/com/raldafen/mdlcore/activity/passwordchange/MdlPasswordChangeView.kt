/*
 * Builds the password-change form screen from three password inputs, a progress bar and the
 * floating action button inherited from FwfRodeoFormView. Each button click is turned into a Form
 * snapshot of the three inputs and emitted through formSubmitObservable. The screen does not
 * decide its own look: render hands control to the state object, which calls back into
 * showProgressBar, disableFields and showError. showError maps known password and sign-in
 * exceptions to a message resource and resets the affected inputs. It then passes both to the
 * inherited snackbar-and-report routine.
 */
package com.raldafen.mdlcore.activity.passwordchange

import android.view.View
import butterknife.BindView
import com.google.android.material.snackbar.Snackbar
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.R2
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialPasswordWidget
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoFormView
import com.raldafen.services.exception.model.MdlPasswordPreviouslyUsedException
import com.raldafen.services.exception.model.MdlPasswordShouldBeDifferentThanCurrentException
import com.raldafen.services.exception.model.MdlSignInInvalidCredentialsException
import com.raldafen.services.exception.model.MdlSignInLockAccountWarningException
import com.raldafen.services.exception.model.MdlSignInLockedAccountException
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

class MdlPasswordChangeView
    @Inject
    constructor(
            pActivity: MdlPasswordChangeActivity,
            pViewBindingAction: Consumer<RodeoView<MdlPasswordChangeActivity>>
    ) : FwfRodeoFormView<MdlPasswordChangeActivity>(pActivity, pViewBindingAction) {

    @BindView(R2.id.current_password_widget)
    lateinit var mCurrentPasswordWidget: FwfMaterialPasswordWidget

    @BindView(R2.id.new_pass_widget)
    lateinit var mNewPasswordWidget: FwfMaterialPasswordWidget

    @BindView(R2.id.new_pass_confirmation_widget)
    lateinit var mConfirmNewPasswordWidget: FwfMaterialPasswordWidget

    @BindView(R2.id.progressbar_widget)
    lateinit var mProgressBar: FwfProgressBarWidget

    // The map runs on every click, so each emitted Form holds the input values at that moment.
    // Each read of this property builds a new Observable chain on the button's clicks.
    val formSubmitObservable: Observable<Form> get() = super.mFloatingActionButton.clickObservable.map { form }

    override fun getLayoutResource(): Int
        = R.layout.activity__password_management

    // Argument order must match Form's constructor: current, new, then confirmation.
    override fun getForm(): Form
        = Form(
                mCurrentPasswordWidget.data,
                mNewPasswordWidget.data,
                mConfirmNewPasswordWidget.data
        )

    // Double dispatch: each state subclass decides which of the methods below to call.
    fun render(state: MdlPasswordChangeViewState) {
        state.handleStateChange(this)
    }

    fun showProgressBar(pShow: Boolean) {
        mProgressBar.visibility = if (pShow) View.VISIBLE else View.GONE
    }

    // The action button is disabled along with the inputs, so the form cannot be submitted again
    // while disabled.
    fun disableFields(pDisable: Boolean) {
        val enabled = !pDisable
        mCurrentPasswordWidget.isEnabled = enabled
        mNewPasswordWidget.isEnabled = enabled
        mConfirmNewPasswordWidget.isEnabled = enabled
        mFloatingActionButton.isEnabled = enabled
    }

    fun showError(pThrowable : Throwable) {
        // This stays 0 for any throwable not matched below, and that 0 is still passed on.
        var errorMessageResourceId = 0

        when (pThrowable) {
            is MdlPasswordPreviouslyUsedException -> {
                // For errors about the new password, both new-password inputs are cleared and
                // focus moves to the first one so the user retypes the pair.
                mConfirmNewPasswordWidget.text = null
                mNewPasswordWidget.text = null
                mNewPasswordWidget.requestFocus()
                errorMessageResourceId = R.string.password_already_used_error
            }
            is MdlPasswordShouldBeDifferentThanCurrentException -> {
                mConfirmNewPasswordWidget.text = null
                mNewPasswordWidget.text = null
                mNewPasswordWidget.requestFocus()
                errorMessageResourceId = R.string.new_password_should_be_different_error
            }
            is MdlSignInInvalidCredentialsException -> {
                // For credential errors, only the current-password input is cleared and refocused.
                // The new-password inputs keep their text.
                mCurrentPasswordWidget.text = null
                mCurrentPasswordWidget.requestFocus()
                errorMessageResourceId = R.string.invalidCurrentPassword
            }
            is MdlSignInLockAccountWarningException -> {
                mCurrentPasswordWidget.text = null
                mCurrentPasswordWidget.requestFocus()
                errorMessageResourceId = R.string.error__lock_account_warning
            } 
            is MdlSignInLockedAccountException -> {
                // A locked account leaves every input untouched and only sets the message.
                errorMessageResourceId = R.string.error__locked_account
            }
        }

        showErrorSnackbarAndReportCrash(pThrowable, errorMessageResourceId)
    }

    // This overload takes a resource id directly, anchors the snackbar on the action button and
    // returns it so the caller can change it further.
    fun showError(pErrorMessageResourceId: Int): Snackbar {
        return FwfGuiHelper.showSnackbar(mFloatingActionButton, pErrorMessageResourceId)
    }

    data class Form(
            val currentPassword: String,
            val newPassword: String,
            val confirmNewPassword: String
    )
}
