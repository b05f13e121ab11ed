/*
 * Loads paged appointment history by passing each requested page number and page size directly to
 * PatientCenter.getAppointmentHistory.
 */
package com.raldafen.mdlcore.page.appointmentshistory.adapter

import com.raldafen.mdlcore.center.patient.PatientCenter
import com.raldafen.mdlcore.fwfrodeo.fwf.paging.FwfDataSourceFactory
import com.raldafen.models.model.MdlPatientAppointment

import javax.inject.Inject

class MdlAppointmentsHistoryDataSourceFactory
@Inject constructor(patientCenter: PatientCenter)
  : FwfDataSourceFactory<MdlPatientAppointment>({ page, perPage ->
  patientCenter.getAppointmentHistory(page, perPage)
})
