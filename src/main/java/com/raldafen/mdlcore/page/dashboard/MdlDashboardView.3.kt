package com.raldafen.mdlcore.page.dashboard

import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import butterknife.BindView
import com.raldafen.mdlcore.activity.oncallthankyou.MdlOnCallConsultationAbstractView
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfRoundedImageView

// Dashboard view: the view fields are bound by ButterKnife to the dashboard layout.
class MdlDashboardView : MdlOnCallConsultationAbstractView() {
    /**
     * Each id is looked up when ButterKnife binds this view. A missing id makes binding fail,
     * because these fields are required. Reading any lateinit field before binding throws
     * UninitializedPropertyAccessException.
     */
    @BindView(2131427828)
    lateinit var mDashboardContainer: ViewGroup
    @BindView(2131427850)
    lateinit var mLayoutDependentBottomSheet: ViewGroup
    /**
     * The expanded and collapsed reminder groups are separate views, and both are bound at the
     * same time.
     */
    @BindView(2131427852)
    lateinit var mDependentAppointmentReminderExpanded: ViewGroup
    @BindView(2131427851)
    lateinit var mDependentAppointmentReminderCollapsed: ViewGroup
    @BindView(2131428429)
    lateinit var mProviderProfilePictureExpanded: FwfRoundedImageView
    @BindView(2131427847)
    lateinit var expanderDepCollapsedImageView: AppCompatImageView
    @BindView(2131427453)
    lateinit var mLayoutBottomSheet: ViewGroup
    @BindView(2131427455)
    lateinit var mAppointmentReminderExpanded: ViewGroup
    @BindView(2131427454)
    lateinit var mAppointmentReminderCollapsed: ViewGroup
    @BindView(2131428885)
    lateinit var mVisitDetailsProviderProfileImageExpanded: FwfRoundedImageView
    @BindView(2131427438)
    lateinit var mAppointmentDate: TextView
    @BindView(2131427456)
    lateinit var mAppointmentTime: TextView
    @BindView(2131427446)
    lateinit var mAppointmentLine1Expanded: TextView
    @BindView(2131427448)
    lateinit var mAppointmentLine2Expanded: TextView
    /**
     * The field type only has to be a supertype of the inflated view. Any TextView subclass in the
     * layout satisfies this binding.
     */
    @BindView(2131428125)
    lateinit var mJoinVisitExpandedButton: TextView
    @BindView(2131428428)
    lateinit var mProviderProfilePictureCollapsed: FwfRoundedImageView
    @BindView(2131427445)
    lateinit var mAppointmentLine1: TextView
    @BindView(2131427447)
    lateinit var mAppointmentLine2: TextView
    /**
     * The join control is bound as an AppCompatImageView, so the layout must supply that class or
     * a subclass.
     */
    @BindView(2131428124)
    lateinit var mJoinVisitCollapsedButton: AppCompatImageView
    @BindView(2131427578)
    lateinit var mCalendarCollapsed: AppCompatImageView
    @BindView(2131427898)
    lateinit var expanderCollapsedImageView: AppCompatImageView
    @BindView(2131428424)
    lateinit var mProviderName: TextView
    @BindView(2131428427)
    lateinit var mProviderProfilePicture: FwfRoundedImageView
    @BindView(2131428431)
    lateinit var mProviderSpecialty: TextView
    @BindView(2131427487)
    lateinit var mIconTypeOfVisit: ImageView
    @BindView(2131428848)
    lateinit var mTypeOfVisit: TextView
    @BindView(2131428531)
    lateinit var mReasonForVisit: TextView
    @BindView(2131427485)
    lateinit var mDashboardNoConsultViewGroup: ViewGroup
    @BindView(2131427830)
    lateinit var mDashboardNoConsultTitle: TextView
    @BindView(2131427829)
    lateinit var mDashboardNoConsultMessage: TextView
    @BindView(2131428226)
    lateinit var mMedicalRecordsCardButton: Button
    @BindView(2131428267)
    lateinit var mRemainingAllergies: TextView

}
