/*
 * Builds MdlProvider values field by field. The constructor seeds fifteen private fields from a
 * starting provider, or from an all-default one when none is given. Each setter wraps its nullable
 * argument with Optional.fromNullable and returns this builder so calls chain, and build() passes
 * the current values to the MdlProvider constructor.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

import java.util.Calendar

/**
 * Each field's type is inferred from the matching MdlProvider property, and the setters assign
 * Optional values to it, so those properties are Optionals. A new MdlProvider property needs a
 * field here, a setter and a place in build().
 */
class MdlProviderBuilder(mdlProvider: MdlProvider = MdlProvider()) {
  private var id = mdlProvider.id
  private var fullName = mdlProvider.fullName
  private var specialty = mdlProvider.specialty
  private var startDate = mdlProvider.startDate
  private var lastAppointment = mdlProvider.lastAppointment
  private var photoUrl = mdlProvider.photoUrl
  private var reasonForVisit = mdlProvider.reasonForVisit
  private var primaryDiagnosis = mdlProvider.primaryDiagnosis
  private var aftercareInstructionsUrl = mdlProvider.aftercareInstructionsUrl
  private var aftercareInstructionsCompleted = mdlProvider.aftercareInstructionsCompleted
  private var claimFormUrl = mdlProvider.claimFormUrl
  private var unreadCount = mdlProvider.unreadCount
  private var mostRecentMessage = mdlProvider.mostRecentMessage
  private var appointment = mdlProvider.appointment
  private var patient = mdlProvider.patient

  /**
   * A null argument yields an absent value rather than leaving the field unchanged, so
   * MdlProviderBuilder(existing).id(null).build() returns a copy of existing with id absent and
   * every other field as before.
   */
  fun id(id: Int?): MdlProviderBuilder = apply { this.id = Optional.fromNullable(id) }

  fun fullName(fullName: String?): MdlProviderBuilder = apply { this.fullName = Optional.fromNullable(fullName) }

  fun specialty(specialty: String?): MdlProviderBuilder = apply { this.specialty = Optional.fromNullable(specialty) }

  fun startDate(startDate: Calendar?): MdlProviderBuilder = apply { this.startDate = Optional.fromNullable(startDate) }

  fun lastAppointment(lastAppointment: Calendar?): MdlProviderBuilder = apply { this.lastAppointment = Optional.fromNullable(lastAppointment) }

  fun photoUrl(photoUrl: String?): MdlProviderBuilder = apply { this.photoUrl = Optional.fromNullable(photoUrl) }

  fun reasonForVisit(reasonForVisit: String?): MdlProviderBuilder = apply { this.reasonForVisit = Optional.fromNullable(reasonForVisit) }

  fun primaryDiagnosis(primaryDiagnosis: String?): MdlProviderBuilder = apply { this.primaryDiagnosis = Optional.fromNullable(primaryDiagnosis) }

  fun aftercareInstructionsUrl(aftercareInstructionsUrl: String?): MdlProviderBuilder =
      apply { this.aftercareInstructionsUrl = Optional.fromNullable(aftercareInstructionsUrl) }

  fun aftercareInstructionsCompleted(aftercareInstructionsCompleted: Boolean?): MdlProviderBuilder =
      apply { this.aftercareInstructionsCompleted = Optional.fromNullable(aftercareInstructionsCompleted) }

  fun claimFormUrl(claimFormUrl: String?): MdlProviderBuilder = apply { this.claimFormUrl = Optional.fromNullable(claimFormUrl) }

  fun unreadCount(unreadCount: Int?): MdlProviderBuilder = apply { this.unreadCount = Optional.fromNullable(unreadCount) }

  fun mostRecentMessage(mostRecentMessage: com.raldafen.models.model.MdlTextMessage?): MdlProviderBuilder =
      apply { this.mostRecentMessage = Optional.fromNullable(mostRecentMessage) }

  fun appointment(appointment: Int?): MdlProviderBuilder = apply { this.appointment = Optional.fromNullable(appointment) }

  fun patient(patient: Int?): MdlProviderBuilder = apply { this.patient = Optional.fromNullable(patient) }

  /**
   * Arguments are passed by position, so they must stay in the order of the MdlProvider
   * constructor. Several neighbors share a type, such as the String fields photoUrl,
   * reasonForVisit and primaryDiagnosis, and swapping them would still compile.
   */
  fun build(): MdlProvider {
    return MdlProvider(id, fullName, specialty, startDate, lastAppointment, photoUrl, reasonForVisit,
        primaryDiagnosis, aftercareInstructionsUrl, aftercareInstructionsCompleted, claimFormUrl, unreadCount,
        mostRecentMessage, appointment, patient)
  }
}
