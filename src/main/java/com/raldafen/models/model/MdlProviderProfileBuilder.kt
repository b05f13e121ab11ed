/*
 * Collects the values of a provider profile in mutable fields and turns them into a new
 * MdlProviderProfile. The constructor seeds every field from a given profile, so a caller can
 * start from an existing profile, override a few values through chained setters, and call build to
 * get a changed copy; the builder only reads the source profile. Every setter wraps its nullable
 * argument with Guava's Optional.fromNullable, so null becomes absent rather than a null
 * reference. build reads all fields in one pass and can be called any number of times, each call
 * yielding a separate profile from the fields' current values.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.raldafen.models.enumz.MdlConsultationType
import com.raldafen.models.enumz.fwf.FwfGender
import com.raldafen.models.enumz.fwf.FwfState
import java.util.Date

/**
 * With no argument the seed is MdlProviderProfile(), so each field starts from whatever that
 * no-argument constructor puts there; passing an existing profile instead makes the builder a
 * copy-and-modify helper.
 */
class MdlProviderProfileBuilder(profile: MdlProviderProfile = MdlProviderProfile()) {
    /**
     * Each field takes the reference held by the seed profile without copying it, so lists and
     * sets in these fields are the same objects the seed profile holds, and build passes those
     * same objects to the MdlProviderProfile constructor unless a setter replaces them.
     */
    private var id = profile.id
    private var fullName = profile.fullName
    private var photoUrl = profile.photoUrl
    private var gender = profile.gender
    private var city = profile.city
    private var phone = profile.phone
    private var yearsInPractice = profile.yearsInPractice
    private var education = profile.education
    private var npi = profile.npi
    private var dea = profile.dea
    private var state = profile.state
    private var specialty = profile.specialty
    private var cvFileUrl = profile.cvFileUrl
    private var credential = profile.credential
    /**
     * The list fields hold whole lists; a setter replaces the list as one value, and this builder
     * has no way to add or remove single entries.
     */
    private var providerTypeList = profile.providerTypeList
    private var professionalSchoolList = profile.professionalSchoolList
    private var postGraduationTrainingList = profile.postGraduationTrainingList
    private var languageList = profile.languageList
    private var affiliationList = profile.affiliationList
    private var medicalFieldUserList = profile.medicalFieldUserList
    private var certificationList = profile.certificationList
    private var groupList = profile.groupList
    private var licenseList = profile.licenseList
    private var clientFocusCategoryList = profile.clientFocusCategoryList
    private var treatmentOrientationList = profile.treatmentOrientationList
    private var availableHourList = profile.availableHourList
    private var timeZone = profile.timeZone
    /**
     * The Boolean flags are held as Optionals, so each has three states: present true, present
     * false, and absent; passing null to a flag setter gives absent, which is not the same as
     * false.
     */
    private var isAvailableNow = profile.isAvailableNow
    private var isVisitNowAvailable = profile.isVisitNowAvailable
    private var isStatePhoneOnly = profile.isStatePhoneOnly
    private var isStateVideoOnly = profile.isStateVideoOnly
    private var isCheckForVideoCallAffiliation = profile.isCheckForVideoCallAffiliation
    private var isPhoneOnly = profile.isPhoneOnly
    private var isAffiliationVideoOnlyState = profile.isAffiliationVideoOnlyState
    private var isCheckOverrideStateRule = profile.isCheckOverrideStateRule
    private var isAbleToRequestAppointment = profile.isAbleToRequestAppointment
    private var appointmentDate = profile.appointmentDate
    private var statusMessage = profile.statusMessage
    private var specialtyList = profile.specialtyList
    private var patientAppointmentTypes = profile.patientAppointmentTypes
    private var additionalCredential = profile.additionalCredential

    /**
     * Every setter down to additionalCredential follows this pattern: assign the wrapped argument
     * and return this so calls can be chained. For example,
     * MdlProviderProfileBuilder(p).id(7).fullName(null).build() yields a profile whose id holds 7
     * and whose fullName is absent, with every other field as in p.
     */
    fun id(id: Int?): MdlProviderProfileBuilder {
        // Unlike Optional.of, fromNullable does not throw on null, so passing null deliberately
        // clears a value the seed profile carried.
        this.id = Optional.fromNullable(id)
        return this
    }

    fun fullName(fullName: String?): MdlProviderProfileBuilder {
        this.fullName = Optional.fromNullable(fullName)
        return this
    }

    fun photoUrl(photoUrl: String?): MdlProviderProfileBuilder {
        this.photoUrl = Optional.fromNullable(photoUrl)
        return this
    }

    fun gender(gender: FwfGender?): MdlProviderProfileBuilder {
        this.gender = Optional.fromNullable(gender)
        return this
    }

