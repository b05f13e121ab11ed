package com.raldafen.mdlcore.page.dashboard

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import butterknife.BindView
import com.jakewharton.rxbinding2.view.RxView
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.activity.oncallthankyou.MdlOnCallConsultationAbstractView
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfBannerWidget
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfRoundedImageView
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity
import com.raldafen.mdlcore.page.dashboard.models.CustomBannerUiModel
import com.raldafen.mdlcore.util.DisplayUtil
import com.raldafen.models.model.MdlAppointmentProvider
import com.raldafen.models.model.MdlFamilyMember
import com.raldafen.models.model.MdlPatientUpcomingAppointment
import com.squareup.picasso.Picasso
import io.reactivex.Observable
import io.reactivex.Single

class MdlDashboardView : MdlOnCallConsultationAbstractView() {
    private val picasso: Picasso = Picasso.get()

    fun hideAuthorizeBanner() {
        mPrimaryAuthorizeBanner.hide()
    }

    fun showPendingBalanceBanner() {
        mPendingBalanceBanner.show()
    }

    fun hidePendingBalanceBanner() {
        mPendingBalanceBanner.hide()
    }

    fun showCoronavirusBanner() {
        mCoronaVirusBanner.show()
    }

    fun showUpcomingMsgStrip() {
        mUpcomingMsgStrip.visibility = View.VISIBLE
    }

    fun hideUpcomingMsgStrip() {
        mUpcomingMsgStrip.visibility = View.GONE
    }

    fun getCloseMsgStripClick(): Observable<Any> = RxView.clicks(mCloseButtonMsgStrip)

    @BindView(R.id.primaryAuthorizeBanner)
    lateinit var mPrimaryAuthorizeBanner: FwfBannerWidget

    @BindView(R.id.pendingBalanceBanner)
    lateinit var mPendingBalanceBanner: FwfBannerWidget

    @BindView(R.id.mCoronaVirusBanner)
    lateinit var mCoronaVirusBanner: FwfBannerWidget

    @BindView(R.id.providerProfileImageExpanded)
    lateinit var mVisitDetailsProviderProfileImageExpanded: FwfRoundedImageView

    @BindView(R.id.warnMsgRL)
    lateinit var mUpcomingMsgStrip: RelativeLayout

    @BindView(R.id.mCloseButtonMsgStrip)
    lateinit var mCloseButtonMsgStrip: View

    /**
     * Invite and uninvite share one button and tell clicks apart by its current label, so only the
     * stream matching the label fires. The button is disabled and a spinner shown before
     * subscribers see the click. share() makes all subscribers use one upstream chain, so these
     * side effects run once per click.
     */
    fun uninviteButtonClickObservable(): Observable<Any> =
            conferenceButtonClickObservable
                    .filter { mInviteParticipantButton.text == getStringResource(R.string.activity__uninvite_participant) }
                    .doOnNext { disableInviteParticipantButton() }
                    .doOnNext { showSmallProgressBar() }
                    .share()

    /**
     * Mirror of the uninvite stream without share(), so each subscriber gets its own chain and its
     * own run of the side effects.
     */
    fun inviteButtonClickObservable(): Observable<Any> =
            conferenceButtonClickObservable
                    .filter { mInviteParticipantButton.text == getStringResource(R.string.activity__invite_a_participant) }
                    .doOnNext { disableInviteParticipantButton() }
                    .doOnNext { showSmallProgressBar() }

    fun buildMessageAuthorizationBanner(pPrimary: String) {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onAuthorizedClicked.onNext(pPrimary)
            }

