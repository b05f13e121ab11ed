/*
 * Runs the appointment-request form inside a Rodeo form view. It binds the form widgets, wires
 * their validation rules and error messages, and turns each floating action button click into an
 * updated wizard payload. onPostBindViews sets up the widgets. updateView stores the incoming
 * wizard payload and prefills the phone and reason fields. initObservables then builds the click
 * stream, which reads the form and merges it into that stored payload. updateView must run before
 * any click reaches the map step, because the stored payload is dereferenced with !!. In this
 * class, loading is cleared only on the error path.
 */
package com.raldafen.mdlcore.activity.requestappointment

import android.view.View

import butterknife.BindView

import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.R2
import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload
import com.raldafen.mdlcore.activity.findprovider.payload.MdlRequestAppointmentPayload
import com.raldafen.mdlcore.extensions.SpinnerOption
import com.raldafen.mdlcore.extensions.toSpinnerOption
import com.raldafen.mdlcore.extensions.toSpinnerOptions
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper
import com.raldafen.mdlcore.fwfrodeo.fwf.enumz.FwfValidationScope
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfDataAdapter
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfErrorInfo
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfPatterns
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfValidationRule
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfAutocompleteEditTextWidget
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfDateWidget
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfEditTextWidget
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfGenericAutocompleteEditTextWidget
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfPhoneNumberWidget
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfSpinnerWidget
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfValidationRuleHelper
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoFormView
import com.raldafen.models.enumz.MdlConsultationType
import com.raldafen.models.enumz.MdlPatientAppointmentPreferredTime

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

import java.util.Calendar
import java.util.Date
import java.util.Locale

import javax.inject.Inject

/**
 * The activity and a binding callback are injected and handed to the base form view, which owns
 * binding and the floating action button used below.
 */
