package com.raldafen.mdlcore.page.dashboard

import android.app.Activity
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.widget.TextView
import butterknife.BindView
import com.jakewharton.rxbinding2.view.RxView
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.R2
import com.raldafen.mdlcore.activity.oncallthankyou.MdlOnCallConsultationAbstractView
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfBannerWidget
import com.raldafen.mdlcore.page.dashboard.adapters.MdlDashboardFamilyMembersAdapter
import com.raldafen.mdlcore.page.dashboard.models.CustomBannerUiModel
import com.raldafen.mdlcore.util.DisplayUtil
import com.raldafen.mdlcore.util.SpanStringUtil
import com.raldafen.models.model.MdlPatientUpcomingAppointment
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject

class MdlDashboardView @Inject constructor() : MdlOnCallConsultationAbstractView() {

    companion object

    @BindView(R2.id.scheduledAppointmentCancelAppointmentText)
    lateinit var mScheduledAppointmentCancelAppointmentText: TextView

    @BindView(R2.id.scheduledBareAppointmentCancelAppointmentText)
    lateinit var mScheduledBareAppointmentCancelAppointmentText: TextView

    @BindView(R2.id.scheduledBsdAppointmentCancelAppointmentText)
    lateinit var mScheduledBsdAppointmentCancelAppointmentText: TextView

    @BindView(R2.id.addToCalendarButton)
    lateinit var mAddToCalendarButton: TextView

    @BindView(R2.id.mdlDashboardCoronaVirusBanner)
    lateinit var mCoronaVirusBanner: FwfBannerWidget

    /**
     * Each click observable is created on first access and cached, so it must first be read after
     * the container view is inflated; before that, getContainerView()!! throws.
     */
    val healthRecordsCardClickObservable: Observable<Any> by lazy {
        RxView.clicks(getContainerView()!!.findViewById<View>(R.id.mdlDashboardHealthRecordsCard))
    }

    val medicalRecordsCardClickObservable: Observable<Any> by lazy {
        RxView.clicks(getContainerView()!!.findViewById<View>(R.id.mdlDashboardMedicalRecordsCard))
    }

    val appointmentReminderClickObservable: Observable<Any> by lazy {
        RxView.clicks(getContainerView()!!.findViewById<View>(R.id.appointmentReminderLayout))
    }

    val dependentAppointmentReminderClickObservable: Observable<Any> by lazy {
        RxView.clicks(getContainerView()!!.findViewById<View>(R.id.dependantAppointmentReminderLayout))
    }

    //region Buttons Listeners=================================
    val getStartedButtonClickObservable: Observable<MdlDashboardFamilyMembersAdapter.MdlFamilyMemberEvent.SelectFamilyMember> by lazy {
        // Only SelectFamilyMember events pass the filter, so the cast in map cannot fail. retry()
        // resubscribes to the pipe after any error, so one failure does not end click handling for
        // the rest of the view's life.
        applicationContext.adapterEventPipe
                .filter { event -> event is MdlDashboardFamilyMembersAdapter.MdlFamilyMemberEvent.SelectFamilyMember }
                .map { event -> event as MdlDashboardFamilyMembersAdapter.MdlFamilyMemberEvent.SelectFamilyMember }
                .retry()
    }
    //endregion Buttons Listeners==============================

    val dialogTitle: String by lazy {
        getStringResource(R.string.dashboard__dialog__request_on_call_title)
    }

    val dialogMessage: String by lazy {
        getStringResource(R.string.dashboard__dialog__request_on_call_message)
    }

    val callSupportDialogTitle: String by lazy {
        getStringResource(R.string.call_support__dialog__call_support_title)
    }

    val callSupportDialogMessage: String by lazy {
        getStringResource(R.string.call_support__dialog__call_support_message)
    }

    internal val mFamilyMembersAdapter: MdlDashboardFamilyMembersAdapter by lazy {
        MdlDashboardFamilyMembersAdapter(getActivity() as Context)
    }

    lateinit var mCancelAppointmentSubject: Subject<String>

    private val conferenceButtonClickObservable: Observable<Any> by lazy {
        RxView.clicks(getContainerView()!!.findViewById<View>(R.id.conferenceButton))
    }

    /**
     * A PublishSubject only delivers taps to subscribers already attached when the tap happens.
     */
    private var mCallCostumerServiceSubject: Subject<String> = PublishSubject.create()

    // Makes two ranges of the cancel text clickable: one calls customer service, the other cancels the appointment
    private fun initCancelStringSpan() {
        val cancelStringResult = getStringResource(R.string.visit_details__cancel_appointment)
        val initialAppointmentSpannableString = SpannableStringBuilder(cancelStringResult)
        val spanStringUtil: SpanStringUtil = SpanStringUtil()
        // The start and end indexes come from integer resources, not from the text, so editing or
        // translating the cancel string requires updating these four integers to match.
        val spannableStringForString = spanStringUtil.getSpannableStringForString(initialAppointmentSpannableString,
                activity.resources.getInteger(R.integer.mdl_first_start_index_clickable_cancel_string),
                activity.resources.getInteger(R.integer.mdl_first_end_index_clickable_cancel_string),
                mCallCostumerServiceSubject)
        // The second range is applied on top of the first span result, so both clickable ranges
        // end up in one text.
        val annualWellnessSpannableString = SpanStringUtil().getSpannableStringForString(spannableStringForString,
                activity.resources.getInteger(R.integer.mdl_second_start_index_clickable_cancel_string),
                activity.resources.getInteger(R.integer.mdl_second_end_index_clickable_cancel_string), mCancelAppointmentSubject)
        mScheduledAppointmentCancelAppointmentText.setText(annualWellnessSpannableString, TextView.BufferType.SPANNABLE)
        // LinkMovementMethod is what lets a tap inside a span range reach the span; without it the
        // text shows but tapping does nothing.
        mScheduledAppointmentCancelAppointmentText.movementMethod = LinkMovementMethod.getInstance()
        // All three cancel texts show the same content and emit to the same two subjects.
        mScheduledBareAppointmentCancelAppointmentText.setText(annualWellnessSpannableString, TextView.BufferType.SPANNABLE)
        mScheduledBareAppointmentCancelAppointmentText.movementMethod = LinkMovementMethod.getInstance()
        mScheduledBsdAppointmentCancelAppointmentText.setText(annualWellnessSpannableString, TextView.BufferType.SPANNABLE)
        mScheduledBsdAppointmentCancelAppointmentText.movementMethod = LinkMovementMethod.getInstance()
    }

