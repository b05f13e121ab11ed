package com.raldafen.mdlcore.page.dashboard

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.jakewharton.rxbinding2.view.RxView
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.activity.oncallthankyou.MdlOnCallConsultationAbstractView
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfSimpleDisplayCardViewWidget
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity
import com.raldafen.mdlcore.page.dashboard.models.CustomBannerUiModel
import com.squareup.picasso.Picasso
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import javax.inject.Named

/**
 * Built by injection; isCancelAppointment comes from the binding named
 * "EXTRA__IS_CANCEL_APPOINTMENT" and can be changed after construction.
 */
class MdlDashboardView
@Inject
constructor(
    activity: MdlRodeoActivity<*>,
    viewBindingAction: Consumer<RodeoView<MdlRodeoActivity<*>>>,
    picasso: Picasso,
    @param:Named(
        "EXTRA__IS_CANCEL_APPOINTMENT"
    ) var isCancelAppointment: Boolean
) : MdlOnCallConsultationAbstractView(activity, viewBindingAction) {

    private val picasso: Picasso

    // ButterKnife fills these lateinit views when the layout is bound; reading one before that
    // throws UninitializedPropertyAccessException.
    @BindView(2131428613)
    lateinit var mScrollView: ScrollView

    @BindView(2131428916)
    lateinit var mWhoIsThisVisitForRecyclerView: RecyclerView

    @BindView(2131428066)
    lateinit var mGetStartedButton: Button

    @BindView(2131428919)
    lateinit var mHeaderWidgetContainer: LinearLayout

    @BindView(2131428083)
    lateinit var mHealthRecordsCard: FwfSimpleDisplayCardViewWidget

    @BindView(2131428224)
    lateinit var mMedicalRecordsCard: FwfSimpleDisplayCardViewWidget

    @BindView(2131428081)
    lateinit var mHealthRecordsCardDetailsButton: Button

    @BindView(2131428080)
    lateinit var mHealthDetailsContainer: LinearLayout

    @BindView(2131428828)
    lateinit var mTitleWeight: TextView

    @BindView(2131428914)
    lateinit var mWeight: TextView

    @BindView(2131428093)
    lateinit var mDivider1: View

    @BindView(2131428823)
    lateinit var mTitleBmi: TextView

    @BindView(2131427528)
    lateinit var mBmi: TextView

    @BindView(2131428094)
    lateinit var mDivider2: View

    @BindView(2131428820)
    lateinit var mTitleAllergies: TextView

    @BindView(2131427955)
    lateinit var mFirstAllergy: TextView

    @BindView(2131428630)
    lateinit var mSecondAllergy: TextView

    @BindView(2131428809)
    lateinit var mThirdAllergy: TextView

    // toSerialized lets onNext be called from more than one thread without breaking the Subject's
    // ordering rules.
    internal var mOnCallNotContactedPhoneNumberSubject: Subject<String> = PublishSubject.create<String>().toSerialized()

    private val onAuthorizedClicked = PublishSubject.create<String>().toSerialized()
    private val onPayPendingBalanceClicked = PublishSubject.create<Double>().toSerialized()
    private val onCoronaVirusLearnMoreClicked = PublishSubject.create<CustomBannerUiModel>().toSerialized()
    // Lazy so RxView.clicks runs only after the views are bound; clicks on the card and on its
    // details button arrive as one stream.
    private val healthRecordsCardClickObservable: Observable<Any> by lazy { RxView.clicks(mHealthRecordsCard).mergeWith(RxView.clicks(mHealthRecordsCardDetailsButton)) }
    private val medicalRecordsCardClickObservable: Observable<Any> by lazy { RxView.clicks(mMedicalRecordsCard).mergeWith(RxView.clicks(mMedicalRecordsCardButton)) }

    var mIsAlreadyOnPhoneMode = true

    // observeOn moves downstream work to the main thread so subscribers can touch views.
    private val appointmentReminderClickObservable: Observable<Any> by lazy { RxView.clicks(mLayoutBottomSheet).observeOn(AndroidSchedulers.mainThread()) }

    private val dependentAppointmentReminderClickObservable: Observable<Any> by lazy { RxView.clicks(mLayoutDependentBottomSheet).observeOn(AndroidSchedulers.mainThread()) }

    /**
     * Observes the get started button for clicks
     * @return a observable which reponds to the get started button being clicked
     */
    private val getStartedButtonClickObservable: Observable<Any> by lazy {getStartedButtonClickObservable()}

    /** Dialog Pop up **/
    private val dialogTitle: String by lazy { this.getStringResource(R.string.mdl__dashboard_cancel_appointment) }
    // Resolved on first use rather than at construction.
    private val dialogMessage: String by lazy { this.getStringResource(R.string.mdl__dashboard_call_customer_service) }

    private val callSupportDialogTitle: String by lazy { this.getStringResource(R.string.activity__call_support) }
    private val callSupportDialogMessage: String by lazy { this.getStringResource(R.string.mdl__call_support_request) }

    // Created on first access, so a dashboard that never shows the family list never builds it.
    private val mFamilyMembersAdapter: FamilyMembersAdapter by lazy { FamilyMembersAdapter() }


    // Serialized like the other subjects so emitters on any thread are ordered.
    internal var mCancelAppointmentSubject: Subject<String> = PublishSubject.create<String>().toSerialized()

    private val conferenceButtonClickObservable: Observable<Any> by lazy { this.conferenceButtonClickObservable() }
    private var mCallCostumerServiceSubject: Subject<String> = PublishSubject.create<String>().toSerialized()


    // Lazy for the same reason as the other click streams: the view must be bound before
    // RxView.clicks attaches its listener.
    private val bareScheduleAppointmentEditPhoneNumberClickObservable: Observable<Any> by lazy { RxView.clicks(mBareScheduleAppointmentPhoneNumberChangeIcon) }
    private val scheduleAppointmentEditPhoneNumberClickObservable: Observable<Any> by lazy { RxView.clicks(mScheduleAppointmentPhoneNumberChangeIcon) }

    private val scheduleDependentAppointmentEditPhoneNumberClickObservable: Observable<Any> by lazy { RxView.clicks(mScheduleDependentAppointmentPhoneNumberChangeIcon) }

    private val dashboardAppointmentNeedHelpClickObservable: Observable<Any> by lazy { dashboardAppointmentNeedHelpClickObservable() }


    private val onCallNotContactedPhoneNumberClickObservable: Observable<Any> by lazy { onCallNotContactedPhoneNumberClickObservable() }


    // picasso is declared without an initializer, so this assignment is what sets it.
    init {
        this.picasso = picasso
    }

}
