/*
 * A RecyclerView adapter that shows requested appointments which all share one status, with the
 * same row layout for each. Each view holder turns clicks on its two buttons into streams of the
 * appointment it last bound. onCreateViewHolder feeds those streams into two serialized subjects
 * owned by the adapter, which callers observe. setAppointments replaces the rows, and bind fills
 * each row's text, formatting the date and time differently when the status is pending a provider
 * response.
 */
package com.raldafen.mdlcore.page.appointmentrequested.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding2.view.RxView
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.util.DisplayUtil
import com.raldafen.mdlcore.util.TextUtil
import com.raldafen.models.enumz.MdlAppointmentMethod
import com.raldafen.models.enumz.MdlRequestedAppointmentStatus
import com.raldafen.models.model.MdlPatientRequestedAppointment

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * viewTypeEnum fixes the status for every row. The appointments list is owned by the adapter and
 * only changed in place by setAppointments.
 */
class MdlAppointmentsRequestedAdapter(private val viewTypeEnum: MdlRequestedAppointmentStatus,
                                      private val appointments: MutableList<MdlPatientRequestedAppointment> = mutableListOf())
    : RecyclerView.Adapter<MdlAppointmentsRequestedAdapter.ViewHolder>() {

    /**
     * Each holder created subscribes its primary-button clicks into this subject, so one
     * subscriber here hears clicks from every row; toSerialized keeps onNext calls from
     * overlapping.
     */
    private val mPrimaryButtonClickSubject: Subject<MdlPatientRequestedAppointment> =
            PublishSubject.create<MdlPatientRequestedAppointment>().toSerialized()
    private val mSecondaryButtonClickSubject: Subject<MdlPatientRequestedAppointment> =
            PublishSubject.create<MdlPatientRequestedAppointment>().toSerialized()

    fun getPrimaryButtonClickObservable(): Observable<MdlPatientRequestedAppointment> = mPrimaryButtonClickSubject
    fun getSecondaryClickObservable(): Observable<MdlPatientRequestedAppointment> = mSecondaryButtonClickSubject

    /**
     * Copies the items rather than keeping the caller's list, so later changes to that list don't
     * reach the adapter. An empty list leaves zero rows, and notifyDataSetChanged redraws them
     * all.
     */
    fun setAppointments(pAppointments: List<MdlPatientRequestedAppointment>) {
        appointments.clear()
        appointments.addAll(pAppointments)
        notifyDataSetChanged()
    }

    /**
     * Every position returns the same id, so all rows share one view pool, and onCreateViewHolder
     * ignores its viewType argument.
     */
    override fun getItemViewType(position: Int): Int {
        return viewTypeEnum.viewTypeId
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item__appointments_requested, parent, false)
        val holder = ViewHolder(view, viewTypeEnum)

        // Subscribed once per holder, not per bind, so a recycled holder reports whichever
        // appointment it currently shows.
        holder.getMainButtonClickObservable().subscribe(mPrimaryButtonClickSubject)
        holder.getSecondaryButtonClickObservable().subscribe(mSecondaryButtonClickSubject)

        return holder
    }

    override fun getItemCount(): Int {
        return appointments.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(appointments[position])
    }

    class ViewHolder(view: View,
                     val viewType: MdlRequestedAppointmentStatus): RecyclerView.ViewHolder(view) {
        /**
         * Set in bind and read by the click mappings below.
         */
        private lateinit var mAppointment: MdlPatientRequestedAppointment
        /**
         * Chosen once per holder from the adapter's status: a confirm label when pending patient
         * confirmation, otherwise the remind-provider label.
         */
        final val mainButtonString: String = if (viewType.isPendingPatientConfirmation)
            view.context.getString(R.string.mdl__general_button_confirm)
            else view.context.getString(R.string.mdl__requested_appointment__remind_provider)
        private val mFirstAvailable = view.context.getString(R.string.first_available)
        private val mVideoCallString = view.context.getString(R.string.video_call)
        private val mPhoneCallString = view.context.getString(R.string.phone_call)
        private val mNonSpecified = view.context.getString(R.string.none_specified_message)

        /**
         * The map reads mAppointment at click time, not when the holder is built.
         */
        private val mainButtonClickObservable =
            RxView.clicks(itemView.findViewById(R.id.primary_button)).map { mAppointment }
        private val secondaryButtonClickObservable =
            RxView.clicks(itemView.findViewById(R.id.secondary_button)).map { mAppointment }

        fun getMainButtonClickObservable(): Observable<MdlPatientRequestedAppointment> = mainButtonClickObservable
        fun getSecondaryButtonClickObservable(): Observable<MdlPatientRequestedAppointment> = secondaryButtonClickObservable

        fun bind(pAppointment: MdlPatientRequestedAppointment) {
            mAppointment = pAppointment
            // Prefer the provider's proposed start date, otherwise fall back to the requested date
            val appointment = pAppointment.physAvailability.orNull()
            // Uses the provider's proposed start date when physAvailability holds one, otherwise
            // RequestedDate; the !! throws when neither is present.
            val date = appointment?.appointmentStartDateProviderResponse
                    ?.orNull() ?: pAppointment.RequestedDate.orNull()!!
            // For rows pending a provider response the field reads as the date, two spaces, then
            // the preferred time's name in brackets.
            if (viewType.isPendingProviderResponse) {
                val time = pAppointment.preferredTime.get().name
                val dateString = DisplayUtil.formatAsDateMmDdYyyy(itemView.context, date)
                itemView.findViewById<TextView>(R.id.time_field).text = "$dateString  ($time)"
            } else {
                val appointment = pAppointment.physAvailability.orNull()
                // Here the time comes only from the provider's response, so with no
                // physAvailability it is null when passed to formatTimeOnly, even though the date
                // fell back to RequestedDate.
                val time = appointment
                        ?.appointmentStartDateProviderResponse
                        ?.get()
                        ?.time
                val formatedTime = DisplayUtil.formatTimeOnly(time)
                val providerDate = DisplayUtil.formatAsDayWeekMonthdayYear(itemView.context, date)
                itemView.findViewById<TextView>(R.id.time_field)
                        .text = itemView.context.getString(R.string.mdl__message_time_at_date,
                        providerDate, formatedTime)
            }
            // Shows the first-available label when there is no provider or the provider has no
            // name.
            itemView.findViewById<TextView>(R.id.provider_field).text =
                    pAppointment.appointmentProvider.orNull()?.fullName?.orNull() ?: mFirstAvailable
            // A missing provider or specialty becomes an empty string before capitalizing.
            itemView.findViewById<TextView>(R.id.speciality_field).text =
                    TextUtil.capitalizeWords(pAppointment.appointmentProvider.orNull()?.specialty?.or("") ?: "")
            itemView.findViewById<TextView>(R.id.reason_for_visit_field).text =
                    TextUtil.capitalizeWords(pAppointment.chiefComplaint.or(mNonSpecified) ?: mNonSpecified)
            itemView.findViewById<TextView>(R.id.visit_type_field)
                    .text = getConsultationType(pAppointment.consultationType.orNull())
            itemView.findViewById<MaterialButton>(R.id.primary_button).text = mainButtonString
        }

        /**
         * Video is checked before phone. Null, or a method that is neither, gives the
         * none-specified text.
         */
        private fun getConsultationType(appointmentMethod: MdlAppointmentMethod?): String {
            if (appointmentMethod != null && appointmentMethod.isVideo) {
                return mVideoCallString
            } else if (appointmentMethod != null && appointmentMethod.isPhone) {
                return mPhoneCallString
            } else {
                return mNonSpecified
            }
        }
    }
}