class MdlRequestAppointmentView @Inject
constructor(activity: MdlRequestAppointmentActivity, viewBindingAction: Consumer<RodeoView<MdlRequestAppointmentActivity>>) : FwfRodeoFormView<MdlRequestAppointmentActivity>(activity, viewBindingAction) {

    @BindView(R2.id.mAdditionalCommentsWidget)
    lateinit var mAdditionalCommentsWidget: FwfEditTextWidget

    @BindView(R2.id.mConsultationTypeSpinner)
    lateinit var mConsultationTypeSpinner: FwfSpinnerWidget<SpinnerOption<MdlConsultationType>>

    @BindView(R2.id.mPhoneNumberWidget)
    lateinit var mPhoneNumberWidget: FwfPhoneNumberWidget

    @BindView(R2.id.mPreferredDateWidget)
    lateinit var mPreferredDateWidget: FwfDateWidget

    @BindView(R2.id.mPreferredTimeWidget)
    lateinit var mPreferredTimeWidget: FwfSpinnerWidget<SpinnerOption<MdlPatientAppointmentPreferredTime>>

    @BindView(R2.id.mProgressBar)
    lateinit var mProgressBar: FwfProgressBarWidget

    @BindView(R2.id.mReasonWidget)
    lateinit var mReasonWidget: FwfAutocompleteEditTextWidget
    
    // Null until updateView is called. Every click copies this payload, so it must be set first.
    private var mWizardPayload: MdlFindProviderWizardPayload? = null
    // Assigned only in initObservables. Reading it earlier throws
    // UninitializedPropertyAccessException.
    lateinit var floatingActionButtonObservable: Observable<MdlFindProviderWizardPayload>

    override fun getLayoutResource(): Int {
        return R.layout.activity__request_appointment
    }

    override fun onPostBindViews() {
        super.onPostBindViews()

        // The preferred-time adapter is set here, after binding, so the spinner exists and has a
        // default selection before any validation or submit reads it.
        initPreferredTimeSpinner()
        addValidationRuleMinimumPreferredDate()
        // Error code 2 is mapped to a required-input message on each of these widgets. The
        // consultation type spinner uses a different string resource for the same code.
        mPreferredDateWidget.addErrorMapping(2, FwfErrorInfo.withMessageResource(R.string.find_provider_validation_message_input_required))
        mPreferredTimeWidget.addErrorMapping(2, FwfErrorInfo.withMessageResource(R.string.find_provider_validation_message_input_required))
        mPhoneNumberWidget.addErrorMapping(2, FwfErrorInfo.withMessageResource(R.string.find_provider_validation_message_input_required))
        mConsultationTypeSpinner.addErrorMapping(2, FwfErrorInfo.withMessageResource(R.string.fwf__input_is_required))

        initReasonAutocompleteWidget()
    }

    private fun initReasonAutocompleteWidget() {
        // Attaches a regex rule that reports code 5 when the reason text does not match the
        // pattern. Codes 5, 2 and 6 each get their own message below.
        FwfValidationRuleHelper.regexRule(mReasonWidget, FwfPatterns.AT_LEAST_ONE_CHARACTER, 5)
        mReasonWidget.addErrorMapping(5, FwfErrorInfo.withMessageResource(R.string.fwf__input_alpha_required))
        mReasonWidget.addErrorMapping(2, FwfErrorInfo.withMessageResource(R.string.fwf__input_is_required))
        mReasonWidget.addErrorMapping(6, FwfErrorInfo.withMessageResource(R.string.find_provider_validation_reason_too_long))
    }

    fun addChiefComplaintsAutocompleteData(pChiefComplaintList: List<String>) {
        // The suggestions are stored only while the reason widget is visible. When it is hidden,
        // the list is dropped, not queued.
        if (isViewVisible(mReasonWidget)) {
            mReasonWidget.getAdapter<FwfGenericAutocompleteEditTextWidget.FwfAutoCompleteBaseAdapter>().putAll(pChiefComplaintList)
        }
    }

    override fun initObservables() {
        super.initObservables()
        initFloatingActionButtonObservable()
    }

    private fun initFloatingActionButtonObservable() {
        // The stream is cold, so nothing runs until it is subscribed. doOnNext comes first so the
        // button is disabled and the progress bar shown before the form is read.
        floatingActionButtonObservable = mFloatingActionButton.clickObservable
                .doOnNext{ setLoading(true) }
                .map { bindFormData() }
                .map {
                    // Builds a copy of the stored payload with the form values merged in. reason
                    // and availability are also forced with !!, so a payload lacking either throws
                    // here, and the exception reaches the subscriber as an error.
                    mWizardPayload!!.toBuilder()
                            .requestAppointmentPayload(it)
                            .phoneNumber(mPhoneNumberWidget.data)
                            .reason(mWizardPayload!!.reason!!.toBuilder().reason(mReasonWidget.text).build())
                            .availability(mWizardPayload!!.availability!!.withConsultationTypes(mConsultationTypeSpinner.data.value))
                            .build()
                }
    }

    private fun setLoading(pIsLoading: Boolean) {
        // Disabling the button while loading stops further clicks from starting another submit.
        mFloatingActionButton.isEnabled = !pIsLoading
        mProgressBar.visibility = if (pIsLoading) View.VISIBLE else View.GONE
    }

    override fun showErrorSnackbarAndReportCrash(pThrowable: Throwable?) {
        super.showErrorSnackbarAndReportCrash(pThrowable)
        // Re-enables the form after the base class has shown the error, so the user can retry.
        setLoading(false)
    }

    private fun bindFormData(): MdlRequestAppointmentPayload {
        return MdlRequestAppointmentPayload.builder()
                .appointmentDate(mPreferredDateWidget.date.time)
                .preferredTime(mPreferredTimeWidget.selectedItem.value)
                .additionalComments(mAdditionalCommentsWidget.data)
                .appointmentMethod(mConsultationTypeSpinner.selectedItem.value)
                .build()
    }

    // A null date leaves the calendar at the current moment, so the widget shows now.
    fun initPreferredDateSpinner(pDate: Date?) {
        val cal = Calendar.getInstance()
        if (pDate != null) {
            cal.time = pDate
        }
        mPreferredDateWidget.setDate(cal)
    }

    private fun addValidationRuleMinimumPreferredDate() {
        //Make sure the appointment date is not less than today. Dates before the start of today are marked as invalid.
        mPreferredDateWidget.addValidationRule(
                FwfValidationScope.WIDGET,
                FwfValidationRule.builder<Calendar>()
                        .dataAdapter(object : FwfDataAdapter<Calendar> {
                            // Reads the widget's current value each time the rule runs, not a copy
                            // taken when the rule was added.
                            override fun getData(): Calendar? {
                                return mPreferredDateWidget.data
                            }
                        })
                        .validationFunction ({ dataAdapter ->
                            var errorCode = 0
                            val date = dataAdapter.data
                            if (date != null) {
                                // Truncates the current time to midnight. For example, at 15:30
                                // today becomes 00:00:00.000 of the same day. A chosen date of
                                // 23:59 yesterday is before it and yields 19, while 00:00 today is
                                // not before it and yields 0. Only the locale is fixed here; the
                                // default time zone still applies.
                                val today = Calendar.getInstance(Locale.US)
                                today.set(Calendar.HOUR_OF_DAY, 0)
                                today.set(Calendar.MINUTE, 0)
                                today.set(Calendar.SECOND, 0)
                                today.set(Calendar.MILLISECOND, 0)

                                if (date.before(today)) {
                                    errorCode = 19
                                }
                            }
                            // 0 means valid. A null date also returns 0, so an empty value is not
                            // rejected by this rule.
                            errorCode
                        })
                        .build()
        )

        // Maps code 19 from the rule above to the minimum-date message.
        mPreferredDateWidget.addErrorMapping(19, FwfErrorInfo.withMessageResource(R.string.find_provider_search_criteria_validation_minimum_appointment_date))
    }

    fun updateView(pWizardPayload: MdlFindProviderWizardPayload) {
        // Stored before the form is refreshed so that later clicks merge into this same payload.
        mWizardPayload = pWizardPayload
        updateForm(pWizardPayload)
    }

    private fun updateForm(pWizardPayload: MdlFindProviderWizardPayload) {
        updatePhoneNumber(pWizardPayload.phoneNumber)
        // The safe call passes null to the widget when the payload has no reason object.
        updateReason(pWizardPayload.reason?.reason)
    }

    private fun updateReason(pReason: String?) {
        mReasonWidget.setText(pReason)
    }

    private fun updatePhoneNumber(pPhoneNumber: String?) {
        mPhoneNumberWidget.setText(pPhoneNumber)
    }

    fun showAlertRequestedAppointment(): Single<Boolean> {
        // Emits the result of a confirmation dialog built on the main thread. The attachments
        // variant below uses the same title with a different message.
        return FwfGuiHelper.buildObservableAlertDialogOnMainThread(
            activity,
            R.string.find_provider_request_appointment_confirmation_title,
            R.string.find_provider_request_appointment_confirmation_message
        )
    }

    fun showAlertScheduledAppointmentWithAttachments(): Single<Boolean> {
        return FwfGuiHelper.buildObservableAlertDialogOnMainThread(
            activity,
            R.string.find_provider_request_appointment_confirmation_title,
            R.string.find_provider_request_appointment_confirmation_message_uploading_attachments
        )
    }

    fun getAutocompleteObservable(pSourceObservableProviderFunc: (String) -> Single<List<String>>): Observable<List<String>> {
        // Adapts a caller function returning Single into the Observable-returning Function the
        // widget expects. Each text change from the widget is passed to
        // pSourceObservableProviderFunc.
        return mReasonWidget.getAutocompleteObservable(Function<String, Observable<List<String>>> {
            pSourceObservableProviderFunc.invoke(it).toObservable()
        })
    }

    fun setConsultationOptions(pListConsultationTypes: List<MdlConsultationType>) {
        val options = mutableListOf<FwfSpinnerWidget.ResourceSpinnerOption<MdlConsultationType>?>()
        // A null entry at index 0 gives the spinner an empty first row, so no consultation type is
        // chosen until the user picks one.
        options.add(0, null)
        pListConsultationTypes.forEach {
            options.add(it.toSpinnerOption())
        }
        // Replaces the whole adapter, so any earlier selection is lost on each call.
        mConsultationTypeSpinner.adapter = FwfSpinnerWidget.ResourceOptionArrayAdapter(activity, options)
    }

    private fun initPreferredTimeSpinner() {
        // Lists every preferred-time option and preselects MORNING, so this spinner always starts
        // with a value.
        val options = MdlPatientAppointmentPreferredTime.toSpinnerOptions().toMutableList<FwfSpinnerWidget.ResourceSpinnerOption<MdlPatientAppointmentPreferredTime>>()
        mPreferredTimeWidget.adapter = FwfSpinnerWidget.ResourceOptionArrayAdapter(activity, options)
        mPreferredTimeWidget.setSelection(MdlPatientAppointmentPreferredTime.MORNING.toSpinnerOption())
    }

    fun isVideoSelected(): Boolean {
        // Reads the value of the currently selected consultation type and reports whether it is a
        // video type.
        return mConsultationTypeSpinner.data.value.isVideo
    }
}