            // super sets the default link paint first; the lines after it override underline,
            // weight and color.
            override fun updateDrawState(pTextPaint: TextPaint) {
                super.updateDrawState(pTextPaint)
                pTextPaint.isUnderlineText = true
                pTextPaint.typeface = Typeface.DEFAULT_BOLD
                pTextPaint.color = ContextCompat.getColor(activity, R.color.link_text_color_dark)
            }
        }

        val spannable = SpannableStringBuilder()
        spannable.append(getStringResource(R.string.primary_authorization_message, pPrimary))
        spannable.append(" ")
        // The link starts after the separator, so the space is not clickable. Example: a
        // 30-character message puts the space at 30 and the link from 31 to its end.
        val spanStart = spannable.length
        spannable.append(getStringResource(R.string.primary_authorization))
        val spanEnd = spannable.length
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the link out of the clickable
        // range.
        spannable.setSpan(clickableSpan, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mPrimaryAuthorizeBanner.setSpannableMessage(spannable)

    }

    fun buildMessagePendingBalanceBanner(pBalance: Double) {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onPayPendingBalanceClicked.onNext(pBalance)
            }

            override fun updateDrawState(pTextPaint: TextPaint) {
                super.updateDrawState(pTextPaint)
                pTextPaint.isUnderlineText = true
                pTextPaint.typeface = Typeface.DEFAULT_BOLD
                pTextPaint.color = ContextCompat.getColor(activity, R.color.link_text_color_dark)
            }
        }

        val spannable = SpannableStringBuilder()
        spannable.append(getStringResource(R.string.pending_balance_message, pBalance))
        // The newline puts the payment link on its own line under the balance message.
        spannable.append("\n")
        val spanStart = spannable.length
        spannable.append(getStringResource(R.string.pending_balance_clickable_link))
        val spanEnd = spannable.length
        spannable.setSpan(clickableSpan, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mPendingBalanceBanner.setSpannableMessage(spannable)

    }

    fun buildMessageCoronaVirusBanner(uiModel: CustomBannerUiModel) {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onCoronaVirusLearnMoreClicked.onNext(uiModel)
            }

            override fun updateDrawState(pTextPaint: TextPaint) {
                super.updateDrawState(pTextPaint)
                pTextPaint.isUnderlineText = true
                pTextPaint.typeface = Typeface.DEFAULT_BOLD
                // Takes the model's color, with orange as the fallback passed to or().
                pTextPaint.color = uiModel.textColor
                        .or(
                                ContextCompat.getColor(
                                        activity,
                                        R.color.mdl__orange
                                )
                        )
            }
        }


        val spannable = SpannableStringBuilder()
        // A message from the model replaces the default text built from the disclaimer and banner
        // strings. The default ends in ". " so "learn more" follows a full sentence.
        spannable.append(uiModel.textMessage
                .or(getStringResource(R.string.doctors_disclaimer_corona_virus_banner_text_message) + " " +
                        getStringResource(R.string.corona_virus_banner_text_message) + ". ")
        )

        val spanStart = spannable.length
        spannable.append(getStringResource(R.string.learn_more))
        val spanEnd = spannable.length
        spannable.setSpan(
                clickableSpan,
                spanStart, spanEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The banner is made expandable only here and is never reset to false, so one present
        // model keeps it expandable.
        if(uiModel.isPresent) {
            mCoronaVirusBanner.setExpandableProperty(true)
        }
        // The width is in pixels and is 0 if the window has not been laid out yet.
        mCoronaVirusBanner.setSpannableMessage(spannable, (activity as MdlRodeoActivity).window.decorView.width.toFloat())
    }

    fun buildDialogSwitchAccount(pFamilyMember: MdlFamilyMember): Single<Boolean> =
            FwfGuiHelper.buildObservableConfirmationDialog(
                    activity,
                    R.string.mdl__dashboard_confirm_family_switch_title,
                    String.format((activity as MdlRodeoActivity).getString(R.string.mdl__dashboard_confirm_family_switch_message), pFamilyMember.firstName.or("'-")),
                    R.string.fwf__yes_button_text,
                    R.string.fwf__no_button_text,
                    true
            )

    fun buildDialogFailedDependentSwitch(): Single<Boolean> =
            FwfGuiHelper.buildObservableAlertDialogOnMainThread(
                    activity,
                    R.string.dialog_title_generic_raldafen,
                    R.string.hamburger_account_switch_failed
            )

    /**
     * An empty title gives the confirmation a message-only look; the final false differs from the
     * family switch dialog's true.
     */
    fun showAlertRetractInvitationConfirmation(): Single<Boolean> =
            FwfGuiHelper.buildObservableConfirmationDialog(
                    activity,
                    "",
                    R.string.invite_participant__retract_invitation_dialog_message,
                    R.string.invite_participant__retract_invitation_dialog_yes,
                    R.string.invite_participant__retract_invitation_dialog_no,
                    false
            )

    fun showCallAlreadyStartedAlert(): Single<Boolean> =
            FwfGuiHelper.buildObservableAlertDialogOnMainThread(
                    activity,
                    R.string.invite_participant__can_not_retract_invitation_title,
                    R.string.invite_participant__can_not_retract_invitation_message,
                    false,
                    android.R.string.ok
            )

    private fun setupDetailsView(appointment: MdlPatientUpcomingAppointment) {
        // The provider may be absent; the name then shows "-" and no photo is loaded.
        val provider: MdlAppointmentProvider? = appointment.appointmentProvider?.orNull()

        containerView.findViewById<TextView>(R.id.providerFullNameTextViewExpanded).text = provider?.let { providerName(it) } ?: "-"
        provider?.photoUrl?.orNull()?.let {
            picasso.load(it)
                    .placeholder(FwfGuiHelper.resolveDrawableFromAttribute(activity, R.attr.mdl__default_provider_profile_picture)!!)
                    .into(mVisitDetailsProviderProfileImageExpanded)
        }

        containerView.findViewById<TextView>(R.id.providerSpecialtyTextViewExpanded).text = appointment.appointmentProvider.orNull()?.specialty?.orNull()
        // A missing consultation type, or one that is not video, shows as phone.
        containerView.findViewById<TextView>(R.id.appointmentConsultationTypeTextViewExpanded).setText(
                if (appointment.consultationType.orNull()?.isVideo == true)
                    R.string.consultation_type_video
                else
                    R.string.consultation_type_phone)

        // The appointment must have a start time; if it is absent, !! throws before any date or
        // time is shown.
        containerView.findViewById<TextView>(R.id.appointmentDateTextViewExpanded).text = DisplayUtil.format(appointment.startTime.orNull()!!, DisplayUtil.DATE_FORMAT_EEEE_MMM_comma_month_dd_YYYY)
        containerView.findViewById<TextView>(R.id.appointmentTimeTextViewExpanded).text = DisplayUtil.format(appointment.startTime.orNull()!!, DisplayUtil.DATE_FORMAT_append_hh_mm_a_z)
        containerView.findViewById<TextView>(R.id.appointmentReasonForVisitTextViewExpanded).text = appointment.chiefComplaint.orNull()
    }
}
