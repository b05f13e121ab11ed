/*
 * Password form view: it binds the password field, error text, fingerprint button and progress
 * bar, and exposes click streams and display helpers. Each submit click hides the error text
 * before subscribers see it. loggingInEffect toggles the progress bar against the enabled state of
 * the floating action button. A biometric manager is built on demand with savedUser in its
 * subtitle.
 */
package com.raldafen.mdlcore.page.passwordvalidation

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import butterknife.BindView
import com.jakewharton.rxbinding2.view.RxView
import com.raldafen.common.fingerprint.MdlBiometricManager
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialPasswordWidget
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoFormView
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

/**
 * Dagger supplies the activity and the binding action, and both are passed unchanged to the form
 * base view.
 */
class MdlPasswordValidationView @Inject constructor(
        pActivity: MdlRodeoActivity<*>,
        mViewBindingAction: Consumer<RodeoView<MdlRodeoActivity<*>>>
) : FwfRodeoFormView<MdlRodeoActivity<*>>(pActivity, mViewBindingAction) {

    @BindView(R.id.password_validation__password_edit_text)
    lateinit var mPasswordEditText: FwfMaterialPasswordWidget

    @BindView(R.id.password_validation__error_message_text)
    lateinit var mErrorMessageText: TextView

    @BindView(R.id.password_validation__fingerprint_button)
    lateinit var mTriggerFingerprintButton: ImageView

    @BindView(R.id.password_validation__progress_bar)
    lateinit var mProgressBar: FwfProgressBarWidget

    override fun getLayoutResource(): Int = R.layout.page__password_validation

    override fun onPostBindViews() {
        super.onPostBindViews()
        // Enables the submit button as soon as views are bound, so it is usable even before any
        // password is typed.
        mFloatingActionButton.enable()
    }

    val submitButtonClickObservable: Observable<Any>
        get() = mFloatingActionButton.clickObservable.doOnNext { mErrorMessageText.visibility = View.GONE }

    val userInputPassword: String
        get() = mPasswordEditText.text

    val fingerprintButtonObservable: Observable<Any>
        get() = RxView.clicks(mTriggerFingerprintButton)

    /**
     * Read only by the biometric manager getter; when null, an empty argument is substituted into
     * the subtitle.
     */
    var savedUser: String? = null

    /**
     * Builds a new manager on every access; the activity must be a non-null AppCompatActivity, or
     * the cast or the null assertion throws.
     */
    val mdlBiometricManager: MdlBiometricManager
        get() = MdlBiometricManager.BiometricBuilder((activity as AppCompatActivity?)!!)
                .setTitle(getStringResource(R.string.fwf__fingerprint_title))
                .setSubtitle(getStringResource(R.string.fwf__fingerprint_subtitle, if (savedUser != null) savedUser else ""))
                .setNegativeButtonText(getStringResource(R.string.fwf__fingerprint_negative_button))
                .build()

    fun showIncorrectPasswordError() {
        // Clears the loading state first, so the button is enabled again before the error shows.
        loggingInEffect(false)
        mErrorMessageText.setText(R.string.password_validation__incorrect_password)
        mErrorMessageText.visibility = View.VISIBLE
    }

    fun fingerprintButtonVisibility(showFingerprintAssets: Boolean) {
        // Uses GONE rather than INVISIBLE, so the hidden button takes no layout space.
        mTriggerFingerprintButton.visibility = if (showFingerprintAssets) View.VISIBLE else View.GONE
    }

    fun loggingInEffect(isLoggingIn: Boolean) {
        // The button and the progress bar always change in opposite directions: the button is
        // disabled while the progress bar shows, and enabled while it is hidden.
        if (isLoggingIn) {
            mFloatingActionButton.disable()
            mProgressBar.visibility = View.VISIBLE
        } else {
            mProgressBar.visibility = View.GONE
            mFloatingActionButton.enable()
        }
    }

    fun showToast(message: CharSequence) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }
}