    fun city(city: String?): MdlProviderProfileBuilder {
        this.city = Optional.fromNullable(city)
        return this
    }

    fun phone(phone: String?): MdlProviderProfileBuilder {
        this.phone = Optional.fromNullable(phone)
        return this
    }

    fun yearsInPractice(yearsInPractice: Int?): MdlProviderProfileBuilder {
        this.yearsInPractice = Optional.fromNullable(yearsInPractice)
        return this
    }

    fun education(education: String?): MdlProviderProfileBuilder {
        this.education = Optional.fromNullable(education)
        return this
    }

    fun npi(npi: String?): MdlProviderProfileBuilder {
        this.npi = Optional.fromNullable(npi)
        return this
    }

    fun dea(dea: String?): MdlProviderProfileBuilder {
        this.dea = Optional.fromNullable(dea)
        return this
    }

    fun state(state: FwfState?): MdlProviderProfileBuilder {
        this.state = Optional.fromNullable(state)
        return this
    }

    fun specialty(specialty: String?): MdlProviderProfileBuilder {
        this.specialty = Optional.fromNullable(specialty)
        return this
    }

    fun cvFileUrl(cvFileUrl: String?): MdlProviderProfileBuilder {
        this.cvFileUrl = Optional.fromNullable(cvFileUrl)
        return this
    }

    /**
     * The credential is replaced as a single MdlProviderCredential object; this builder has no way
     * to change parts of it.
     */
    fun credential(credential: MdlProviderCredential?): MdlProviderProfileBuilder {
        this.credential = Optional.fromNullable(credential)
        return this
    }

    /**
     * The list passed in is wrapped, not copied, so changing it after this call also changes the
     * list this builder holds and later hands to build.
     */
    fun providerTypeList(providerTypeList: List<MdlProviderType>?): MdlProviderProfileBuilder {
        this.providerTypeList = Optional.fromNullable(providerTypeList)
        return this
    }

    fun professionalSchoolList(professionalSchoolList: List<MdlProviderProfessionalSchool>?): MdlProviderProfileBuilder {
        this.professionalSchoolList = Optional.fromNullable(professionalSchoolList)
        return this
    }

    fun postGraduationTrainingList(postGraduationTrainingList: List<MdlProviderPostGraduationTraining>?): MdlProviderProfileBuilder {
        this.postGraduationTrainingList = Optional.fromNullable(postGraduationTrainingList)
        return this
    }

    fun languageList(languageList: List<MdlProviderLanguage>?): MdlProviderProfileBuilder {
        this.languageList = Optional.fromNullable(languageList)
        return this
    }

    fun affiliationList(affiliationList: List<MdlProviderAffiliation>?): MdlProviderProfileBuilder {
        this.affiliationList = Optional.fromNullable(affiliationList)
        return this
    }

    fun medicalFieldUserList(medicalFieldUserList: List<MdlProviderMedicalFieldUser>?): MdlProviderProfileBuilder {
        this.medicalFieldUserList = Optional.fromNullable(medicalFieldUserList)
        return this
    }

    fun certificationList(certificationList: List<MdlProviderCertification>?): MdlProviderProfileBuilder {
        this.certificationList = Optional.fromNullable(certificationList)
        return this
    }

    fun groupList(groupList: List<MdlProviderGroup>?): MdlProviderProfileBuilder {
        this.groupList = Optional.fromNullable(groupList)
        return this
    }

    fun licenseList(licenseList: List<MdlProviderLicense>?): MdlProviderProfileBuilder {
        this.licenseList = Optional.fromNullable(licenseList)
        return this
    }

    fun clientFocusCategoryList(clientFocusCategoryList: List<MdlProviderClientFocusCategory>?): MdlProviderProfileBuilder {
        this.clientFocusCategoryList = Optional.fromNullable(clientFocusCategoryList)
        return this
    }

    fun treatmentOrientationList(treatmentOrientationList: List<String>?): MdlProviderProfileBuilder {
        this.treatmentOrientationList = Optional.fromNullable(treatmentOrientationList)
        return this
    }

    fun availableHourList(availableHourList: List<MdlProviderAvailableHour>?): MdlProviderProfileBuilder {
        this.availableHourList = Optional.fromNullable(availableHourList)
        return this
    }

    fun timeZone(timeZone: MdlProviderTimeZone?): MdlProviderProfileBuilder {
        this.timeZone = Optional.fromNullable(timeZone)
        return this
    }

    fun isAvailableNow(isAvailableNow: Boolean?): MdlProviderProfileBuilder {
        this.isAvailableNow = Optional.fromNullable(isAvailableNow)
        return this
    }

