/*
 * Describes what a family member exposes for display: Optional-wrapped profile fields, name
 * helpers and alert flags. Default getters let implementers supply only what they have. Those
 * defaults return absent or false, and isPediatric is derived from age.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.raldafen.models.enumz.fwf.FwfRelationship
import com.raldafen.models.enumz.fwf.FwfState

interface MdlFamilyMemberDisplayable {

   val address1: Optional<String>
   val address2: Optional<String>
   val affiliationId: Optional<Int>
      get() = Optional.absent()
   val age: Optional<Int>
      get() = Optional.absent()
   val BABY_CUTOFF_AGE: Int
      get() = 2
   val city: Optional<String>
   val email: Optional<String>
   val firstName: Optional<String>
   val id: Optional<Int>
   var isActiveUser: Optional<Boolean>
   var isCanAccessMe: Optional<Boolean>
   var isEmailConfirmed: Optional<Boolean>
   /**
    * True only when age is present and at most PEDIATRICIAN_CUTOFF_AGE. An age of 12 gives true,
    * 13 gives false, and an absent age gives false.
    */
   val isPediatric: Boolean
      get() {
         age.orNull()?.let { return it <= PEDIATRICIAN_CUTOFF_AGE }
         return false
      }
   val isPrimary: Optional<Boolean>
      get() = Optional.absent()
   var isPrimaryAuthorized: Optional<Boolean>
   val lastName: Optional<String>
   val PEDIATRICIAN_CUTOFF_AGE: Int
      get() = 12
   val phone: Optional<String>
   val photoUrl: Optional<String>
      get() = Optional.absent()
   val relationship: Optional<FwfRelationship>
      get() = Optional.absent()
   val state: Optional<FwfState>
   val upcomingAppointmentList: Optional<List<MdlPatientUpcomingAppointment>>
   val username: Optional<String>
      get() = Optional.absent()
   val zip: Optional<String>

   fun fullName(): String

   fun initials(): String

   fun shouldShowPendingActivationAlert(): Boolean = false
   fun shouldShowUnauthorizedAlert() = false
}
