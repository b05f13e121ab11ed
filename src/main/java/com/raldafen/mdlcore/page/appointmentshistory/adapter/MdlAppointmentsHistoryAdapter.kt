/*
 * Turns paged patient appointments into cards showing the provider name, a formatted date and
 * time, and a profile photo. Card clicks from each created view holder feed one shared subject,
 * exposed as appointmentClickObservable. The view therefore receives the tapped appointment
 * without setting up listeners per position. Every row uses the same layout id, which serves both
 * as the view type and as the resource to inflate.
 */
package com.raldafen.mdlcore.page.appointmentshistory.adapter

import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.jakewharton.rxbinding2.view.RxView
import com.raldafen.common.extencions.inflate
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper
import com.raldafen.mdlcore.fwfrodeo.fwf.paging.FwfPagedListAdapter
import com.raldafen.mdlcore.util.DisplayUtil
import com.raldafen.models.model.MdlPatientAppointment

import de.hdodenhof.circleimageview.CircleImageView

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class MdlAppointmentsHistoryAdapter
  : FwfPagedListAdapter<MdlPatientAppointment>({ (oldId), (newId) ->
  // Items are the same appointment when their first components (ids) match
  oldId.orNull() == newId.orNull()
}, { oldItem, newItem ->
  oldItem == newItem
}) {
  
  // Serialized so that clicks from many holder streams reach subscribers one at a time.
  private val mAppointmentClickSubject: Subject<MdlPatientAppointment> =
      PublishSubject.create<MdlPatientAppointment>().toSerialized()
  val appointmentClickObservable: Observable<MdlPatientAppointment> =
      mAppointmentClickSubject
  
  override fun onCreateViewHolderForViewType(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
      AppointmentHistoryViewHolder(parent, viewType)
          .apply {
            // Each holder is connected once, when it is created. Rebinding changes only which
            // appointment its clicks map to.
            clicksObservable.subscribe(mAppointmentClickSubject)
          }
  
  override fun getItemViewTypeAtPosition(position: Int) = R.layout.list_item__appointments_history
  
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: MdlPatientAppointment) {
    if (holder is AppointmentHistoryViewHolder) {
      holder.bind(item)
    }
  }
  
  class AppointmentHistoryViewHolder(parent: ViewGroup, layoutResource: Int)
    : RecyclerView.ViewHolder(parent.inflate(layoutResource)) {
    
    private lateinit var mAppointment: MdlPatientAppointment
  
    val clicksObservable: Observable<MdlPatientAppointment> =
        RxView.clicks(itemView.findViewById<MaterialCardView>(R.id.appointmentCardView))
            .map { mAppointment }
  
    fun bind(appointment: MdlPatientAppointment?) {
      // Null items, such as paging placeholders, leave the holder showing its earlier content.
      appointment ?: return
      this.mAppointment = appointment
    
      itemView.findViewById<TextView>(R.id.providerNameTextView).text =
          appointment.providerFullName.orNull()
    
      // Every appointment must have a time. A missing one throws a NullPointerException here.
      val dateTime = DisplayUtil.formatAsDateWithTime(itemView.context, appointment.unformattedTime.orNull()!!)
      itemView.findViewById<TextView>(R.id.appointmentDateTimeTextView).text = dateTime
    
      FwfGuiHelper.loadProfileUrlWithDefault(appointment.providerPhotoUrl,
          itemView.findViewById<CircleImageView>(R.id.profileImageView), R.drawable.ic_person)
    }
  }
}
