/*
 * Adapter for the upcoming-appointments list. It keeps its own copy of the appointments, which
 * setAppointments replaces in full. Each card's clicks are turned into the appointment last bound
 * to that card. They are then merged into one shared subject, which is exposed as
 * appointmentClickObservable. bind fills in date, time, provider name and a joined specialty line.
 */
package com.raldafen.mdlcore.page.appointmentsupcomming.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.jakewharton.rxbinding2.view.RxView
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.util.DisplayUtil
import com.raldafen.mdlcore.util.TextUtil
import com.raldafen.models.model.MdlPatientUpcomingAppointment

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class MdlAppointmentsUpcomingAdapter constructor(private val appointments: MutableList<MdlPatientUpcomingAppointment> = mutableListOf())
    : RecyclerView.Adapter<MdlAppointmentsUpcomingAdapter.ViewHolder>() {

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list do not
     * show until this is called again; every row is then redrawn.
     */
    fun setAppointments(pAppointments: List<MdlPatientUpcomingAppointment>) {
        appointments.clear()
        appointments.addAll(pAppointments)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item__appointments_upcoming, parent, false)

        val holder = ViewHolder(view)
        // Each holder is subscribed once, when it is created. Recycled holders keep this
        // subscription, so a click reports whatever appointment that holder is showing at that
        // moment.
        holder.clicksObservable.subscribe(mAppointmentClickSubject)
        return holder
    }

    override fun getItemCount(): Int = appointments.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(appointments[position])
    }

    /**
     * toSerialized lets the click streams of many holders feed this one subject in turn.
     */
    private val mAppointmentClickSubject =
            PublishSubject.create<MdlPatientUpcomingAppointment>().toSerialized()

    val appointmentClickObservable: Observable<MdlPatientUpcomingAppointment> =
            mAppointmentClickSubject

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private lateinit var mAppointment : MdlPatientUpcomingAppointment

        /**
         * mAppointment is read at click time rather than at subscribe time, so each click carries
         * the appointment most recently passed to bind.
         */
        val clicksObservable: Observable<MdlPatientUpcomingAppointment> =
            RxView.clicks(itemView.findViewById<MaterialCardView>(R.id.appointmentCardView))
                    .map { mAppointment }

        /**
         * startTime must be present, because the date line asserts it is not null.
         */
        fun bind(pAppointment: MdlPatientUpcomingAppointment) {
            this.mAppointment = pAppointment
            itemView.apply {
                //date
                val dateString =
                        DisplayUtil.formatAsDateWithoutYear(context, pAppointment.startTime.orNull()!!)
                findViewById<TextView>(R.id.appointmentDateTextView).text = dateString
                //time
                val timeString = DisplayUtil.formatTimeOnlyNoTimeZone(
                        pAppointment.startTime.orNull()?.time)
                findViewById<TextView>(R.id.appointmentTimeTextView).text = timeString
                //provider name
                findViewById<TextView>(R.id.providerNameTextView).text =
                        (pAppointment.appointmentProvider.orNull()?.fullName?.orNull() ?:
                                itemView.context.getString(R.string.first_available))
                //speciality
                val condition = pAppointment.chiefComplaint.or("")
                var consultationType = pAppointment.consultationType.orNull()
                // joinToString uses ", " between parts, and empty parts stay in. With no provider
                // type and no complaint, the text becomes ", , " followed by the call label. A
                // missing consultation type, or an isVideo that is not true, gives phone_call.
                val specialtyText = listOf(
                        TextUtil.capitalizeWords(pAppointment.providerType.or("")),
                        TextUtil.capitalizeWords(condition ?: ""),
                        context.getString(if (consultationType?.isVideo == true) R.string.video_call
                                else R.string.phone_call)
                ).joinToString()

                findViewById<TextView>(R.id.providerSpecialtyTextView).text = specialtyText
            }
        }
    }
}
