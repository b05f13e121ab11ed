/*
 * Builds the sign-in screen on the Rodeo form view: it binds the username, password, checkbox,
 * link, banner and debug widgets and exposes user actions as RxJava observables for a caller to
 * subscribe to. A tap on the floating action button first switches the screen into its logging-in
 * state, then emits an MdlSignInCredentials snapshot read from the fields at that moment. The
 * caller ends that state with loggingInEffect(false) or hideProgressBar. Public show methods
 * render dialogs, snackbars and toasts for startup failures, sign-in errors and update prompts,
 * several running a supplied Action or Consumer on the user's response. The observable properties
 * are lateinit and built from bound views, so reading one before initObservables throws
 * UninitializedPropertyAccessException.
 */
package com.raldafen.mdlcore.activity.signin

import android.app.Activity
import android.app.Dialog
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import butterknife.BindView
import com.google.android.gms.common.GoogleApiAvailability
import com.jakewharton.rxbinding2.view.RxView
import com.raldafen.common.fingerprint.MdlBiometricManager
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.activity.debugmenu.fragment.DebugPinDialogFragment
import com.raldafen.mdlcore.application.MdlApplicationSupport
import com.raldafen.mdlcore.application.service.playverification.GooglePlayVerificationRequest
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfErrorInfo
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfBannerWidget
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfCheckBoxWidget
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialPasswordWidget
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfUserNameWidget
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoFormView
import com.raldafen.mdlcore.fwfrodeo.util.RodeoUtil
import com.raldafen.mdlcore.util.LogUtil
import com.raldafen.models.model.MdlUserCredential
import com.raldafen.services.exception.model.MdlSignInInvalidPasswordWithCounterCanResetException
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Named

/**
 * The support number injected under the name "SupportNumber" is used only as the tappable text in
 * the inactive-account snackbar.
 */