    val bareScheduleAppointmentEditPhoneNumberClickObservable: Observable<Any> by lazy {
        RxView.clicks(getContainerView()!!.findViewById<View>(R.id.bareAppointmentEditPhoneNumberText))
    }

    val scheduleAppointmentEditPhoneNumberClickObservable: Observable<Any> by lazy {
        RxView.clicks(getContainerView()!!.findViewById<View>(R.id.appointmentEditPhoneNumberText))
    }

    val scheduleDependentAppointmentEditPhoneNumberClickObservable: Observable<Any> by lazy {
        RxView.clicks(getContainerView()!!.findViewById<View>(R.id.dependantAppointmentEditPhoneNumberText))
    }

    val dashboardAppointmentNeedHelpClickObservable: Observable<String> by lazy {
        val needHelpText = getContainerView()!!.findViewById<TextView>(R.id.dashboardAppointmentNeedHelp)
        // The text is read at click time, so later changes to the label are reflected in what is
        // emitted.
        RxView.clicks(needHelpText).map { needHelpText.text.toString() }
    }

    val onCallNotContactedPhoneNumberClickObservable: Observable<String> by lazy {
        val phoneNumberText = getContainerView()!!.findViewById<TextView>(R.id.onCallNotContactedPhoneNumberText)
        RxView.clicks(phoneNumberText).map { phoneNumberText.text.toString() }
    }

    //region Getters and Setters====================================================================
    fun getAddToCalendarButtonObservable(pAppointment: MdlPatientUpcomingAppointment): Observable<Pair<MdlPatientUpcomingAppointment, Pair<String, String>>> {
        return buildAddToCalendarButtonObservable(mAddToCalendarButton, pAppointment)
    }

    /**
     * The view is looked up again and a new observable is built on every call; nothing is cached
     * here.
     */
    fun getDependantAddToCalendarButtonObservable(appointment: MdlPatientUpcomingAppointment): Observable<Pair<MdlPatientUpcomingAppointment, Pair<String, String>>> {
        val addToCalendarButton = getContainerView()!!.findViewById<TextView>(R.id.dependantAddToCalendarButton)
        return buildAddToCalendarButtonObservable(addToCalendarButton, appointment)
    }

    private fun buildAddToCalendarButtonObservable(pAddToCalendarButton: View,
                                                   pAppointment: MdlPatientUpcomingAppointment): Observable<Pair<MdlPatientUpcomingAppointment, Pair<String, String>>> {
        // Switching to the main thread first lets showProgressbar touch the UI safely.
        return RxView.clicks(pAddToCalendarButton)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext({ showProgressbar() })
                .map({
                    // Appointments that are not annual wellness pass an empty string into the
                    // title format.
                    val visitType = if (pAppointment.isAnnualWellnessAppointmentType) getStringResource(R.string.mdl__provider_type__annuel_wellness_visit) else ""
                    val startTime = DisplayUtil.formatTimeOnly(pAppointment.startTime.get().time)
                    val doctorName = pAppointment.appointmentProvider.get().fullName.get()
                    val pPair: Pair<String, String>
                    if (pAppointment.consultationType.get().isVideo) {
                        pPair = getStringResource(R.string.mdl_prefixed_calendar_title_video,
                                visitType,
                                doctorName,
                                startTime) to getStringResource(R.string.mdl_calendar_message_video)
                    } else {
                        pPair = getStringResource(R.string.mdl_prefixed_calendar_title_phone,
                                visitType,
                                doctorName,
                                startTime) to getStringResource(R.string.mdl_calendar_message_phone)
                    }
                    // Emits the appointment together with a (title, message) pair.
                    pAppointment to pPair
                })
                .doOnError({ Log.e("fenix", it.message) })
    }

    fun showEventAlreadyCreatedAlert(): Single<Boolean> {
        return FwfGuiHelper.buildObservableAlertDialogOnMainThread(getActivity() as Activity,
                R.string.fwf__empty_string,
                R.string.event_already_added_message,
                false,
                android.R.string.ok)
    }

    fun configureCoronaVirusBannerMessage(coronavirusBannerInfo: CustomBannerUiModel) {
        // When the banner is not present, nothing is changed, so any colors set earlier stay as
        // they were.
        if(coronavirusBannerInfo.isPresent) {

            // The text color is applied to the icon as well, and a null color leaves the current
            // one in place.
            coronavirusBannerInfo.textColor.get()?.let {
                mCoronaVirusBanner.setTextColor(it)
                mCoronaVirusBanner.iconColor(it)
            }

            coronavirusBannerInfo.backgroundColor.get()?.let {
                mCoronaVirusBanner.setBackgroundColor(it)
            }
        }
    }
    //endregion Getters and Setters=================================================================
}
