/*
 * Collects patient profile values one field at a time and assembles them into an MdlPatient. A
 * builder starts from an existing MdlPatient, or a default one, by copying each of its Optional
 * properties into a private var. If no setter is called, build() passes those same values back
 * unchanged. Each chained setter replaces one field by wrapping its nullable argument with
 * Optional.fromNullable, and build() hands every current field to the MdlPatient constructor by
 * name. Setters may be called in any order and any number of times, the last call for a field
 * wins, and build() may be called repeatedly.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.raldafen.models.api.MdlStateWrapper
import com.raldafen.models.enumz.fwf.FwfGender
import java.util.Calendar

/**
 * The default argument lets callers start from an empty patient. Passing an existing instance
 * instead supports copy-and-modify: seed from it, override a few fields, then build. The seed is
 * read only while these properties initialise and is not kept as a property, so later setter calls
 * never write back into it.
 */
class MdlPatientBuilder(mdlPatient: MdlPatient = MdlPatient()) {

    /**
     * Every field starts as the seed's Optional for the same property. A field stays absent until
     * a setter receives a non-null value, unless the seed already had it present.
     */
    private var id: Optional<Int> = mdlPatient.id
    private var username: Optional<String> = mdlPatient.username
    private var firstName: Optional<String> = mdlPatient.firstName
    private var middleName: Optional<String> = mdlPatient.middleName
    private var lastName: Optional<String> = mdlPatient.lastName
    /**
     * fullName is held separately from firstName, middleName and lastName. Nothing here joins the
     * parts, so changing a name part leaves fullName as it was.
     */
    private var fullName: Optional<String> = mdlPatient.fullName
    private var email: Optional<String> = mdlPatient.email
    private var isEmailConfirmed: Optional<Boolean> = mdlPatient.isEmailConfirmed
    private var gender: Optional<FwfGender> = mdlPatient.gender
    /**
     * age is stored beside birthDate without being computed from it. Setting either one through
     * its setter leaves the other unchanged.
     */
    private var birthDate: Optional<Calendar> = mdlPatient.birthDate
    private var age: Optional<Int> = mdlPatient.age
    private var address1: Optional<String> = mdlPatient.address1
    private var address2: Optional<String> = mdlPatient.address2
    private var city: Optional<String> = mdlPatient.city
    private var stateWrapper: Optional<MdlStateWrapper> = mdlPatient.stateWrapper
    private var zip: Optional<String> = mdlPatient.zip
    private var country: Optional<String> = mdlPatient.country
    private var phone: Optional<String> = mdlPatient.phone
    private var emergencyContactNumber: Optional<String> = mdlPatient.emergencyContactNumber
    private var cell: Optional<String> = mdlPatient.cell
    private var assistPhoneNumber: Optional<String> = mdlPatient.assistPhoneNumber
    private var parentId: Optional<Int> = mdlPatient.parentId
    private var photoUrl: Optional<String> = mdlPatient.photoUrl
    private var mobileSecurityPinUuid: Optional<String> = mdlPatient.mobileSecurityPinUuid
    private var canAddFamilyMember: Optional<Boolean> = mdlPatient.canAddFamilyMember
    /**
     * No check ties totalAllowedFamilyMembers or canAddFamilyMember to the size of familyMembers.
     * The builder stores whatever count and flag it is given.
     */
    private var totalAllowedFamilyMembers: Optional<Int> = mdlPatient.totalAllowedFamilyMembers
    private var isPrimary: Optional<Boolean> = mdlPatient.isPrimary
    private var unreadMessages: Optional<Int> = mdlPatient.unreadMessages
    private var externalToken: Optional<String> = mdlPatient.externalToken
    private var affiliationInfo: Optional<MdlAffiliation> = mdlPatient.affiliationInfo
    /**
     * affiliationId and affiliationInfo are set separately and never compared. A caller who
     * changes one should set the other too if the two must agree.
     */
    private var affiliationId: Optional<Int> = mdlPatient.affiliationId
    private var isMagellanOptional: Optional<Boolean> = mdlPatient.isMagellanOptional
    private var isTherapyEnabled: Optional<Boolean> = mdlPatient.isTherapyEnabled
    private var isPsychiatryEnabled: Optional<Boolean> = mdlPatient.isPsychiatryEnabled
    private var isBehavioralHealthEnabled: Optional<Boolean> = mdlPatient.isBehavioralHealthEnabled
    private var isDermatologyEnabled: Optional<Boolean> = mdlPatient.isDermatologyEnabled
    private var isMedicalHistoryCompleted: Optional<Boolean> = mdlPatient.isMedicalHistoryCompleted
    private var isHideBilling: Optional<Boolean> = mdlPatient.isHideBilling
    private var isHideFamilyMembers: Optional<Boolean> = mdlPatient.isHideFamilyMembers
    private var eligibleMembers: Optional<List<MdlEligibleMember>> = mdlPatient.eligibleMembers
    /**
     * The field type allows null elements inside the inner lists, and a seed may carry such lists.
     * The rawProviderTypes setter, however, only accepts inner lists of non-null elements.
     */
    private var rawProviderTypes: Optional<List<List<Any?>>> = mdlPatient.rawProviderTypes
    private var isPrimaryAuthorized: Optional<Boolean> = mdlPatient.isPrimaryAuthorized
    private var familyMembers: Optional<List<MdlPatientWrapperFamilyMember>> = mdlPatient.familyMembers
    private var isActiveUser: Optional<Boolean> = mdlPatient.isActiveUser
    private var isCanAccessMe: Optional<Boolean> = mdlPatient.isCanAccessMe
    private var upcomingAppointmentList: Optional<List<MdlPatientUpcomingAppointment>> = mdlPatient.upcomingAppointmentList
    private var pendingUpdateAppointments: Optional<List<MdlPatientPendingAppointment>> = mdlPatient.pendingUpdateAppointments
    private var isRemoteMonitoringEnabled: Optional<Boolean> = mdlPatient.isRemoteMonitoringEnabled
    private var userStatus: Optional<MdlPatientRegistrationStatus> = mdlPatient.userStatus
    /**
     * pendingBalance and unreadMessages are taken as given, with no range check. Negative values
     * pass through to build() unchanged.
     */
    private var pendingBalance: Optional<Double> = mdlPatient.pendingBalance
    private var emergencyMessage: Optional<String> = mdlPatient.emergencyMessage

