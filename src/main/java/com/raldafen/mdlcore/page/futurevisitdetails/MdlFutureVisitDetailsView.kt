/*
 * Renders the details of one upcoming appointment, injected as the wizard payload, and exposes the
 * page's taps as Rx streams for a caller to subscribe to. setupDetailsView fills the provider,
 * visit type, date, time and reason. For phone visits with a named provider it also sets up an
 * invite-participant button and an invitee-status badge. One shared click stream on that button is
 * split into invite and uninvite streams by comparing the button's current label with two string
 * resources, so setupDetailsView must run before taps are routed. onPostBindViews turns two ranges
 * of the cancel text into clickable spans that push into two PublishSubjects. The progress bar is
 * shown by the streams and hidden again by setupDetailsView or when a subscription ends.
 */
package com.raldafen.mdlcore.page.futurevisitdetails

import android.content.res.ColorStateList
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding2.view.RxView
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfRoundedImageView
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity
import com.raldafen.mdlcore.util.DisplayUtil
import com.raldafen.mdlcore.util.SpanStringUtil
import com.raldafen.models.enumz.MdlAppointmentInviteeStatus
import com.raldafen.models.model.MdlPatientUpcomingAppointment
import com.squareup.picasso.Picasso

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject
import javax.inject.Named

class MdlFutureVisitDetailsView
/**
 * Every stream and setup method reads the same injected appointment, so the page shows and reports
 * only that one appointment.
 */
