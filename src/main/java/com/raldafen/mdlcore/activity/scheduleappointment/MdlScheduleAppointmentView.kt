/*
 * Binds the appointment-scheduling screen's date, consultation-type, time-slot and phone widgets
 * and hands their user events to the activity as Rx streams. After the views are bound,
 * onPostBindViews adds error messages, sets the date to now and attaches a minimum-date rule;
 * initObservables then builds the floating-button, consultation-type and date streams.
 * Availability data arrives through updateAppointmentTimeList, which either shows time slots with
 * matching consultation buttons or swaps them all for a single request-appointment button. The
 * flag set by getBHConsultationTimeList is shared state: it decides whether
 * filterTimesByConsultationType later keeps or clears the selected time.
 */
package com.raldafen.mdlcore.activity.scheduleappointment

import android.view.View
import android.widget.ScrollView
import android.widget.TextView

import androidx.core.util.Pair

import butterknife.BindView

import com.google.android.material.button.MaterialButton
import com.google.common.collect.Lists
import com.jakewharton.rxbinding2.view.RxView
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.activity.findprovider.payload.MdlAppointmentCreationType
import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload
import com.raldafen.mdlcore.activity.findprovider.payload.MdlScheduleAppointmentPayload
import com.raldafen.mdlcore.fwfrodeo.fwf.enumz.FwfValidationScope
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfDataAdapter
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfErrorInfo
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfValidationRule
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfHorizontalListButtonTimeWidget
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialDateWidget
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialPhoneNumberWidget
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfNotification
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfSegmentedButtonWidget
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoActivity
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoFormView
import com.raldafen.models.enumz.MdlConsultationType
import com.raldafen.models.model.MdlProviderAvailability
import com.raldafen.models.model.MdlProviderAvailableHour

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import java.util.Calendar
import java.util.Date
import java.util.Locale

import javax.inject.Inject

/**
 * The activity is both the host and the type parameter of the form view, and the binding action is
 * passed straight to the base class.
 */