    /**
     * Like every setter here, this returns the builder itself through apply, so calls chain. A
     * null argument becomes Optional.absent() and clears any value inherited from the seed rather
     * than keeping it. For example, seeding from a patient whose id is present and then calling
     * id(null) builds a patient whose id is absent.
     */
    fun id(id: Int?) = apply { this.id = Optional.fromNullable(id) }

    fun username(username: String?) = apply { this.username = Optional.fromNullable(username) }

    fun firstName(firstName: String?) = apply { this.firstName = Optional.fromNullable(firstName) }

    fun middleName(middleName: String?) = apply { this.middleName = Optional.fromNullable(middleName) }

    fun lastName(lastName: String?) = apply { this.lastName = Optional.fromNullable(lastName) }

    fun fullName(fullName: String?) = apply { this.fullName = Optional.fromNullable(fullName) }

    fun email(email: String?) = apply { this.email = Optional.fromNullable(email) }

    /**
     * This flag is set separately from email. Replacing the address through email() leaves it
     * unchanged.
     */
    fun isEmailConfirmed(isEmailConfirmed: Boolean?) =
            apply { this.isEmailConfirmed = Optional.fromNullable(isEmailConfirmed) }

    fun gender(gender: FwfGender?) = apply { this.gender = Optional.fromNullable(gender) }

    /**
     * Guava's Optional holds the same Calendar object rather than a copy. Mutating that Calendar
     * after this call therefore changes what this builder later passes to build().
     */
    fun birthDate(birthDate: Calendar?) = apply { this.birthDate = Optional.fromNullable(birthDate) }

    fun age(age: Int?) = apply { this.age = Optional.fromNullable(age) }

    fun address1(address1: String?) = apply { this.address1 = Optional.fromNullable(address1) }

    fun address2(address2: String?) = apply { this.address2 = Optional.fromNullable(address2) }

    fun city(city: String?) = apply { this.city = Optional.fromNullable(city) }

    fun stateWrapper(stateWrapper: MdlStateWrapper?) =
            apply { this.stateWrapper = Optional.fromNullable(stateWrapper) }

    fun zip(zip: String?) = apply { this.zip = Optional.fromNullable(zip) }

    fun country(country: String?) = apply { this.country = Optional.fromNullable(country) }

