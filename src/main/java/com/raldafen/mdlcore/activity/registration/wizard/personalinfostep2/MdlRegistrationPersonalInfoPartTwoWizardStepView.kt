/*
 * Builds the second personal-info step of a registration wizard from injected widgets and turns
 * their values into a MdlRegistrationWizardPayloadBasicInfoTwo. After views are bound,
 * onPostBindViews sets the benefit-provider label, a default birth date and error messages.
 * initFields can then restore an earlier payload, and the application constants may force the
 * benefit-provider box on. Callers subscribe to the submit, previous and checkbox observables. A
 * submit click shows the progress bar, which stays visible until hideProgressBar or
 * showErrorSnackbar hides it.
 */
package com.raldafen.mdlcore.activity.registration.wizard.personalinfostep2

import android.view.View
import android.widget.Button
import android.widget.FrameLayout

import butterknife.BindView

import com.jakewharton.rxbinding2.view.RxView
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.R2
import com.raldafen.mdlcore.application.MdlApplicationSupport
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper
import com.raldafen.mdlcore.fwfrodeo.fwf.form.FwfFormButtonWidget
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfErrorInfo
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfCheckBoxHyperlinkWidget
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialCheckBoxWidget
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialDateWidget
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialEditTextWidget
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialGenderSpinnerWidget
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialPhoneNumberWidget
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepView
import com.raldafen.mdlcore.fwfrodeo.util.RodeoUtil
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity
import com.raldafen.services.exception.model.MdlRegistrationInvalidZipcodeException

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import javax.inject.Inject

class MdlRegistrationPersonalInfoPartTwoWizardStepView @Inject constructor(activity: MdlRodeoActivity<*>, viewBindingAction: Consumer<RodeoView<MdlRodeoActivity<*>>>) : FwfRodeoWizardStepView<MdlRodeoActivity<*>>(activity, viewBindingAction) {

    @BindView(R2.id.dateOfBirth)
    lateinit var mDateOfBirth: FwfMaterialDateWidget

    @BindView(R2.id.gender)
    lateinit var mGender: FwfMaterialGenderSpinnerWidget

    @BindView(R2.id.isBenefitProvider)
    lateinit var mIsBenefitProvider: FwfMaterialCheckBoxWidget

    @BindView(R2.id.location)
    lateinit var mLocation: FwfMaterialEditTextWidget

    @BindView(R2.id.phoneNumber)
    lateinit var mPhoneNumber: FwfMaterialPhoneNumberWidget

    @BindView(R2.id.previous_button)
    lateinit var mPreviousButton: Button

    @BindView(R2.id.termsAndConditions)
    lateinit var mTermsAndConditions: FwfCheckBoxHyperlinkWidget

    @BindView(R2.id.progressBarContainer)
    lateinit var mProgressBarContainer: FrameLayout

    @BindView(R2.id.next_button)
    lateinit var mNextButton: FwfFormButtonWidget

    /**
     * Each checkbox event is mapped to the box's checked state read at that moment, not to data
     * carried by the event.
     */
    val isBenefitProviderObservable: Observable<Boolean>
        get() = mIsBenefitProvider.getEventObservable().map { fwfEvent -> mIsBenefitProvider.isChecked() }

    /**
     * The progress bar is shown before the form is read, and stepForm is rebuilt on every click so
     * each emission holds the widget values of that click.
     */
    val submitButtonObservable: Observable<MdlRegistrationWizardPayloadBasicInfoTwo>
        get() = mFloatingActionButton!!
                .clickObservable.doOnNext { fwfEvent -> showProgressBar() }
                .map { fwfEvent -> stepForm }

    val url: String
        get() = this.getStringResource(R.string.terms_and_conditions_url)


    override fun getLayoutResource(): Int = R.layout.page__registration_personal_info_part_two