@Inject constructor(activity: MdlRodeoActivity<*>,
                    viewBindingAction: Consumer<RodeoView<MdlRodeoActivity<*>>>,
                    private val picasso: Picasso,
                    @Named("WIZARD_PAYLOAD") private val appointment: MdlPatientUpcomingAppointment)
    : FwfRodeoView<MdlRodeoActivity<*>>(activity, viewBindingAction) {

    // The lazy delegate defers the view lookup until first use, after the layout is bound. The map
    // swaps the click event for the appointment, and doFinally hides the spinner when the shared
    // subscription ends.
    private val conferenceButtonClickObservable: Observable<MdlPatientUpcomingAppointment> by lazy {
        RxView.clicks(containerView.findViewById<MaterialButton>(R.id.inviteParticipantButton))
                .map { appointment }
                .doFinally { hideProgressbar() }
                .doOnError { hideProgressbar() }
                .share()// one click subscription shared by the invite and uninvite streams
    }


    // toSerialized makes onNext calls from any thread reach subscribers one at a time. The emitted
    // string is discarded downstream because map replaces it with the appointment.
    private var mCancelAppointmentSubject = PublishSubject.create<String>().toSerialized()
    // This subject is public so a subscriber outside this class can listen to it. It is fed by the
    // first clickable span built in setupCancelMessage.
    var mCallCostumerServiceSubject = PublishSubject.create<String>().toSerialized()

    // Each call builds a new chain on the same subject. The spinner is shown on every emission but
    // hidden only when the subscription terminates or setupDetailsView runs.
    fun getCancelClickObservable(): Observable<MdlPatientUpcomingAppointment> {
        return mCancelAppointmentSubject
                .map { appointment }
                .doOnNext {
                    showProgressbar()
                }
                .doFinally { hideProgressbar() }
                .doOnError { hideProgressbar() }
    }

    // A tap passes only while the button label equals the uninvite string, which setupDetailsView
    // sets for any status other than UNDEFINED. The button is disabled at once so repeated taps
    // are ignored until setupDetailsView enables it again.
    fun uninviteButtonClickObservable(): Observable<MdlPatientUpcomingAppointment> {
        return conferenceButtonClickObservable
                .filter {
                    val button: MaterialButton = containerView.findViewById(R.id.inviteParticipantButton)
                    button.text == getStringResource(R.string.activity__uninvite_participant)
                }
                .doOnNext { disableInviteParticipantButton() }
                .doOnNext { showProgressbar() }
                .share()
    }

    // This mirrors the uninvite stream and passes taps only while the label is the invite string,
    // which setupDetailsView sets when the status is UNDEFINED. Both streams filter the same
    // shared click, so which one fires depends entirely on the label at the moment of the tap.
    fun inviteButtonClickObservable(): Observable<MdlPatientUpcomingAppointment> {
        return conferenceButtonClickObservable
                .filter {
                    val button: MaterialButton = containerView.findViewById(R.id.inviteParticipantButton)
                    button.text == getStringResource(R.string.activity__invite_a_participant)
                }
                .doOnNext { disableInviteParticipantButton() }
                .doOnNext { showProgressbar() }
    }

    override fun getLayoutResource(): Int {
        return R.layout.page__future_visit_details
    }

    // The progress bar is looked up on each call instead of cached, so these helpers work whenever
    // containerView holds the bound layout.
    fun showProgressbar() {
        containerView.findViewById<FwfProgressBarWidget>(R.id.progressBar).visibility = View.VISIBLE
    }

    fun hideProgressbar() {
        containerView.findViewById<FwfProgressBarWidget>(R.id.progressBar).visibility = View.GONE
    }

    fun disableInviteParticipantButton() {
        containerView.findViewById<MaterialButton>(R.id.inviteParticipantButton).isEnabled = false
    }

    // The cancel links are built after the base class binds the views, so the cancelLink TextView
    // already exists.
    override fun onPostBindViews() {
        super.onPostBindViews()
        setupCancelMessage()
    }

    fun enableInviteParticipantButton() {
        containerView.findViewById<MaterialButton>(R.id.inviteParticipantButton).isEnabled = true
    }

    // Fills the display fields first, then decides how the invite button looks and ends by hiding
    // the spinner that the invite or uninvite streams showed. For example, a phone visit with a
    // named provider, not in progress, with status ACCEPTED gives a visible, enabled button
    // labelled uninvite and a green badge.
    fun setupDetailsView(status: MdlAppointmentInviteeStatus) {

        // The theme must define this attribute, because a null result throws here.
        val defaultProviderProfilePicture = FwfGuiHelper.resolveDrawableFromAttribute(activity, R.attr.mdl__default_provider_profile_picture)!!

        // No provider name means no assigned provider, so no participant can be invited
        val shouldLoadDefaultProviderProfilePicture: Boolean = appointment.appointmentProvider.orNull()?.fullName?.orNull() == null
        // When there is no provider or no photo URL the path is null, and Picasso then shows only
        // the placeholder.
        picasso.load(appointment.appointmentProvider.orNull()?.photoUrl?.orNull()).placeholder(defaultProviderProfilePicture).into(containerView.findViewById<FwfRoundedImageView>(R.id.visitDetailsProviderProfileImage))

        // With no provider name, the "first available" string is shown instead.
        containerView.findViewById<TextView>(R.id.providerFullNameTextView).text = appointment.appointmentProvider.orNull()?.fullName?.orNull() ?: activity.getString(R.string.first_available)
        containerView.findViewById<TextView>(R.id.providerSpecialtyTextView).text = appointment.appointmentProvider.orNull()?.specialty?.orNull()

        // Video is checked before phone, so video wins if both flags are true. If neither is true,
        // the label is cleared and the icon is made invisible, which keeps its layout space.
        if (appointment.consultationType.orNull()?.isVideo == true) {
            containerView.findViewById<TextView>(R.id.appointmentConsultationTypeTextView).setText(R.string.consultation_type_video)
            containerView.findViewById<ImageView>(R.id.appointmentConsultationTypeVideoIcon).setImageResource(R.drawable.appointments_camera_video)
            containerView.findViewById<ImageView>(R.id.appointmentConsultationTypeVideoIcon).visibility = View.VISIBLE
        } else if (appointment.consultationType.orNull()?.isPhone == true) {
            containerView.findViewById<TextView>(R.id.appointmentConsultationTypeTextView).setText(R.string.consultation_type_phone)
            containerView.findViewById<ImageView>(R.id.appointmentConsultationTypeVideoIcon).setImageResource(R.drawable.ic_mdl__icon_phone)
            containerView.findViewById<ImageView>(R.id.appointmentConsultationTypeVideoIcon).visibility = View.VISIBLE
        } else {
            containerView.findViewById<TextView>(R.id.appointmentConsultationTypeTextView).setText(R.string.fwf__empty_string)
            containerView.findViewById<ImageView>(R.id.appointmentConsultationTypeVideoIcon).visibility = View.INVISIBLE
        }

        // startTime must be present because the !! throws otherwise. The same instant is formatted
        // twice, once as a date and once as a time.
        containerView.findViewById<TextView>(R.id.appointmentDateTextView).text = DisplayUtil.format(appointment.startTime.orNull()!!, DisplayUtil.DATE_FORMAT_EEEE_MMM_comma_month_dd_YYYY)
        containerView.findViewById<TextView>(R.id.appointmentTimeTextView).text = DisplayUtil.format(appointment.startTime.orNull()!!, DisplayUtil.DATE_FORMAT_append_hh_mm_a_z)
        containerView.findViewById<TextView>(R.id.appointmentReasonForVisitTextView).text = appointment.chiefComplaint.orNull()

        // Inviting a participant is offered only for phone visits that have a named provider.
        if (!shouldLoadDefaultProviderProfilePicture && appointment.consultationType.orNull()?.isPhone == true) {

            // A visit already in progress hides the button. Otherwise the button is shown. The
            // status branch below still sets the button's label and enabled state in both cases.
            appointment.isInProgress.or(false)
                    .takeIf { it }
                    ?.let {
                        containerView.findViewById<MaterialButton>(R.id.inviteParticipantButton).visibility = View.GONE
                    }
                    ?: let {
                        containerView.findViewById<MaterialButton>(R.id.inviteParticipantButton).visibility = View.VISIBLE
                    }

            // UNDEFINED means nobody has been invited. Any other status shows the badge, and the
            // button then offers to uninvite.
            status.takeIf { it != MdlAppointmentInviteeStatus.UNDEFINED }?.let {
                containerView.findViewById<FrameLayout>(R.id.conferenceConsultationContainer).visibility = View.VISIBLE
                // The status's statusId selects the image level of the badge drawable.
                containerView.findViewById<ImageView>(R.id.conferenceConsultationStatus).setImageLevel(status.statusId)

                val buttonTextResource: Int = R.string.activity__uninvite_participant

                // ACCEPTED gives green aqua, DECLINED gives red, and every other non-UNDEFINED
                // status gives orange.
                val color: Int = when (status) {
                    MdlAppointmentInviteeStatus.ACCEPTED -> ContextCompat.getColor(activity, R.color.fwf__green_aqua)
                    MdlAppointmentInviteeStatus.DECLINED -> ContextCompat.getColor(activity, R.color.w3c__red)
                    else -> ContextCompat.getColor(activity, R.color.x11__Orange)
                }

                // This re-enables the button after the invite or uninvite stream disabled it on
                // tap.
                containerView.findViewById<MaterialButton>(R.id.inviteParticipantButton).isEnabled = true
                ImageViewCompat.setImageTintList(containerView.findViewById(R.id.conferenceConsultationStatus), ColorStateList.valueOf(color))
                containerView.findViewById<MaterialButton>(R.id.inviteParticipantButton).text = getStringResource(buttonTextResource)

            } ?: let {
                // With no invitee, the label switches back to invite, and that label is what
                // routes the next tap to inviteButtonClickObservable.
                containerView.findViewById<MaterialButton>(R.id.inviteParticipantButton).text = getStringResource(R.string.activity__invite_a_participant)
                containerView.findViewById<FrameLayout>(R.id.conferenceConsultationContainer).visibility = View.GONE
                enableInviteParticipantButton()

            }

        } else {
            // Video visits, visits of unknown type and visits without a provider name get no
            // invite button.
            containerView.findViewById<MaterialButton>(R.id.inviteParticipantButton).visibility = View.GONE
        }

        hideProgressbar()
    }

    // Builds the links in two passes. The first marks the first index range, read from integer
    // resources, and feeds mCallCostumerServiceSubject. The second marks the second range on that
    // result and feeds the cancel subject. Both ranges must fit within the length of the localized
    // string.
    private fun setupCancelMessage() {
        val cancelAppointmentDisplayText = SpannableStringBuilder(getStringResource(R.string.visit_details__cancel_appointment))

        val cancelAppointmentMessage: SpannableStringBuilder
        val callCustomerServiceMessage: SpannableStringBuilder

        SpanStringUtil().let {
            callCustomerServiceMessage = it.getSpannableStringForString(cancelAppointmentDisplayText,
                    activity.resources.getInteger(R.integer.mdl_first_start_index_clickable_cancel_string),
                    activity.resources.getInteger(R.integer.mdl_first_end_index_clickable_cancel_string),
                    mCallCostumerServiceSubject)

        }

        SpanStringUtil().let {
            cancelAppointmentMessage = it.getSpannableStringForString(callCustomerServiceMessage,
                    activity.resources.getInteger(R.integer.mdl_second_start_index_clickable_cancel_string),
                    activity.resources.getInteger(R.integer.mdl_second_end_index_clickable_cancel_string),
                    mCancelAppointmentSubject)
        }

        // BufferType.SPANNABLE keeps the spans on the text set into the view.
        containerView.findViewById<TextView>(R.id.cancelLink).setText(cancelAppointmentMessage, TextView.BufferType.SPANNABLE)
        // Clickable spans in a TextView receive taps only when a LinkMovementMethod is set.
        containerView.findViewById<TextView>(R.id.cancelLink).movementMethod = LinkMovementMethod.getInstance()
    }


    // Resolved on first read and cached for later reads.
    val dialogTitle: String by lazy {
        getStringResource(R.string.mdl__dashboard_cancel_appointment)
    }

    val dialogMessage: String by lazy {
        getStringResource(R.string.mdl__dashboard_call_customer_service)
    }


    // The Single emits the user's choice from the confirmation dialog. The title is empty, and the
    // message and button texts come from resources.
    fun showAlertRetractInvitationConfirmation(): Single<Boolean> {
        return FwfGuiHelper.buildObservableConfirmationDialog(
                activity,
                "",
                R.string.invite_participant__retract_invitation_dialog_message,
                R.string.invite_participant__retract_invitation_dialog_yes,
                R.string.invite_participant__retract_invitation_dialog_no,
                false)
    }

    // Shows a one-button alert, using the OK text, on the main thread and returns the result as a
    // Single.
    fun showAppointmentAlreadyStartedAlert(): Single<Boolean> {
        return FwfGuiHelper.buildObservableAlertDialogOnMainThread(activity, R.string.invite_participant__can_not_retract_invitation_title, R.string.invite_participant__can_not_retract_invitation_message, false, android.R.string.ok)
    }


    // The same kind of alert as above, but with the empty-string resource as its title.
    fun showEventAlreadyCreatedAlert(): Single<Boolean> {
        return FwfGuiHelper.buildObservableAlertDialogOnMainThread(activity, R.string.fwf__empty_string, R.string.event_already_added_message, false, android.R.string.ok)
    }

    // Every get() here throws if startTime or consultationType is absent.
    // The progress bar is shown but never hidden in this stream.
    fun getAddToCalendarButtonObservable(): Observable<Pair<String, String>> {
        // Each call subscribes to new clicks and maps each tap to a pair of calendar event title
        // and description. For an annual wellness video visit, the title comes from the video
        // template filled with the wellness label, the provider name or "first available", and the
        // start time. Other visit kinds pass an empty provider type.
        return RxView.clicks(containerView.findViewById<TextView>(R.id.addToCalendarButton))
                .doOnNext {
                    showProgressbar()
                }.map {

                    val calendarProviderType =
                            if (appointment.isAnnualWellnessAppointmentType) {
                                getStringResource(R.string.mdl__provider_type__annuel_wellness_visit)
                            } else {
                                ""
                            }

                    // The start time is formatted as a time only, from its millisecond value.
                    val timeOnly: String = DisplayUtil.formatTimeOnly(appointment.startTime.get().time)

                    val providerFullName: String = appointment.appointmentProvider.orNull()?.fullName?.orNull() ?: activity.getString(R.string.first_available)

                    // Any visit that is not video, including one of unknown type, uses the phone
                    // title and description.
                    val eventTitle =
                            if (appointment.consultationType.get().isVideo) {
                                getStringResource(R.string.mdl_prefixed_calendar_title_video,
                                        calendarProviderType,
                                        providerFullName,
                                        timeOnly
                                )
                            } else {

                                getStringResource(R.string.mdl_prefixed_calendar_title_phone,
                                        calendarProviderType,
                                        providerFullName,
                                        timeOnly
                                )
                            }
                    val eventDescription =
                            if (appointment.consultationType.get().isVideo) {
                                getStringResource(R.string.mdl_calendar_message_video)
                            } else {
                                getStringResource(R.string.mdl_calendar_message_phone)
                            }
                    Pair(eventTitle, eventDescription)
                }
    }
}
