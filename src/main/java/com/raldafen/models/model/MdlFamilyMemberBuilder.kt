/*
 * Assembles MdlFamilyMember instances step by step. The constructor copies every property of a
 * starting member into private fields, the chained setters overwrite single fields, and build()
 * passes all fields to a new MdlFamilyMember. Setters take plain nullable values and wrap them
 * with Guava's fromNullable, so callers never construct Optionals themselves. Because the fields
 * are seeded first, a builder made from an existing member yields an edited copy that keeps every
 * property left unset.
 */
package com.raldafen.models.model

import com.google.common.base.Optional.fromNullable
import com.raldafen.models.enumz.fwf.FwfGender
import com.raldafen.models.enumz.fwf.FwfRelationship
import com.raldafen.models.enumz.fwf.FwfState
import java.util.Date

class MdlFamilyMemberBuilder @JvmOverloads constructor(
    mdlFamilyMember: MdlFamilyMember = MdlFamilyMember()
) {

   /**
    * Each field starts as the source member's value, so properties no setter touches pass through
    * build() unchanged.
    */
   private var id = mdlFamilyMember.id
   private var relationship = mdlFamilyMember.relationship
   private var familyMemberRelationship = mdlFamilyMember.familyMemberRelationship
   private var firstName = mdlFamilyMember.firstName
   private var lastName = mdlFamilyMember.lastName
   private var email = mdlFamilyMember.email
   private var username = mdlFamilyMember.username
   private var gender = mdlFamilyMember.gender
   private var phone = mdlFamilyMember.phone
   private var address1 = mdlFamilyMember.address1
   private var address2 = mdlFamilyMember.address2
   private var city = mdlFamilyMember.city
   private var state = mdlFamilyMember.state
   private var zip = mdlFamilyMember.zip
   private var birthDate = mdlFamilyMember.birthDate
   private var isPrimary = mdlFamilyMember.isPrimary
   private var photoUrl = mdlFamilyMember.photoUrl
   private var isPrimaryAuthorized = mdlFamilyMember.isPrimaryAuthorized
   private var isEmailConfirmed = mdlFamilyMember.isEmailConfirmed
   private var isActiveUser = mdlFamilyMember.isActiveUser
   private var isCanAccessMe = mdlFamilyMember.isCanAccessMe
   private var upcomingAppointmentList = mdlFamilyMember.upcomingAppointmentList
   private var age = mdlFamilyMember.age

   /**
    * apply returns this builder so calls can chain. A null argument stores Optional.absent()
    * rather than keeping the earlier value: id(null) on a builder seeded with id 5 builds a member
    * with no id.
    */
   fun id(id: Int?) = apply { this.id = fromNullable(id) }

   fun relationship(relationship: FwfRelationship?) = apply { this.relationship =
         fromNullable(relationship) }

   fun familyMemberRelationship(familyMemberRelationship: FwfRelationship?) = apply { this.familyMemberRelationship =
         fromNullable(familyMemberRelationship) }

   fun firstName(firstName: String?) = apply { this.firstName = fromNullable(firstName) }

   fun lastName(lastName: String?) = apply { this.lastName = fromNullable(lastName) }

   fun email(email: String?) = apply { this.email = fromNullable(email) }

   fun username(username: String?) = apply { this.username = fromNullable(username) }

   fun gender(gender: FwfGender?) = apply { this.gender = fromNullable(gender) }

   fun phone(phone: String?) = apply { this.phone = fromNullable(phone) }

   fun address1(address1: String?) = apply { this.address1 = fromNullable(address1) }

   fun address2(address2: String?) = apply { this.address2 = fromNullable(address2) }

   fun city(city: String?) = apply { this.city = fromNullable(city) }

   fun state(state: FwfState?) = apply { this.state = fromNullable(state) }

   fun zip(zip: String?) = apply { this.zip = fromNullable(zip) }

   fun birthDate(birthDate: Date?) = apply { this.birthDate = fromNullable(birthDate) }

   fun isPrimary(isPrimary: Boolean?) = apply { this.isPrimary = fromNullable(isPrimary) }

   fun photoUrl(photoUrl: String?) = apply { this.photoUrl = fromNullable(photoUrl) }

   fun isPrimaryAuthorized(isPrimaryAuthorized: Boolean?) = apply { this.isPrimaryAuthorized =
         fromNullable(isPrimaryAuthorized) }

   fun isEmailConfirmed(isEmailConfirmed: Boolean?) = apply { this.isEmailConfirmed =
         fromNullable(isEmailConfirmed) }

   fun isActiveUser(isActiveUser: Boolean?) = apply { this.isActiveUser = fromNullable(isActiveUser) }

   fun isCanAccessMe(isCanAccessMe: Boolean?) = apply { this.isCanAccessMe = fromNullable(isCanAccessMe) }

   /**
    * As with the other setters, null becomes Optional.absent(); any non-null list is wrapped as a
    * present value.
    */
   fun upcomingAppointmentList(upcomingAppointmentList: List<MdlPatientUpcomingAppointment>?)
         = apply { this.upcomingAppointmentList = fromNullable(upcomingAppointmentList) }

   fun age(age: Int?) = apply { this.age = fromNullable(age) }

   /**
    * Arguments are positional, so their order must match MdlFamilyMember's constructor. Swapping
    * two entries of the same type, such as firstName and lastName, would still compile but would
    * mix up the values. Each call creates a new member, so one builder can produce several.
    */
   fun build() = MdlFamilyMember(
         id,
         relationship,
         familyMemberRelationship,
         firstName,
         lastName,
         email,
         username,
         gender,
         phone,
         address1,
         address2,
         city,
         state,
         zip,
         birthDate,
         isPrimary,
         photoUrl,
         isPrimaryAuthorized,
         isEmailConfirmed,
         isActiveUser,
         isCanAccessMe,
         upcomingAppointmentList,
         age)

}