class MdlScheduleAppointmentView @Inject constructor(
    pActivity: MdlScheduleAppointmentActivity,
    mViewBindingAction: Consumer<RodeoView<MdlScheduleAppointmentActivity>>
) : FwfRodeoFormView<MdlScheduleAppointmentActivity>(pActivity, mViewBindingAction) {

    @BindView(R.id.activity__schedule_appointment_date_spinner)
    lateinit var mAppointmentDateWidget: FwfMaterialDateWidget

    @BindView(R.id.activity__schedule_appointment_communication_type_picker)
    lateinit var mConsultationTypeButtonWidget: FwfSegmentedButtonWidget<Boolean>

    @BindView(R.id.activity__schedule_appointment_time_picker)
    lateinit var mHorizontalTimeListButtonWidget: FwfHorizontalListButtonTimeWidget

    @BindView(R.id.screen_schedule_appointment_layout_phone_number_edittext)
    lateinit var mPhoneNumberWidget: FwfMaterialPhoneNumberWidget

    @BindView(R.id.screen_schedule_appointment_phone_number_label_textview)
    lateinit var mPhoneNumberLabel: TextView


    @BindView(R.id.activity__schedule_appointment_progress_bar)
    lateinit var mProgressBar: FwfProgressBarWidget

    @BindView(R.id.screen_schedule_appointment_scrollview)
    lateinit var mScrollView: ScrollView

    @BindView(R.id.screen_schedule_appointment_request_appointment_material_button)
    lateinit var mRequestAppointmentButton: MaterialButton

    /**
     * The true value stands for video and false for phone; isVideoSelected returns these values.
     * The same instances are reused so setChecked gets back an option that is in the current
     * option list.
     */
    private val mVideoSegmentedButton: FwfSegmentedButtonWidget.SegmentedButtonOption<Boolean>

    /**
     * Holds the single hour built by getBHConsultationTimeList.
     */
    private var mSelectedProviderHour: MdlProviderAvailableHour? = null

    private val mPhoneSegmentedButton: FwfSegmentedButtonWidget.SegmentedButtonOption<Boolean>

    /**
     * Set only by getBHConsultationTimeList; when true, filterTimesByConsultationType keeps the
     * current time selection.
     */
    private var mIsBHMessageAppointment: Boolean = false

    /**
     * Null while the date widget holds no calendar.
     */
    val selectedDate: Date?
        get() = mAppointmentDateWidget.data?.time

    /**
     * Each click emits REQUEST together with the date read at the moment of the click, not the
     * date from when the stream was built.
     */
    val requestAppointmentButtonClick: Observable<Pair<MdlAppointmentCreationType, Date?>>
        get() = RxView.clicks(mRequestAppointmentButton)
            .map { o -> Pair(MdlAppointmentCreationType.REQUEST, selectedDate) }

    /**
     * Null when no segmented option is checked.
     */
    val isVideoSelected: Boolean?
        get() = mConsultationTypeButtonWidget.data

    override fun getLayoutResource(): Int {
        return R.layout.activity__schedule_appointment
    }

    init {
        mVideoSegmentedButton = FwfSegmentedButtonWidget.SegmentedButtonOption(true, R.string.consultation_type_video, R.drawable.ic_mdl__icon_video_camera)
        mPhoneSegmentedButton = FwfSegmentedButtonWidget.SegmentedButtonOption(false, R.string.consultation_type_phone, R.drawable.ic_mdl__icon_phone)
    }

    /**
     * Error mappings come first, then the date is set to now, then the minimum-date rule is added,
     * so the rule always starts from a valid current date.
     */
    override fun onPostBindViews() {
        super.onPostBindViews()
        initAppointmentDateWidget()
        initAppointmentDateSpinner()
        addValidationRuleMinimumAppointmentDate()
    }

    private fun initAppointmentDateWidget() {
        // 2 is the "input required" failure code
        mAppointmentDateWidget.addErrorMapping(2, FwfErrorInfo.withMessageResource(R.string.fwf__input_is_required))
        // The required-input message is registered on the type and time widgets too, not only on
        // the date widget.
        mConsultationTypeButtonWidget.addErrorMapping(2, FwfErrorInfo.withMessageResource(R.string.fwf__input_is_required))
        mHorizontalTimeListButtonWidget.addErrorMapping(2, FwfErrorInfo.withMessageResource(R.string.fwf__input_is_required))
    }

    override fun initObservables() {
        super.initObservables()
        // bindFormData runs on every click, so each emission reflects the widgets' values at that
        // moment.
        floatingActionButtonObservable = mFloatingActionButton.clickObservable.map { o -> bindFormData() }

        // Events whose payload is empty are dropped, so subscribers only receive the true (video)
        // or false (phone) value.
        consultationTypeButtonObservable = mConsultationTypeButtonWidget
            .eventObservable
            .map{ consultationTypeButtonEvent -> consultationTypeButtonEvent.payload }
            .filter { optionalConsultationTypeData -> optionalConsultationTypeData.isPresent() }
            .map { consultationTypeData -> consultationTypeData.get() }

        // The date value is replaced by a fixed marker that only signals a change; subscribers
        // read selectedDate to get the date itself.
        dateObservable = mAppointmentDateWidget.eventObservable.map<Any> { dateEvent -> FwfNotification.INSTANCE }
    }

    lateinit var consultationTypeButtonObservable: Observable<Boolean>
        private set

    lateinit var floatingActionButtonObservable: Observable<Pair<MdlScheduleAppointmentPayload, String>>
        private set

    lateinit var dateObservable: Observable<Any>
        private set

    fun setNextAvailabilityDate(pProviderAvailability: MdlProviderAvailability) {
        // An absent next-available date is passed to setDate as null.
        mAppointmentDateWidget.setDate(pProviderAvailability.nextAppointmentAvailableDate.orNull())
    }

    /**
     * Expects a time to be selected: the non-null assertion on the time widget's data throws when
     * none is. The phone text is paired with the payload as it stands.
     */
    private fun bindFormData(): Pair<MdlScheduleAppointmentPayload, String> {
        val data = mHorizontalTimeListButtonWidget.data

        val payload = MdlScheduleAppointmentPayload.builder()
            .appointmentStartTime(data?.timeSlot?.orNull())
            .physAvailabilityId(data!!.physAvailabilityId.orNull())
            .build()
        return Pair.create(payload, mPhoneNumberWidget.data)
    }

    fun updateAppointmentTimeList(pAvailableHours: List<MdlProviderAvailableHour>?, staticConsultationType: Set<MdlConsultationType>?) {
        // A null or empty list still replaces the widget data, so slots from an earlier date are
        // cleared.
        mHorizontalTimeListButtonWidget.setData(pAvailableHours ?: ArrayList())

        if (pAvailableHours != null && !pAvailableHours.isEmpty()) {
            hideRequestAppointmentButton()


            // Takes the union of every hour's consultation types; hours with {VIDEO} and {PHONE}
            // give {VIDEO, PHONE}, which shows both buttons.
            val mergedSet = HashSet<MdlConsultationType>()
            for (mdlProviderAvailableHour in pAvailableHours) {

                val consultationTypes = mdlProviderAvailableHour.component3().orNull()
                if (consultationTypes != null) {
                    mergedSet.addAll(consultationTypes)
                }
            }
            // A static set wins even when it is empty; an empty set has size 0 and so shows both
            // buttons unchecked.
            var consultationTypesToUse = staticConsultationType ?: mergedSet
            setSelectedCommunicationType(consultationTypesToUse)
        } else {
            showRequestAppointmentButton()
        }

    }

    /**
     * With no slots, the type, time and phone inputs are all hidden and only the request button is
     * left.
     */
    private fun showRequestAppointmentButton() {
        mConsultationTypeButtonWidget.visibility = View.GONE
        mHorizontalTimeListButtonWidget.visibility = View.GONE
        mPhoneNumberLabel.visibility = View.GONE
        mPhoneNumberWidget.visibility = View.GONE
        mRequestAppointmentButton.visibility = View.VISIBLE
    }

    private fun hideRequestAppointmentButton() {
        mConsultationTypeButtonWidget.visibility = View.VISIBLE
        mHorizontalTimeListButtonWidget.visibility = View.VISIBLE
        mPhoneNumberLabel.visibility = View.VISIBLE
        mPhoneNumberWidget.visibility = View.VISIBLE
        mRequestAppointmentButton.visibility = View.GONE
    }

    /**
     * A null set leaves the widget exactly as it was, without resetting it.
     */
    fun setSelectedCommunicationType(pConsultationTypes: Set<MdlConsultationType>?) {
        if (pConsultationTypes == null) {
            return
        }

        mConsultationTypeButtonWidget.resetData()

        // Exactly one type shows only that button and checks it. A set of size 0 or of two or more
        // shows both buttons with neither checked.
        if (pConsultationTypes.size == 1) {
            val pConsultationTypeSingle = pConsultationTypes.iterator().next()
            if (pConsultationTypeSingle.isVideo) {
                val videoOnlyOptions = Lists.newArrayList(mVideoSegmentedButton)
                mConsultationTypeButtonWidget.setSegmentedButtonOptions(videoOnlyOptions)
                mConsultationTypeButtonWidget.setChecked(mVideoSegmentedButton)
            } else {
                val phoneOnlyOptions = Lists.newArrayList(mPhoneSegmentedButton)
                mConsultationTypeButtonWidget.setSegmentedButtonOptions(phoneOnlyOptions)
                mConsultationTypeButtonWidget.setChecked(mPhoneSegmentedButton)
            }
        } else {
            val segmentedButtonOptions = Lists.newArrayList(mVideoSegmentedButton, mPhoneSegmentedButton)
            mConsultationTypeButtonWidget.setSegmentedButtonOptions(segmentedButtonOptions)

        }
    }

    /**
     * Hiding the bar also reveals the scroll view, but showProgressBar does not hide it again.
     */
    fun hideProgressBar() {
        mProgressBar.visibility = View.GONE
        mScrollView.visibility = View.VISIBLE
    }

    fun showProgressBar() {
        mProgressBar.visibility = View.VISIBLE
    }

    private fun initAppointmentDateSpinner() {
        mAppointmentDateWidget.setDate(Calendar.getInstance())
    }

    /**
     * Dates before the start of today fail with code 19 and show the minimum-date message. Any
     * time today passes, and an empty date returns 0 from this rule.
     */
    private fun addValidationRuleMinimumAppointmentDate() {

        // Fails with code 19 when the selected date is before today
        val minimumAppointmentDateRule = FwfValidationRule.builder<Calendar>()
            .dataAdapter(object : FwfDataAdapter<Calendar> {
                override fun getData(): Calendar? {
                    return mAppointmentDateWidget.data
                }
            })
            .validationFunction { dataAdapter ->
                val calendar = dataAdapter.data
                val failureCode: Int
                if (calendar != null) {
                    // Midnight is taken in the device's default time zone; the Locale only picks
                    // the calendar's week conventions. For example, yesterday at 23:59 is before
                    // today at 00:00:00.000 and fails with 19.
                    var todayMidnight = Calendar.getInstance(Locale.US)
                    todayMidnight.set(Calendar.HOUR_OF_DAY, 0)
                    todayMidnight.set(Calendar.MINUTE, 0)
                    todayMidnight.set(Calendar.SECOND, 0)
                    todayMidnight.set(Calendar.MILLISECOND, 0)

                    failureCode = if (calendar.before(todayMidnight)) {
                        19
                    } else {
                        0
                    }

                } else {

                    failureCode = 0

                }

                failureCode
            }
            .build()

        // The rule is added at widget scope on the date widget only.
        mAppointmentDateWidget.addValidationRule(FwfValidationScope.WIDGET, minimumAppointmentDateRule)
        mAppointmentDateWidget.addErrorMapping(19,
            FwfErrorInfo.withMessageResource(R.string.find_provider_search_criteria_validation_minimum_appointment_date))
    }

    /**
     * True filters the slots to VIDEO and false to PHONE. Null shows every time again.
     */
    fun filterTimesByConsultationType(pIsVideoSelected: Boolean?) {

        // Filter hour times list based on selected consultation type
        if (pIsVideoSelected != null) {
            mHorizontalTimeListButtonWidget.filterByConsultationType(
                    if (pIsVideoSelected) MdlConsultationType.VIDEO else MdlConsultationType.PHONE)
        } else {
            mHorizontalTimeListButtonWidget.displayAllTimes()
        }
        // Outside the behavioral flow, any chosen time is cleared after refiltering. In that flow
        // the preselected slot is kept.
        if (!mIsBHMessageAppointment) {
            mHorizontalTimeListButtonWidget.resetData()
        }
    }

    /**
     * Returns a one-element list holding an hour built from the payload's next available date and
     * behavioral slot id. The date is used as both the start date and the time slot. It also
     * stores the behavioral flag that filterTimesByConsultationType reads later.
     */
    fun getBHConsultationTimeList(pPayload: MdlFindProviderWizardPayload, pProviderProfile: Set<MdlConsultationType>?): List<MdlProviderAvailableHour> {
        mIsBHMessageAppointment = pPayload.isBehavioralAppointmentRequestedConfirmation
        val providerList = ArrayList<MdlProviderAvailableHour>()
        val providerAvailability = pPayload.selectedProviderAvailability
        val startDate = providerAvailability?.nextAppointmentAvailableDate?.orNull()

        mSelectedProviderHour = MdlProviderAvailableHour.builder()
                .consultationTypes(pProviderProfile ?: HashSet())
                .timeSlot(startDate)
                .physAvailabilityId(pPayload.behavioralTimeSlotId)
                .startDate(startDate)
                .build()

        providerList.add(mSelectedProviderHour!!)
        return providerList
    }

    fun disableCalendar() {
        // Makes the date widget read-only, so the user can no longer change the date.
        mAppointmentDateWidget.setReadOnlyState(true)
    }

    fun populatePhoneWidget(pPhone: String) {
        mPhoneNumberWidget.setText(pPhone)
    }

    fun selectTime(pBehavioralTimeSlotId: Int?) {
        // Selects the slot whose time-slot id matches; the id is passed on unchanged, even when it
        // is null.
        mHorizontalTimeListButtonWidget.setSelectedProviderAvailableHourByTimeSlotId(pBehavioralTimeSlotId)
    }

}