    fun isVisitNowAvailable(isVisitNowAvailable: Boolean?): MdlProviderProfileBuilder {
        this.isVisitNowAvailable = Optional.fromNullable(isVisitNowAvailable)
        return this
    }

    fun isStatePhoneOnly(isStatePhoneOnly: Boolean?): MdlProviderProfileBuilder {
        this.isStatePhoneOnly = Optional.fromNullable(isStatePhoneOnly)
        return this
    }

    fun isStateVideoOnly(isStateVideoOnly: Boolean?): MdlProviderProfileBuilder {
        this.isStateVideoOnly = Optional.fromNullable(isStateVideoOnly)
        return this
    }

    fun isCheckForVideoCallAffiliation(isCheckForVideoCallAffiliation: Boolean?): MdlProviderProfileBuilder {
        this.isCheckForVideoCallAffiliation = Optional.fromNullable(isCheckForVideoCallAffiliation)
        return this
    }

    fun isPhoneOnly(isPhoneOnly: Boolean?): MdlProviderProfileBuilder {
        this.isPhoneOnly = Optional.fromNullable(isPhoneOnly)
        return this
    }

    fun isAffiliationVideoOnlyState(isAffiliationVideoOnlyState: Boolean?): MdlProviderProfileBuilder {
        this.isAffiliationVideoOnlyState = Optional.fromNullable(isAffiliationVideoOnlyState)
        return this
    }

    fun isCheckOverrideStateRule(isCheckOverrideStateRule: Boolean?): MdlProviderProfileBuilder {
        this.isCheckOverrideStateRule = Optional.fromNullable(isCheckOverrideStateRule)
        return this
    }

    /**
     * Like the other flags, this one is only stored here; nothing in this builder relates it to
     * appointmentDate or the availability flags, so any combination can be built.
     */
    fun isAbleToRequestAppointment(isAbleToRequestAppointment: Boolean?): MdlProviderProfileBuilder {
        this.isAbleToRequestAppointment = Optional.fromNullable(isAbleToRequestAppointment)
        return this
    }

    /**
     * The caller's java.util.Date object is kept as is, and Date is mutable; changing that Date
     * after this call changes the value this builder holds.
     */
    fun appointmentDate(appointmentDate: Date?): MdlProviderProfileBuilder {
        this.appointmentDate = Optional.fromNullable(appointmentDate)
        return this
    }

    fun statusMessage(statusMessage: String?): MdlProviderProfileBuilder {
        this.statusMessage = Optional.fromNullable(statusMessage)
        return this
    }

    fun specialtyList(specialtyList: List<String>?): MdlProviderProfileBuilder {
        this.specialtyList = Optional.fromNullable(specialtyList)
        return this
    }

    /**
     * Unlike the other collections here, which are Lists, patientAppointmentTypes is a Set of
     * MdlConsultationType; the Set passed in is stored as given.
     */
    fun patientAppointmentTypes(patientAppointmentTypes: Set<MdlConsultationType>?): MdlProviderProfileBuilder {
        this.patientAppointmentTypes = Optional.fromNullable(patientAppointmentTypes)
        return this
    }

    fun additionalCredential(additionalCredential: String?): MdlProviderProfileBuilder {
        this.additionalCredential = Optional.fromNullable(additionalCredential)
        return this
    }

    /**
     * build checks no field, so it can produce a profile in which every value is absent. Each call
     * creates a new MdlProviderProfile, and setters called afterwards change only the builder's
     * own fields, not profiles already returned.
     */
    fun build(): MdlProviderProfile {
        // Arguments are passed by position, so their order must match the MdlProviderProfile
        // constructor's parameter order; a swap between two fields of the same type, such as npi
        // and dea or two Boolean flags, would still compile and silently mix up the values.
        return MdlProviderProfile(
                id,
                fullName,
                photoUrl,
                gender,
                city,
                phone,
                yearsInPractice,
                education,
                npi,
                dea,
                state,
                specialty,
                cvFileUrl,
                credential,
                providerTypeList,
                professionalSchoolList,
                postGraduationTrainingList,
                languageList,
                affiliationList,
                medicalFieldUserList,
                certificationList,
                groupList,
                licenseList,
                clientFocusCategoryList,
                treatmentOrientationList,
                availableHourList,
                timeZone,
                isAvailableNow,
                isVisitNowAvailable,
                isStatePhoneOnly,
                isStateVideoOnly,
                isCheckForVideoCallAffiliation,
                isPhoneOnly,
                isAffiliationVideoOnlyState,
                isCheckOverrideStateRule,
                isAbleToRequestAppointment,
                appointmentDate,
                statusMessage,
                specialtyList,
                patientAppointmentTypes,
                additionalCredential
        )
    }
}
