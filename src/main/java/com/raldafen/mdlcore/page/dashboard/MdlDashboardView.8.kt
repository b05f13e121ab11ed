package com.raldafen.mdlcore.page.dashboard

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.BindView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.R2
import com.raldafen.mdlcore.activity.oncallthankyou.MdlOnCallConsultationAbstractView
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfRoundedImageView
import com.raldafen.models.enumz.MdlPatientAppointmentOnCallMessageKey
import com.raldafen.models.model.MdlAppointmentProvider
import com.raldafen.models.model.MdlPatientAllergy
import com.raldafen.models.model.MdlPatientLifestyleMeasurement
import com.squareup.picasso.Picasso

class MdlDashboardView : MdlOnCallConsultationAbstractView() {

    private val picasso = Installation.scopedInstance(Picasso::class.java)

    @BindView(R2.id.mdlBmi)
    lateinit var mBmi: TextView
    @BindView(R2.id.mdlBmiTitle)
    lateinit var mTitleBmi: TextView
    @BindView(R2.id.mdlAllergies1)
    lateinit var mFirstAllergy: TextView
    @BindView(R2.id.mdlAllergies2)
    lateinit var mSecondAllergy: TextView
    @BindView(R2.id.mdlAllergies3)
    lateinit var mThirdAllergy: TextView
    @BindView(R2.id.mdlRemainingAllergies)
    lateinit var mRemainingAllergies: TextView
    @BindView(R2.id.mdlAllergiesTitle)
    lateinit var mTitleAllergies: TextView
    @BindView(R2.id.mdlDashboardHeaderContentToBmiSeparator)
    lateinit var mDivider1: View
    @BindView(R2.id.mdlDashboardHeaderBmiToAllergiesSeparator)
    lateinit var mDivider2: View
    @BindView(R2.id.mdlAppointmentReminderContainerCollapsed)
    lateinit var mAppointmentReminderCollapsed: ViewGroup
    @BindView(R2.id.mdlAppointmentReminderContainerExpanded)
    lateinit var mAppointmentReminderExpanded: ViewGroup
    /**
     * This is not bound by BindView, so it must be assigned before any bottom sheet method runs.
     * Otherwise Kotlin throws on the first access.
     */
    private lateinit var mBottomSheetBehavior: BottomSheetBehavior<*>
    @BindView(R2.id.mdlAppointmentConfirmedDependentReminderContainerCollapsed)
    lateinit var mDependentAppointmentReminderCollapsed: ViewGroup
    @BindView(R2.id.mdlAppointmentConfirmedDependentReminderContainerExpanded)
    lateinit var mDependentAppointmentReminderExpanded: ViewGroup

    @BindView(R2.id.mdlAppointmentReminderProviderProfilePicture)
    lateinit var mProviderProfilePictureCollapsed: FwfRoundedImageView

    @BindView(R2.id.mdlAppointmentConfirmedDependentReminderProviderProfilePictureCollapsed)
    lateinit var mProviderProfilePictureExpanded: FwfRoundedImageView

    /**
     * This has the same rule as mBottomSheetBehavior: it must be assigned before the dependent
     * sheet methods are called.
     */
    private lateinit var mDependentBottomSheetBehavior: BottomSheetBehavior<*>
    private var mOnCallAppointmentWaitingActionStatus: MdlPatientAppointmentOnCallMessageKey? = null
    private var mIsAlreadyOnPhoneMode = false

    private fun setBmiDetails(pIsPreviousVisibleSection: Boolean, pPatientLifestyleMeasurement: MdlPatientLifestyleMeasurement): Boolean {
        // The BMI section is hidden when no weight is present or the calculated BMI is exactly the
        // string "0.00", so this check depends on calculateBmi keeping that two-decimal format.
        val isNotNotDeclared = pPatientLifestyleMeasurement.weight.isPresent && pPatientLifestyleMeasurement.calculateBmi() != "0.00"
        mDivider1.visibility = if (isNotNotDeclared && pIsPreviousVisibleSection) View.VISIBLE else View.GONE
        mTitleBmi.visibility = if (isNotNotDeclared) View.VISIBLE else View.GONE
        mBmi.visibility = if (isNotNotDeclared) View.VISIBLE else View.GONE
        if (isNotNotDeclared) {
            mBmi.text = pPatientLifestyleMeasurement.calculateBmi()
        }
        // The result says whether this section is visible, so the caller can decide whether the
        // next section needs a divider above it.
        return isNotNotDeclared
    }

