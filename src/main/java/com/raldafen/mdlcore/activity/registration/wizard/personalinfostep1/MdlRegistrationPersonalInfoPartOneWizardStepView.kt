/*
 * Form view for the first personal-info step. ButterKnife fills six EditText fields, getStepForm
 * reads them into a basic-info object, and FAB taps pass only when isFormValid succeeds.
 * Validation writes its messages straight onto each field's error, setting or clearing them on
 * every tap. The mediator calls initFields and showUsernameTaken.
 */
package com.raldafen.mdlcore.activity.registration.wizard.personalinfostep1

import android.util.Patterns
import android.widget.EditText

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
 * Name, e-mail, username and password, each checked before the FAB lets the step go on.
 */
class MdlRegistrationPersonalInfoPartOneWizardStepView @Inject constructor(activity: MdlRodeoActivity<*>, viewBindingAction: Consumer<RodeoView<MdlRodeoActivity<*>>>)
    : FwfRodeoWizardStepView<MdlRodeoActivity<*>>(activity, viewBindingAction) {

    @BindView(R2.id.registration_first_name)
    lateinit var mFirstName: EditText
    @BindView(R2.id.registration_last_name)
    lateinit var mLastName: EditText
    @BindView(R2.id.registration_email)
    lateinit var mEmail: EditText
    @BindView(R2.id.registration_username)
    lateinit var mUsername: EditText
    @BindView(R2.id.registration_password)
    lateinit var mPassword: EditText
    @BindView(R2.id.registration_password_confirmation)
    lateinit var mPasswordConfirmation: EditText

    /**
     * Emits the entered info on each FAB tap with every field valid; otherwise marks the fields in
     * error and emits nothing.
     */
    val submitButtonObservable: Observable<MdlRegistrationWizardPayloadBasicInfo>
        get() = mFloatingActionButton!!.clickObservable
            .filter { isFormValid() }
            .map { stepForm }

    override fun getLayoutResource(): Int = R.layout.page__registration_personal_info_part_one

    /**
     * Names, e-mail and username are trimmed, but the passwords are not, so any surrounding spaces
     * in a password are kept as typed.
     */
    override fun getStepForm(): MdlRegistrationWizardPayloadBasicInfo =
        MdlRegistrationWizardPayloadBasicInfo.builder()
            .firstName(mFirstName.text.toString().trim())
            .lastName(mLastName.text.toString().trim())
            .emailAddress(mEmail.text.toString().trim())
            .username(mUsername.text.toString().trim())
            .password(mPassword.text.toString())
            .passwordConfirmation(mPasswordConfirmation.text.toString())
            .build()

    fun initFields(pBasicInfo: MdlRegistrationWizardPayloadBasicInfo?) {
        // A null section leaves the form as laid out. The passwords are never refilled, so they
        // must be typed again.
        pBasicInfo ?: return
        mFirstName.setText(pBasicInfo.firstName)
        mLastName.setText(pBasicInfo.lastName)
        mEmail.setText(pBasicInfo.emailAddress)
        mUsername.setText(pBasicInfo.username)
    }

    fun showUsernameTaken() {
        mUsername.error = getStringResource(R.string.registration__username_taken)
    }

    private fun isFormValid(): Boolean {
        // map runs check on all six fields before all reads the results, so every blank field gets
        // its required error in one tap, not just the first.
        val required = listOf(mFirstName, mLastName, mEmail, mUsername, mPassword, mPasswordConfirmation)
            .map { field -> check(field, field.text.toString().isNotBlank(), R.string.fwf__input_is_required) }
            .all { it }
        // If any field is blank, the format and match checks are skipped. The required pass has
        // already set or cleared each field's error, including any earlier format or mismatch
        // message.
        if (!required) {
            return false
        }
        // Both checks run before the &&, so one tap can flag a malformed address and mismatched
        // passwords together. For example, "abc" and "abd" pass the required check but set the
        // mismatch error on the confirmation field.
        val emailValid = check(mEmail, Patterns.EMAIL_ADDRESS.matcher(mEmail.text.toString().trim()).matches(), R.string.registration__validation_email_invalid)
        val passwordsMatch = check(mPasswordConfirmation, mPassword.text.toString() == mPasswordConfirmation.text.toString(), R.string.registration__validation_passwords_do_not_match)
        return emailValid && passwordsMatch
    }

    private fun check(pField: EditText, pIsValid: Boolean, pErrorResId: Int): Boolean {
        // Sets the message on failure and clears it on success, so an error the user has fixed
        // disappears on the next tap.
        pField.error = if (pIsValid) null else getStringResource(pErrorResId)
        return pIsValid
    }
}