    fun phone(phone: String?) = apply { this.phone = Optional.fromNullable(phone) }

    fun emergencyContactNumber(emergencyContactNumber: String?) =
            apply { this.emergencyContactNumber = Optional.fromNullable(emergencyContactNumber) }

    fun cell(cell: String?) = apply { this.cell = Optional.fromNullable(cell) }

    fun assistPhoneNumber(assistPhoneNumber: String?) =
            apply { this.assistPhoneNumber = Optional.fromNullable(assistPhoneNumber) }

    fun parentId(parentId: Int?) = apply { this.parentId = Optional.fromNullable(parentId) }

    fun photoUrl(photoUrl: String?) = apply { this.photoUrl = Optional.fromNullable(photoUrl) }

    fun mobileSecurityPinUuid(mobileSecurityPinUuid: String?) =
            apply { this.mobileSecurityPinUuid = Optional.fromNullable(mobileSecurityPinUuid) }

    fun canAddFamilyMember(canAddFamilyMember: Boolean?) =
            apply { this.canAddFamilyMember = Optional.fromNullable(canAddFamilyMember) }

    fun totalAllowedFamilyMembers(totalAllowedFamilyMembers: Int?) =
            apply { this.totalAllowedFamilyMembers = Optional.fromNullable(totalAllowedFamilyMembers) }

    /**
     * isPrimary, parentId and isPrimaryAuthorized are independent fields. The builder does not
     * require a non-primary patient to have a parentId.
     */
    fun isPrimary(isPrimary: Boolean?) = apply { this.isPrimary = Optional.fromNullable(isPrimary) }

    /**
     * unreadMessages(0) stores a present zero, while unreadMessages(null) stores absent. The built
     * patient can therefore distinguish a known zero from a missing value.
     */
    fun unreadMessages(unreadMessages: Int?) =
            apply { this.unreadMessages = Optional.fromNullable(unreadMessages) }

    fun externalToken(externalToken: String?) =
            apply { this.externalToken = Optional.fromNullable(externalToken) }

    fun affiliationInfo(affiliationInfo: MdlAffiliation?) =
            apply { this.affiliationInfo = Optional.fromNullable(affiliationInfo) }

    fun affiliationId(affiliationId: Int?) =
            apply { this.affiliationId = Optional.fromNullable(affiliationId) }

    fun isMagellanOptional(isMagellanOptional: Boolean?) =
            apply { this.isMagellanOptional = Optional.fromNullable(isMagellanOptional) }

    fun isTherapyEnabled(isTherapyEnabled: Boolean?) =
            apply { this.isTherapyEnabled = Optional.fromNullable(isTherapyEnabled) }

    fun isPsychiatryEnabled(isPsychiatryEnabled: Boolean?) =
            apply { this.isPsychiatryEnabled = Optional.fromNullable(isPsychiatryEnabled) }

    fun isBehavioralHealthEnabled(isBehavioralHealthEnabled: Boolean?) =
            apply { this.isBehavioralHealthEnabled = Optional.fromNullable(isBehavioralHealthEnabled) }

    fun isDermatologyEnabled(isDermatologyEnabled: Boolean?) =
            apply { this.isDermatologyEnabled = Optional.fromNullable(isDermatologyEnabled) }

    fun isMedicalHistoryCompleted(isMedicalHistoryCompleted: Boolean?) =
            apply { this.isMedicalHistoryCompleted = Optional.fromNullable(isMedicalHistoryCompleted) }

    fun isHideBilling(isHideBilling: Boolean?) =
            apply { this.isHideBilling = Optional.fromNullable(isHideBilling) }

    fun isHideFamilyMembers(isHideFamilyMembers: Boolean?) =
            apply { this.isHideFamilyMembers = Optional.fromNullable(isHideFamilyMembers) }

    /**
     * The list reference is stored as given. If the caller passes a mutable list and changes it
     * later, build() sees those changes.
     */
    fun eligibleMembers(eligibleMembers: List<MdlEligibleMember>?) =
            apply { this.eligibleMembers = Optional.fromNullable(eligibleMembers) }

    /**
     * Kotlin's List is covariant, so Optional.fromNullable can widen this List<List<Any>> to the
     * field's List<List<Any?>> type without a cast.
     */
    fun rawProviderTypes(rawProviderTypes: List<List<Any>>?) =
            apply { this.rawProviderTypes = Optional.fromNullable(rawProviderTypes) }

