package com.raldafen.mdlcore.page.dashboard

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.jakewharton.rxbinding2.view.RxView
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.activity.oncallthankyou.MdlOnCallConsultationAbstractView
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper
import com.raldafen.mdlcore.fwfrodeo.fwf.form.FwfFormButtonWidget
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialPhoneNumberWidget
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget
import com.raldafen.mdlcore.page.dashboard.adapters.MdlDashboardFamilyMembersAdapter
import com.raldafen.mdlcore.page.dashboard.models.CustomBannerUiModel
import com.raldafen.models.enumz.fwf.FwfState
import com.raldafen.models.model.MdlFamilyEligibleMember
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class MdlDashboardView : MdlOnCallConsultationAbstractView() {

    private var stateLocationContainer: View? = null
    private lateinit var stateLocationTextView: TextView

    @BindView(R.id.page_dashboard_waitTimeContainer)
    lateinit var mWaitTimeContainer: LinearLayout

    @BindView(R.id.page_dashboard_waitTimeMessage)
    lateinit var mWaitTimeMessage: TextView

    @BindView(R.id.page_dashboard_waitTimeInstead)
    lateinit var mWaitInsteadButton: Button

    @BindView(R.id.page_dashboard_emergency_message_text)
    lateinit var mEmergencyMessage: TextView

    @BindView(2131427412)
    lateinit var mAddToCalendarButton: TextView

    @BindView(2131427651)
    lateinit var mCloseButtonMsgStrip: View

    @BindView(2131427821)
    lateinit var mDashboardAppointmentChangePhoneNumberButton: FwfFormButtonWidget

    @BindView(2131427815)
    lateinit var mDashboardAppointmentJoinNowButton: Button

    @BindView(2131427825)
    lateinit var mDashboardAppointmentSwitchToPhoneButton: TextView

    @BindView(2131427854)
    lateinit var mDependentForDependentAppointmentStatusMsg: TextView

    @BindView(2131428392)
    lateinit var mPrimaryForDependentAppointmentStatusMsg: TextView

    @BindView(2131428393)
    lateinit var mPrimaryForDependentAppointmentStatusMsgExpanded: TextView

    @BindView(2131427546)
    lateinit var mScheduleAppointmentChangeDependentPhoneNumberButton: FwfFormButtonWidget

    @BindView(2131428604)
    lateinit var mScheduleAppointmentChangePhoneNumberButton: FwfFormButtonWidget

    @BindView(2131427502)
    lateinit var mScheduleBareAppointmentChangePhoneNumberButton: FwfFormButtonWidget

    var isAppointmentReminderExpanded = false

    var isDependentAppointmentReminderExpanded = false

    val onAuthorizedClicked: Subject<String> = PublishSubject.create()

    val onPayPendingBalanceClicked: Subject<Double> = PublishSubject.create()

    val onCoronaVirusLearnMoreClicked: Subject<CustomBannerUiModel> = PublishSubject.create()

    var mCancelAppointmentSubject: Subject<String> = PublishSubject.create()

    var mCallCostumerServiceSubject: Subject<String> = PublishSubject.create()

    @BindView(R.id.page__dashboard_what_are_you_wating_for_recycler_view)
    lateinit var mWhoIsThisVisitForRecyclerView: RecyclerView

    /**
     * Null when the layout has no state location container, so callers must handle a missing
     * stream.
     */
    val locationClickObservable: Observable<Any>?
        get() = stateLocationContainer?.let { RxView.clicks(it) }

    /**
     * Each read builds a new RxView click stream, and a later subscription replaces the view's
     * earlier click listener.
     */
    val dashboardAppointmentJoinNowClickObservable: Observable<Any>
        get() =  RxView.clicks(mDashboardAppointmentJoinNowButton)

    val dashboardAppointmentSwitchToPhone: Observable<Any>
        get() =  RxView.clicks(mDashboardAppointmentSwitchToPhoneButton)

    /**
     * Every click locks the phone field and the button. The emitted pair is what the subscriber
     * passes to enableSaveButtonAfterUpdate; until then neither can be used again.
     */
    val dashboardAppointmentUpdatePhoneNumberClickObservable
        get() = mDashboardAppointmentChangePhoneNumberButton.clickObservable
                .map{disableFieldsOnSaveButtonClick(mDashboardAppointmentChangePhoneNumberButton,
                        mDashboardAppointmentPhoneNumber)}

    fun getScheduleBareAppointmentUpdatePhoneNumber(): Observable<Pair<FwfFormButtonWidget, FwfMaterialPhoneNumberWidget>> {
        return mScheduleBareAppointmentChangePhoneNumberButton.clickObservable
                .map{disableFieldsOnSaveButtonClick(mScheduleBareAppointmentChangePhoneNumberButton,
                        mConfirmAppointmentPhoneNumberWidget)}
    }

    val scheduledAppointmentUpdatePhoneNumberClickObservable
        get() = mScheduleAppointmentChangePhoneNumberButton.clickObservable
                .map{disableFieldsOnSaveButtonClick(mScheduleAppointmentChangePhoneNumberButton,
                        mScheduleAppointmentPhoneNumberWidget)}

    val scheduleAppointmentUpdateDependentPhoneNumber
        get() = mScheduleAppointmentChangeDependentPhoneNumberButton.clickObservable.
                map{disableFieldsOnSaveButtonClick(mScheduleAppointmentChangeDependentPhoneNumberButton,
        mScheduleDependentAppointmentPhoneNumberWidget)}

    /**
     * The progress bar shows on each cancel request, and doFinally hides it on completion, error
     * or disposal.
     */
    val cancelAppointmentClickObservable: Observable<String>
        get() = mCancelAppointmentSubject
                .doOnNext { showProgressbar() }
                .doFinally { hideProgressbar() }
                //Careful, onError terminates the EventHandler, meaning the Subject will have no more Events, not crashing,
                //just feelings of disapointment.
                .doOnError { hideProgressbar() }

    fun setCurrentState(value: FwfState) {
        // The container may be absent, so only its visibility is skipped, but
        // stateLocationTextView is lateinit and throws if it was never assigned.
        stateLocationContainer?.visibility = View.VISIBLE
        // Stores the enum constant's name rather than a display label so getCurrentState can parse
        // it back.
        stateLocationTextView.text = value.name
    }

    fun getCurrentState(): FwfState {
        // valueOf reverses the name written by setCurrentState. If the text view holds anything
        // else, such as its initial text before a state was set, this throws
        // IllegalArgumentException.
        return FwfState.valueOf(stateLocationTextView.text.toString())
    }

    /**
     * Hides the keyboard and clears focus before locking the field, so no edit can land while the
     * save is in progress.
     */
    private fun disableFieldsOnSaveButtonClick(button: FwfFormButtonWidget, phoneField: FwfMaterialPhoneNumberWidget): Pair<FwfFormButtonWidget, FwfMaterialPhoneNumberWidget> {
        FwfGuiHelper.hideSoftKeyboard(activity)
        phoneField.clearFocus()
        phoneField.setReadOnlyState(true)
        button.setClickable(false)
        return Pair(button, phoneField)
    }

    /**
     * Reverses only the read-only and clickable changes; the keyboard and focus stay as they are.
     */
    fun enableSaveButtonAfterUpdate(button: FwfFormButtonWidget, phoneField: FwfMaterialPhoneNumberWidget) {
        phoneField.setReadOnlyState(false)
        button.setClickable(true)
    }

    private fun showProgressbar() {
        val progressBar = containerView.findViewById<FwfProgressBarWidget>(R.id.progressBarExpanded)
        progressBar.visibility = View.VISIBLE
    }

    private fun hideProgressbar() {
        val progressBar = containerView.findViewById<FwfProgressBarWidget>(R.id.progressBarExpanded)
        progressBar.visibility = View.GONE
    }

    override fun getLayoutResource(): Int {
        return R.layout.page__dashboard
    }

    override fun onPostBindViews() {
        super.onPostBindViews()
        setBackground()
        initBottomSheet()
        initDependentBottomSheet()
        initCancelStringSpan()

        // Who Is This Visit For? Section
        mWhoIsThisVisitForRecyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        mWhoIsThisVisitForRecyclerView.adapter = mFamilyMembersAdapter
    }

    val addFamilyMemberItemClickObservable: Observable<Any>
        get() = mFamilyMembersAdapter
                .familyMemberItemClickObservable
                .filter { it is MdlDashboardFamilyMembersAdapter.MdlFamilyMemberEvent.AddFamilyMember }
                .cast(Any::class.java)

    /**
     * Set true by onPatientSelection; nothing in this class resets it.
     */
    var aUserHasBeenSelected = false

    /**
     * Filters the same adapter stream as addFamilyMemberItemClickObservable, keeping only
     * selection events. The flag is set only while this stream is subscribed.
     */
    val onPatientSelection: Observable<MdlFamilyEligibleMember>
        get() = mFamilyMembersAdapter
                .familyMemberItemClickObservable
                .filter { it is MdlDashboardFamilyMembersAdapter.MdlFamilyMemberEvent.SelectFamilyMember }
                .cast(MdlDashboardFamilyMembersAdapter.MdlFamilyMemberEvent.SelectFamilyMember::class.java)
                .map { it.member }
                .doOnNext { aUserHasBeenSelected = true }

    /**
     * Shows the small progress bar before the click reaches subscribers; hiding it is left to
     * them.
     */
    val waitInsteadClickObservable: Observable<Any>
        get() = RxView.clicks(mWaitInsteadButton)
                .doOnNext { showSmallProgressBar() }
}
