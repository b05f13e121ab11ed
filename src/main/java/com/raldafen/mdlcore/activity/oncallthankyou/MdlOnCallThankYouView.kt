/*
 * Renders the on-call thank-you screen and exposes its two buttons as Rx click streams. Each
 * method looks up its views from containerView on every call, so these methods only work once the
 * layout is inflated. populateViews fills in the provider, consultation type, date and photo, then
 * shows the add-to-calendar button and enables the home button. Clicks on add-to-calendar show the
 * progress bar before subscribers receive the click. getTitleAndMessageLocalized builds the
 * calendar event text, and showEventAlreadyCreatedAlert reports a duplicate event through a
 * dialog.
 */
package com.raldafen.mdlcore.activity.oncallthankyou

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import com.jakewharton.rxbinding2.view.RxView
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfRoundedImageView
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoActivity
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity
import com.raldafen.mdlcore.util.DisplayUtil
import com.raldafen.models.model.MdlPatientUpcomingAppointment
import com.squareup.picasso.Picasso

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Consumer

import javax.inject.Inject

class MdlOnCallThankYouView @Inject constructor(activity: MdlRodeoActivity<*>,
                                                viewBindingAction: Consumer<RodeoView<MdlRodeoActivity<*>>>,
                                                private val picasso: Picasso) : FwfRodeoView<MdlRodeoActivity<*>>(activity, viewBindingAction) {

    override fun getLayoutResource(): Int
        = R.layout.activity__on_call_thank_you


    fun showProgressbar() {
        val progressBar = containerView.findViewById<ProgressBar>(R.id.progressBar)
        progressBar.visibility = View.VISIBLE
    }

    /**
     * GONE removes the bar from layout, so the surrounding views close the gap, unlike INVISIBLE.
     */
    fun hideProgressbar() {
        val progressBar = containerView.findViewById<ProgressBar>(R.id.progressBar)
        progressBar.visibility = View.GONE
    }

    /**
     * doOnNext shows the progress bar for each click before downstream handlers run; this class
     * never hides it on its own, so hideProgressbar is the matching call.
     */
    fun getAddToCalendarButtonObservable() : Observable<Any> {
        return  RxView.clicks(containerView.findViewById(R.id.addToCalendarButton))
                .doOnNext({
                    showProgressbar()
                })
    }

    fun gethomeButtonObservable() : Observable<Any> {
        return  RxView.clicks(containerView.findViewById(R.id.homeButton))
    }

    fun populateViews(appointmentInfo: MdlPatientUpcomingAppointment) {
        val providerNameView = containerView.findViewById<TextView>(R.id.providerFullNameTextView)
        // A missing provider or a missing name both fall through to the not_found string, so the
        // text view is never left empty.
        val name = appointmentInfo.appointmentProvider.orNull()
                ?.fullName?.orNull()
                ?: getStringResource(R.string.not_found)
        providerNameView.text = name

        val providerSpecialtyView = containerView.findViewById<TextView>(R.id.providerSpecialty)
        val specialty = appointmentInfo.appointmentProvider.orNull()
                ?.specialty?.orNull()
                ?: getStringResource(R.string.not_found)
        providerSpecialtyView.text = specialty

        // transform maps the optional type to its isVideo flag, and or(false) treats an absent
        // consultation type as a phone appointment.
        val isVideo = appointmentInfo.consultationType
                .transform { obj -> obj.isVideo }.or(false)

        if (isVideo) {
            val type = containerView.findViewById<TextView>(R.id.consultationType)
            type.text = getStringResource(R.string.mdl__appointment_by_video)
            containerView.findViewById<TextView>(R.id.consultationType).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_mini_video, 0 , 0, 0)
        } else {
            val type = containerView.findViewById<TextView>(R.id.consultationType)
            type.text = getStringResource(R.string.mdl__appointment_by_phone)
            containerView.findViewById<TextView>(R.id.consultationType).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_mini_phone, 0, 0, 0)
        }

        val date = containerView.findViewById<TextView>(R.id.date)
        // get() requires startTime to be present, unlike the provider fields above, which fall
        // back to not_found.
        date.text = DisplayUtil.format(appointmentInfo.startTime.get(), DisplayUtil.DATE_FORMAT_EEEE_comma_MMM_dd_AT_hh_mm_a_z)

        val url = appointmentInfo.appointmentProvider.orNull()
                ?.photoUrl?.orNull()

        // Without a photo URL the image view is left unchanged; with one, the themed default
        // profile picture shows until Picasso loads the photo.
        if(url != null) {
            picasso!!.load(url)
                    .placeholder(FwfGuiHelper.resolveDrawableFromAttribute(getActivity() as Activity, R.attr.mdl__default_provider_profile_picture)!!)
                    .into(containerView.findViewById<FwfRoundedImageView>(R.id.visitDetailsProviderProfileImage))
        }

        // The calendar button is shown and the home button enabled only after the appointment data
        // has been filled in.
        containerView.findViewById<TextView>(R.id.addToCalendarButton).visibility = View.VISIBLE
        containerView.findViewById<Button>(R.id.homeButton).isEnabled = true
    }

    fun getTitleAndMessageLocalized(appointment: MdlPatientUpcomingAppointment): Pair<String, String> {

        // For other appointment types, an empty string fills the first slot of the title format.
        val annualWellness = if(appointment.isAnnualWellnessAppointmentType) getStringResource(R.string.mdl__provider_type__annuel_wellness_visit) else ""
        val textTime = DisplayUtil.formatTimeOnly(appointment.startTime.get().time)
        // Unlike populateViews, this method uses get() throughout, so the start time, provider,
        // provider name and consultation type must all be present.
        val docName = appointment.appointmentProvider.get().fullName.get()
        val title =
                if(appointment.consultationType.get().isVideo) {
                    getStringResource(R.string.mdl_prefixed_calendar_title_video, annualWellness, docName, textTime)
                }
                else {
                    getStringResource(R.string.mdl_prefixed_calendar_title_phone, annualWellness, docName, textTime)
                }

        // The video-or-phone check is repeated here, so the title and message always agree on the
        // consultation type.
        val message = if(appointment.consultationType.get().isVideo) getStringResource(R.string.mdl_calendar_message_video)
        else
            getStringResource(R.string.mdl_calendar_message_phone)

        return Pair(title, message)
    }

    /**
     * Shows the empty-string title resource with the already-added message and an OK button, and
     * delivers the dialog result as a Single<Boolean>.
     */
    fun showEventAlreadyCreatedAlert(): Single<Boolean> =

            FwfGuiHelper.buildObservableAlertDialogOnMainThread(getActivity() as Activity, R.string.fwf__empty_string,
                    R.string.event_already_added_message, false, android.R.string.ok)
}