    /**
     * Builds a new payload from the widgets' current values on every call; it does not cache or
     * validate them.
     */
    public override fun getStepForm(): MdlRegistrationWizardPayloadBasicInfoTwo =
            MdlRegistrationWizardPayloadBasicInfoTwo.builder()
                .dateOfBirth(mDateOfBirth.getDateTime())
                .gender(mGender.gender)
                .phoneNumber(mPhoneNumber.getData())
                .location(mLocation.getData())
                .isBenefitProvider(mIsBenefitProvider.isChecked)
                .build()

    /**
     * Runs after binding, so the lateinit widgets are set by the time these calls touch them.
     * Error code 2 shows the zipcode-required message on location and the confirm message on the
     * terms checkbox.
     */
    override fun onPostBindViews() {
        super.onPostBindViews()

        setBenefitProviderHintText()
        mDateOfBirth.setDefaultRegistrationBirthDate()
        mLocation.addErrorMapping(
                2, FwfErrorInfo.withMessageResource(R.string.fwf__zipcode_is_required)
        )
        mTermsAndConditions.addErrorMapping(2,
                FwfErrorInfo.withMessageResource(R.string.confirm_terms_and_conditions))
    }

    /**
     * Hides the progress bar first so the spinner shown by a submit click is cleared on every
     * failure. An invalid-zipcode failure only shows a snackbar, while any other throwable goes to
     * the superclass, which shows it and reports it.
     */
    override fun showErrorSnackbar(pThrowable: Throwable) {
        hideProgressBar()
        if (pThrowable is MdlRegistrationInvalidZipcodeException) {
            FwfGuiHelper.showSnackbar(mNextButton, R.string.Please_enter_a_valid_zip_code)
        } else {
            super.showErrorSnackbarAndReportCrash(mNextButton, pThrowable)
        }
    }

    /**
     * The label text is a formatted resource that takes the app name from RodeoUtil as its
     * argument.
     */
    private fun setBenefitProviderHintText() {
        mIsBenefitProvider.setLabel(getStringResource(
                R.string.registration__benefit_provider,
                RodeoUtil.getRodeoAppName(activity)
        ))
    }

    /**
     * Emits raw clicks of the previous button, with no progress bar or form snapshot.
     */
    fun getPreviousButtonObservable(): Observable<Any> {
        return RxView.clicks(mPreviousButton)

    }

    fun setButtonTextDone() {
        mNextButton.setText(R.string.registration__submit)
    }

    fun setButtonTextNext() {
        mNextButton.setText(R.string.registration__next)
    }

    fun hideProgressBar() {
        mProgressBarContainer.visibility = View.INVISIBLE
    }


    private fun showProgressBar() {
        mProgressBarContainer.visibility = View.VISIBLE
    }

    /**
     * A null payload leaves the widgets as they are. A null isBenefitProvider leaves the box
     * unchecked.
     */
    fun initFields(pPayload: MdlRegistrationWizardPayloadBasicInfoTwo?) {
        if (pPayload != null) {
            mDateOfBirth.setDate(pPayload.dateOfBirth)
            mGender.setGender(pPayload.gender)
            mPhoneNumber.setText(pPayload.phoneNumber)
            mLocation.setText(pPayload.location)
            val benefitProvider = pPayload.isBenefitProvider
            mIsBenefitProvider.isChecked = benefitProvider != null && benefitProvider
        }
        // Runs after the payload is restored, so the forced check is not undone by a restored
        // false value.
        disableDtcRegistration(MdlApplicationSupport.getApplicationConstants().isSkipToNonDtcRegistration)
    }

    // Forces the benefit-provider option on and locks it when DTC registration is skipped
    private fun disableDtcRegistration(isDTCDisabled: Boolean) {
        // When the flag is false, nothing is reset, so the checked state and read-only state set
        // by an earlier call remain.
        if (isDTCDisabled) {
            mIsBenefitProvider.isChecked = true
            mIsBenefitProvider.setReadOnlyState(true)
        }
    }
}