    /**
     * Shows at most three allergy names, then a count of the rest. Every branch sets every view's
     * visibility because a later call may have fewer allergies than an earlier one. A null list is
     * treated as empty.
     */
    private fun setAllergiesDetails(pIsPreviousVisibleSection: Boolean, pPatientAllergyList: List<MdlPatientAllergy>?) {
        val size = pPatientAllergyList?.size ?: 0
        if (size > 0) {
            mTitleAllergies.visibility = View.VISIBLE
            mDivider2.visibility = if (pIsPreviousVisibleSection) View.VISIBLE else View.GONE
            // The non-null assertion cannot fail here, because size is only above zero when the
            // list is non-null.
            mFirstAllergy.text = pPatientAllergyList!![0].name.orNull()
            mFirstAllergy.visibility = View.VISIBLE
            if (size > 1) {
                mSecondAllergy.text = pPatientAllergyList[1].name.orNull()
                mSecondAllergy.visibility = View.VISIBLE
                if (size > 2) {
                    mThirdAllergy.text = pPatientAllergyList[2].name.orNull()
                    mThirdAllergy.visibility = View.VISIBLE
                    if (size > 3) {
                        // The count comes before the "more" string, so five allergies show three
                        // names and "2" followed by that string.
                        mRemainingAllergies.text = "${pPatientAllergyList.size - 3}${getStringResource(R.string.mdl__dashboard_allergy_list_more)}"
                        mRemainingAllergies.visibility = View.VISIBLE
                    } else {
                        mRemainingAllergies.visibility = View.GONE
                    }
                } else {
                    mThirdAllergy.visibility = View.GONE
                    mRemainingAllergies.visibility = View.GONE
                }
            } else {
                mSecondAllergy.visibility = View.GONE
                mThirdAllergy.visibility = View.GONE
                mRemainingAllergies.visibility = View.GONE
            }
        } else {
            mFirstAllergy.visibility = View.GONE
            mSecondAllergy.visibility = View.GONE
            mThirdAllergy.visibility = View.GONE
            mTitleAllergies.visibility = View.GONE
            mDivider2.visibility = View.GONE
            mRemainingAllergies.visibility = View.GONE
        }
    }

    override fun setOnCallAppointmentWaitingActionStatus(pOnCallAppointmentWaitingActionStatus: MdlPatientAppointmentOnCallMessageKey) {
        this.mOnCallAppointmentWaitingActionStatus = pOnCallAppointmentWaitingActionStatus
    }

    /**
     * While no waiting status has been set, any key gives the phone-mode flag. After that, the
     * match is by reference identity with the stored key.
     */
    override fun isSameAppointmentOnCallMessageKey(pAppointmentOnCallMessageKey: MdlPatientAppointmentOnCallMessageKey): Boolean {
        return if (this.mOnCallAppointmentWaitingActionStatus == null) {
            this.mIsAlreadyOnPhoneMode
        } else this.mOnCallAppointmentWaitingActionStatus === pAppointmentOnCallMessageKey
    }

    private fun showExpandedView() {
        mAppointmentReminderCollapsed.visibility = View.GONE
        mAppointmentReminderExpanded.visibility = View.VISIBLE
    }

    private fun showCollapsedView() {
        mAppointmentReminderExpanded.visibility = View.GONE
        mAppointmentReminderCollapsed.visibility = View.VISIBLE
    }

    private fun showDependentExpandedView() {
        mDependentAppointmentReminderCollapsed.visibility = View.GONE
        mDependentAppointmentReminderExpanded.visibility = View.VISIBLE
    }

    private fun showDependentCollapsedView() {
        mDependentAppointmentReminderExpanded.visibility = View.GONE
        mDependentAppointmentReminderCollapsed.visibility = View.VISIBLE
    }

    /**
     * The expanded or collapsed container is switched before the sheet state is changed, so the
     * sheet moves with the matching content.
     */
    private fun expandBottomSheet() {
        showExpandedView()
        mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun collapseBottomSheet() {
        showCollapsedView()
        mBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    private fun expandDependentBottomSheet() {
        showDependentExpandedView()
        mDependentBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun collapseDependentBottomSheet() {
        showDependentCollapsedView()
        mDependentBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    fun hideBottomSheet() {
        mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Only the expanded and collapsed states toggle. A hidden, dragging or settling sheet is left
     * as it is.
     */
    fun toggleBottomSheet() {
        if (mBottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            collapseBottomSheet()
        } else if (mBottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
            expandBottomSheet()
        }
    }

    fun hideDependentBottomSheet() {
        mDependentBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Like toggleBottomSheet, this ignores every state except expanded and collapsed.
     */
    fun toggleDependentBottomSheet() {
        if (mDependentBottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            collapseDependentBottomSheet()
        } else if (mDependentBottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
            expandDependentBottomSheet()
        }
    }

    /**
     * The non-null assertion throws if the theme gives no drawable for the default profile picture
     * attribute.
     */
    private fun setProviderProfilePictureCollapsed(pImageUrl: String) {
        picasso
                .load(pImageUrl)
                .placeholder(FwfGuiHelper.resolveDrawableFromAttribute(activity, R.attr.mdl__default_provider_profile_picture)!!)
                .into(mProviderProfilePictureCollapsed)
    }

    /**
     * Unlike the bound fields, this target is looked up in containerView on each call, so a
     * missing view makes findViewById return null.
     */
    private fun setProviderProfilePictureExpanded(pImageUrl: String) {
        picasso
                .load(pImageUrl)
                .placeholder(FwfGuiHelper.resolveDrawableFromAttribute(activity, R.attr.mdl__default_provider_profile_picture)!!)
                .into(containerView.findViewById<FwfRoundedImageView>(R.id.providerProfilePicture))
    }

    private fun setProviderProfilePictureExpandedTitle(pImageUrl: String) {
        picasso
                .load(pImageUrl)
                .placeholder(FwfGuiHelper.resolveDrawableFromAttribute(activity, R.attr.mdl__default_provider_profile_picture)!!)
                .into(mProviderProfilePictureExpanded)
    }


    // Falls back to "First Available" with the specialty when the full name is missing or empty
    private fun providerName(pProvider: MdlAppointmentProvider): String {
        // When the specialty is absent, "-" is passed into the fallback string.
        return pProvider
                .fullName
                .orNull()
                ?.takeIf { it.isNotEmpty() }
                ?: getStringResource(R.string.First_Available_, pProvider.specialty.or("-"))
    }


}