class MdlSignInView @Inject
constructor(pActivity: MdlSignInActivity, mViewBindingAction: Consumer<RodeoView<MdlSignInActivity>>, @param:Named("SupportNumber") private val mSupportNumber: String) : FwfRodeoFormView<MdlSignInActivity>(pActivity, mViewBindingAction) {

    // Emits one credentials snapshot per tap on the floating action button; assigned only by
    // initObservables.
    lateinit var signInAttemptObservable: Observable<MdlSignInCredentials>
        private set

    lateinit var forgotUsernameTextClickObservable: Observable<Any>
        private set

    lateinit var forgotPasswordTextClickObservable: Observable<Any>
        private set

    lateinit var createAccountButtonObservable: Observable<Any>
        private set

    lateinit var debugAccessButtonLeftClickObservable: Observable<Any>
        private set

    lateinit var debugAccessButtonRightClickObservable: Observable<Any>
        private set

    lateinit var rememberMeObservable: Observable<Boolean>
        private set

    lateinit var useFingerprintCheckboxObservable: Observable<Boolean>
        private set

    // Read only when building the fingerprint prompt subtitle; null is formatted as an empty
    // string.
    var savedUser: String? = null

    @BindView(R.id.mdl__sign_in_error_message_text)
    lateinit var mCoronaVirusBanner: FwfBannerWidget

    @BindView(R.id.mdl__sign_in_create_account_button)
    lateinit var mCreateAccountButton: View

    @BindView(R.id.mdl__debug_button_left)
    lateinit var mDebugAccessButtonLeft: View

    @BindView(R.id.mdl__debug_button_right)
    lateinit var mDebugAccessButtonRight: View

    @BindView(R.id.mdl__sign_in_forgot_password_text)
    lateinit var mForgotPasswordText: TextView

    @BindView(R.id.mdl__sign_in_forgot_username_text)
    lateinit var mForgotUsernameText: TextView

    @BindView(R.id.mdl__sign_in_logo)
    lateinit var mLogo: ImageView

    @BindView(R.id.mdl__sign_in_password_edit_text)
    lateinit var mPasswordEditText: FwfMaterialPasswordWidget

    @BindView(R.id.mdl__progress_bar)
    lateinit var mProgressBar: FwfProgressBarWidget

    @BindView(R.id.mdl__remember_username_checkbox)
    lateinit var mRememberUsernameCheckBox: FwfCheckBoxWidget

    @BindView(R.id.mdl__sign_in_username_edit_text)
    lateinit var mUsernameEditText: FwfUserNameWidget

    @BindView(R.id.mdl__use_fingerprint_checkbox)
    lateinit var mUseFingerprintCheckBox: FwfCheckBoxWidget

    @BindView(R.id.mdl__fingerprint_button)
    lateinit var mTriggerFingerprintButton: ImageView

    // A hot subject fed by the banner's clickable span; serialized so emissions from different
    // threads are delivered one at a time, and taps made before anyone subscribes are dropped.
    val onCoronaVirusLearnMoreClicked = PublishSubject.create<Any>().toSerialized()

    val isValidUsername: Boolean
        get() = mUsernameEditText.isValid

    // Each read wraps the button in a new click stream, and every click is logged before it is
    // passed on.
    val fingerprintButtonObservable: Observable<Any>
        get() = RxView.clicks(mTriggerFingerprintButton).doOnNext { LogUtil.d(this, "[login screen] Click to the fingerprint icon in the login screen") }

    // A new biometric manager is built on every read, so the subtitle always reflects the current
    // savedUser.
    val mdlBiometricManager: MdlBiometricManager
        get() {
            val activity = activity
            // Asserts the activity is non-null; a null activity throws here.
            return MdlBiometricManager.BiometricBuilder((activity as AppCompatActivity?)!!)
                    .setTitle(getStringResource(R.string.fwf__fingerprint_title))
                    .setSubtitle(getStringResource(R.string.fwf__fingerprint_subtitle, if (savedUser != null) savedUser else ""))
                    .setNegativeButtonText(getStringResource(R.string.fwf__fingerprint_negative_button))
                    .build()
        }

    val username: String
        get() = mUsernameEditText.text

    // Resolving the layout from a theme attribute lets each theme supply its own sign-in layout.
    override fun getLayoutResource(): Int {
        return RodeoUtil.resolveAttributeForResourceId(activity, R.attr.rodeo__sign_in_activity_layout)
    }

    override fun finalizeLayout() {
        super.finalizeLayout()
        // Runs after the base class has finished the layout, so the action bar exists by the time
        // it is hidden.
        hideActionBar()
    }

    private fun hideActionBar() {
        val supportActionBar = activity.supportActionBar
        // A theme without an action bar leaves nothing to hide, and the call is skipped.
        if (supportActionBar != null) {
            supportActionBar.hide()
        }
    }

    override fun onPostBindViews() {
        super.onPostBindViews()
        setupBackground()

        // Registers a message resource for each numeric error code on the floating action button,
        // for its form-failure handling.
        mFloatingActionButton.addErrorMapping(1, FwfErrorInfo.withMessageResource(R.string.fwf__default_error_string))
        mFloatingActionButton.addErrorMapping(12, FwfErrorInfo.withMessageResource(R.string.cannot_connect))
        mFloatingActionButton.addErrorMapping(13, FwfErrorInfo.withMessageResource(R.string.invalid_username_or_password))
        mFloatingActionButton.addErrorMapping(23, FwfErrorInfo.withMessageResource(R.string.error__known_invalid_credential))
        mFloatingActionButton.addErrorMapping(24, FwfErrorInfo.withMessageResource(R.string.error__lock_account_warning))
        mFloatingActionButton.addErrorMapping(28, FwfErrorInfo.withMessageResource(R.string.signin__patient_only_error_message))
        mFloatingActionButton.addErrorMapping(25, FwfErrorInfo.withMessageResource(R.string.error__locked_account))
        // In an SSO session the form is enabled and set to submit itself, and the progress bar is
        // hidden at once.
        if(MdlApplicationSupport.getApplicationConstants().isSSOsession) {
            mFloatingActionButton.enableForm()
            mFloatingActionButton.setAutoSubmit(true)
            hideProgressBar()
        }
        // The message is built before the banner is shown, so it never appears without the
        // clickable link.
        if (MdlApplicationSupport.getApplicationConstants().isShowCovidBanner) {
            buildMessageCoronaVirusBanner()
            mCoronaVirusBanner.show()
        }
    }

    private fun buildMessageCoronaVirusBanner() {
        // Tapping the link pushes a plain object into onCoronaVirusLearnMoreClicked; the link is
        // drawn underlined, bold and orange.
        val onClickSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onCoronaVirusLearnMoreClicked.onNext(Any())
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.typeface = Typeface.DEFAULT_BOLD
                ds.color = ContextCompat.getColor(activity, R.color.mdl__orange)
            }
        }

        val text = SpannableStringBuilder()
        text.append(getStringResource(R.string.corona_virus_banner_text_message))
        text.append("\n")

        // The start offset is taken after the newline, so only the second line is clickable: with
        // a 40-character message the span runs from 41 to the end.
        val start = text.length
        text.append(getStringResource(R.string.learn_more))
        text.setSpan(onClickSpan, start, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        mCoronaVirusBanner.setSpannableMessage(text)
    }

    // The window background comes from a theme attribute, so each theme can set its own sign-in
    // background.
    private fun setupBackground() {
        val attribute = R.attr.rodeo__sign_in_background
        val resolvedRes = RodeoUtil.resolveAttributeForResourceId(activity, attribute)
        val background = ContextCompat.getDrawable(activity, resolvedRes)
        activity.window.setBackgroundDrawable(background)
    }

    // Each step reads bound views, so this must run after view binding.
    override fun initObservables() {
        initObservableSignInAttempt()
        initObservableForgotUsername()
        initObservableForgotPassword()
        initObservableCreateAccount()
        initObservablesDebugMenuAccessButtons()
        initObservableRememberMe()
        initObservableUseFingerprintCheckbox()
    }

    // Checkbox events carry an optional payload; empty ones are dropped and the rest are unwrapped
    // to the checked state.
    private fun initObservableRememberMe() {
        this.rememberMeObservable = this.mRememberUsernameCheckBox
                .eventObservable
                .map { it.payload }
                .filter { it.isPresent }
                .map { it.get() }
    }

    private fun initObservableUseFingerprintCheckbox() {
        this.useFingerprintCheckboxObservable = this.mUseFingerprintCheckBox
                .eventObservable
                .map { it.payload }
                .filter { it.isPresent }
                .map { it.get() }
    }

    // doOnNext runs before the transformer, so the button is disabled and the progress bar shown
    // before the fields are read.
    private fun initObservableSignInAttempt() {
        this.signInAttemptObservable = this.mFloatingActionButton
                .clickObservable
                .doOnNext { this.loggingInEffect(true) }
                .compose(prepareDataTransformer())
    }

    // The map reads the widgets on each emission, so the credentials hold what is on screen at tap
    // time, not at subscription; the fingerprint checkbox supplies the save-password flag.
    private fun prepareDataTransformer(): ObservableTransformer<Any, MdlSignInCredentials> {
        return ObservableTransformer { objectObservable ->
            objectObservable.map {
                MdlSignInCredentials.builder()
                        .username(mUsernameEditText.text)
                        .password(mPasswordEditText.text)
                        .isSaveUsername(mRememberUsernameCheckBox.isChecked)
                        .isSavePassword(mUseFingerprintCheckBox.isChecked)
                        .build()
            }
        }
    }

    private fun initObservableForgotUsername() {
        this.forgotUsernameTextClickObservable = RxView.clicks(this.mForgotUsernameText)
    }

    private fun initObservableForgotPassword() {
        this.forgotPasswordTextClickObservable = RxView.clicks(this.mForgotPasswordText)
    }

    private fun initObservableCreateAccount() {
        this.createAccountButtonObservable = RxView.clicks(this.mCreateAccountButton)
    }

    private fun initObservablesDebugMenuAccessButtons() {
        this.debugAccessButtonLeftClickObservable = RxView.clicks(this.mDebugAccessButtonLeft)
        this.debugAccessButtonRightClickObservable = RxView.clicks(this.mDebugAccessButtonRight)
    }

    // Prefills only when the username field is empty and the default is not: then focus moves to
    // the password field and remember-me is checked. A field the user has already typed in is left
    // alone.
    fun setDefaultUsername(pDefaultUsername: String) {
        val username = mUsernameEditText.text
        if (username.isEmpty() && pDefaultUsername.isNotEmpty()) {
            mPasswordEditText.requestFocus()
            mUsernameEditText.text = pDefaultUsername
            checkRememberMeCheckbox(true)
        }
        // If the form manager has no valid initial form, it is set up from getForm, which reads
        // the fields as they stand after any prefill.
        if (!mFloatingActionButton.formManager.hasValidInitialForm()) {
            mFloatingActionButton.formManager.initializeForm { this.form }
        }
    }

    // A user-resolvable result shows the Play Services dialog. Any other failure shows a generic
    // exit dialog. A success with no resolvable error shows nothing.
    fun showErrorGooglePlayInitialization(pResult: GooglePlayVerificationRequest.Result, pQuitAction: Action) {
        if (pResult.isUserResolvableError) {
            newPlayServicesErrorDialog(pResult, pQuitAction).show()
        } else if (!pResult.isSuccess) {
            showErrorDialogAndReportCrash(R.string.error__init_google_play, null, pQuitAction, R.string.dialog_general__button_exit_application)
        }
    }

    private fun newPlayServicesErrorDialog(pResult: GooglePlayVerificationRequest.Result, pQuitAction: Action): Dialog {
        val googleAPIAvailability = GoogleApiAvailability.getInstance()
        // Request code 0 is passed; the non-null assertion throws if Play Services returns no
        // dialog for this status code.
        val dialog = googleAPIAvailability.getErrorDialog(activity, pResult.statusCode, 0)!!
        // Any dismissal, not only a button press, runs the quit action; exceptions it throws are
        // logged, not rethrown.
        dialog.setOnDismissListener { di ->
            di.dismiss()
            try {
                pQuitAction.run()
            } catch (e: Exception) {
                LogUtil.d(this, e.message, e)
            }
        }
        return dialog
    }

    // The button's failure handling gets a callback that shows an error snackbar and reports a
    // crash.
    fun showSignInError(pThrowable: Throwable) {
        mFloatingActionButton.onFormSubmissionFailure(pThrowable) { e -> this.showErrorSnackbarAndReportCrash(e) }
    }

    fun hideProgressBar() {
        mProgressBar.visibility = View.GONE
    }

    fun showDebugAccessDialog() {
        val pinDebugDialogFragment = DebugPinDialogFragment()
        // The class name is the fragment tag.
        pinDebugDialogFragment.show(activity.supportFragmentManager, DebugPinDialogFragment::class.java.name)
    }

    fun showErrorNoNetworkConnection(pQuitAction: Action) {
        showErrorDialogAndReportCrash(R.string.error__init_network_connectivity, null, pQuitAction, R.string.dialog_general__button_exit_application)
    }

    fun showNoServicesLoadedErrorDialog(pQuitAction: Action) {
        showErrorDialogAndReportCrash(R.string.error__needed_services, null, pQuitAction, R.string.dialog_general__button_exit_application)
    }

    // Supplies the form the form manager is initialized with: a credential built from the current
    // username and password text.
    override fun getForm(): Any {
        return MdlUserCredential.builder()
                .username(mUsernameEditText.text)
                .password(mPasswordEditText.text)
                .build()
    }

    // The support number is appended after the message as tappable text; a tap passes the number
    // to pAction1.
    fun showInactiveAccountErrorSnackbar(pAction1: Consumer<String>) {
        val helpSnackbar = FwfGuiHelper.buildSnackbar(mFloatingActionButton as View, createErrorMessageWithSpanActionableClick(mSupportNumber,
                getStringResource(R.string.mdl_sign_in__inactive_account_error_msg_part1), pAction1))
        helpSnackbar.show()
    }

    fun showWrongPasswordResetOptionErrorSnackbar(pAction: Consumer<String>, pThrowable: Throwable) {
        val clickableStringResource = R.string.error__known_invalid_password_reset_now

        // The counter exception selects a message with a placeholder, filled with the attempt
        // count that getResetPasswordStringFromThrowable derives.
        val baseStringResource = if (pThrowable is MdlSignInInvalidPasswordWithCounterCanResetException) {
            R.string.error__known_invalid_password_with_counter
        } else {
            R.string.error__known_invalid_password
        }

        val clickableStringFormatter = getStringResource(clickableStringResource)
        var textToFormat:String?

        if(pThrowable is MdlSignInInvalidPasswordWithCounterCanResetException){
            textToFormat = getStringResource(baseStringResource, getResetPasswordStringFromThrowable(pThrowable))
        }else{
            textToFormat = getStringResource(baseStringResource)
        }

        // The reset text is appended after the chosen message as the tappable part; a tap hands
        // that text to pAction.
        val helpSnackbar = FwfGuiHelper.buildSnackbar(mFloatingActionButton as View,
                createErrorMessageWithSpanActionableClick(clickableStringFormatter, textToFormat!!, pAction))
        helpSnackbar.show()
    }

    // Remaining attempts: 1 when the message mentions '1' (or has no message), otherwise 2
    private fun getResetPasswordStringFromThrowable(pThrowable: Throwable): Int {
        val message = pThrowable.message
        return if (message != null && message.indexOf('1') == -1) {
            2
        } else {
            1
        }
    }

    fun showPatientsOnlyErrorSnackbar(pMessage: String) {
        val helpSnackbar = FwfGuiHelper.buildSnackbar(mFloatingActionButton as View, pMessage)
        helpSnackbar.show()
    }

    // A forced update offers only the upgrade button and is built with false as its last argument;
    // otherwise a not-now button is added too. The Single emits the Boolean the dialog produces.
    fun getUpdateAppDialogObservable(pMessage: String, pForceUpdate: Boolean): Single<Boolean> {
        return if (pForceUpdate) {
            FwfGuiHelper.buildObservableConfirmationDialog(activity as Activity, R.string.upgrade_application, pMessage, R.string.upgrade, false)
        } else FwfGuiHelper.buildObservableConfirmationDialog(
                activity as Activity, R.string.upgrade_application, pMessage, R.string.upgrade, R.string.not_now, false)
    }

    // Builds the base message, a space, then the clickable text, with the span starting at the
    // space: a 30-character base and 9-character link give a span from 30 to 40.
    private fun createErrorMessageWithSpanActionableClick(pClickableSapnText: String, pBaseTextMessage: String, pConsumer: Consumer<String>): SpannableStringBuilder {
        val text = SpannableStringBuilder()
        val spannableClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                try {
                    // The consumer receives the clickable text itself; any exception it throws is
                    // logged and swallowed.
                    pConsumer.accept(pClickableSapnText)
                } catch (e: Exception) {
                    LogUtil.d(this, e.message, e)
                }

            }

            // The link is drawn without an underline, in CornflowerBlue.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(activity, R.color.x11__CornflowerBlue)
            }
        }
        text.append(pBaseTextMessage)
        val start = text.length
        text.append(" ")
        text.append(pClickableSapnText)
        text.setSpan(spannableClick, start, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }


    // Only sets the checked state; visibility is handled by fingerprintCheckboxStatus.
    fun checkFingerprintCheckbox(areCredentialsStored: Boolean) {
        mUseFingerprintCheckBox.isChecked = areCredentialsStored
    }

    fun fingerprintButtonVisibility(showFingerprintAssets: Boolean) {
        // GONE rather than INVISIBLE, so a hidden button takes no layout space.
        val visibility = if (showFingerprintAssets) View.VISIBLE else View.GONE
        mTriggerFingerprintButton.visibility = visibility
    }

    // setDefaultUsername calls this with true when it prefills a username.
    fun checkRememberMeCheckbox(checkIt: Boolean) {
        mRememberUsernameCheckBox.isChecked = checkIt
    }

    // True disables the submit button and shows the progress bar; false hides the bar and
    // re-enables the button. Sign-in taps call it with true, so callers must pass false after a
    // failure.
    fun loggingInEffect(isLoggingIn: Boolean) {
        if (isLoggingIn) {
            mFloatingActionButton.disable()
            mProgressBar.visibility = View.VISIBLE
        } else {
            hideProgressBar()
            mFloatingActionButton.enable()
        }

    }

    // Always makes the checkbox visible, then checks it only when a password is stored.
    fun fingerprintCheckboxStatus(isPasswordStored: Boolean) {
        mUseFingerprintCheckBox.visibility = View.VISIBLE
        checkFingerprintCheckbox(isPasswordStored)
    }

    fun showToast(message: CharSequence) {
        // Uses the short toast duration.
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

}