    fun isPrimaryAuthorized(isPrimaryAuthorized: Boolean?) =
            apply { this.isPrimaryAuthorized = Optional.fromNullable(isPrimaryAuthorized) }

    fun familyMembers(familyMembers: List<MdlPatientWrapperFamilyMember>?) =
            apply { this.familyMembers = Optional.fromNullable(familyMembers) }

    fun isActiveUser(isActiveUser: Boolean?) =
            apply { this.isActiveUser = Optional.fromNullable(isActiveUser) }

    fun isCanAccessMe(isCanAccessMe: Boolean?) =
            apply { this.isCanAccessMe = Optional.fromNullable(isCanAccessMe) }

    fun upcomingAppointmentList(upcomingAppointmentList: List<MdlPatientUpcomingAppointment>?) =
            apply { this.upcomingAppointmentList = Optional.fromNullable(upcomingAppointmentList) }

    fun pendingUpdateAppointments(pendingUpdateAppointments: List<MdlPatientPendingAppointment>?) =
            apply { this.pendingUpdateAppointments = Optional.fromNullable(pendingUpdateAppointments) }

    fun isRemoteMonitoringEnabled(isRemoteMonitoringEnabled: Boolean?) =
            apply { this.isRemoteMonitoringEnabled = Optional.fromNullable(isRemoteMonitoringEnabled) }

    fun userStatus(userStatus: MdlPatientRegistrationStatus?) =
            apply { this.userStatus = Optional.fromNullable(userStatus) }

    /**
     * A value such as 12.5 is stored as Optional.of(12.5). null yields absent, which differs from
     * a stored balance of 0.0.
     */
    fun pendingBalance(pendingBalance: Double?) =
            apply { this.pendingBalance = Optional.fromNullable(pendingBalance) }

    /**
     * A new MdlPatient property needs three things here: a matching var, a setter, and a named
     * argument in build(). Without the build() entry, the seed's value for that property is not
     * carried into the built patient.
     */
    fun emergencyMessage(emergencyMessage: String?) =
            apply { this.emergencyMessage = Optional.fromNullable(emergencyMessage) }

    /**
     * Returns a new [MdlPatient] built from the builder's current values.
     */
    fun build() = MdlPatient(
            id = id,
            username = username,
            firstName = firstName,
            middleName = middleName,
            lastName = lastName,
            fullName = fullName,
            email = email,
            isEmailConfirmed = isEmailConfirmed,
            gender = gender,
            birthDate = birthDate,
            age = age,
            address1 = address1,
            address2 = address2,
            city = city,
            stateWrapper = stateWrapper,
            zip = zip,
            country = country,
            phone = phone,
            emergencyContactNumber = emergencyContactNumber,
            cell = cell,
            assistPhoneNumber = assistPhoneNumber,
            parentId = parentId,
            photoUrl = photoUrl,
            mobileSecurityPinUuid = mobileSecurityPinUuid,
            canAddFamilyMember = canAddFamilyMember,
            totalAllowedFamilyMembers = totalAllowedFamilyMembers,
            isPrimary = isPrimary,
            unreadMessages = unreadMessages,
            externalToken = externalToken,
            affiliationInfo = affiliationInfo,
            affiliationId = affiliationId,
            isMagellanOptional = isMagellanOptional,
            isTherapyEnabled = isTherapyEnabled,
            isPsychiatryEnabled = isPsychiatryEnabled,
            isBehavioralHealthEnabled = isBehavioralHealthEnabled,
            isDermatologyEnabled = isDermatologyEnabled,
            isMedicalHistoryCompleted = isMedicalHistoryCompleted,
            isHideBilling = isHideBilling,
            isHideFamilyMembers = isHideFamilyMembers,
            eligibleMembers = eligibleMembers,
            rawProviderTypes = rawProviderTypes,
            isPrimaryAuthorized = isPrimaryAuthorized,
            familyMembers = familyMembers,
            isActiveUser = isActiveUser,
            isCanAccessMe = isCanAccessMe,
            upcomingAppointmentList = upcomingAppointmentList,
            pendingUpdateAppointments = pendingUpdateAppointments,
            isRemoteMonitoringEnabled = isRemoteMonitoringEnabled,
            userStatus = userStatus,
            pendingBalance = pendingBalance,
            emergencyMessage = emergencyMessage
    )
}
