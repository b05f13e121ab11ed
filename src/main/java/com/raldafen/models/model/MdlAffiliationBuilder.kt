/*
 * Copies every Optional-valued property of an MdlAffiliation into mutable builder state, lets
 * callers overwrite any of them through chained setters, and assembles a new MdlAffiliation from
 * the current values. The constructor seeds each private var from the source object, or from a
 * default-constructed MdlAffiliation when none is passed. Each setter wraps its nullable argument
 * with Guava's Optional.fromNullable, replaces the matching var and returns the same builder, so
 * calls chain and the last call for a field wins. build() reads all 52 vars and passes them by
 * position to the MdlAffiliation constructor, so their order there must match that constructor's
 * parameter list.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.raldafen.models.enumz.fwf.FwfState
import com.raldafen.models.enumz.helpers.NumericBoolean
import java.util.Date

/**
 * The parameter is not a property, so the builder keeps no reference to the source after the field
 * initializers run. Setters reassign the builder's own vars and never touch the source's
 * properties. Passing nothing starts from whatever MdlAffiliation() holds by default.
 */
class MdlAffiliationBuilder(mdlAffiliation: MdlAffiliation = MdlAffiliation()) {

    /**
     * Fields are initialized in declaration order, each straight from the same-named property of
     * the source. Every field is an Optional, so "not set" is carried as an absent Optional rather
     * than as a Kotlin null.
     */
    private var isAffiliatedDoctorsOnly: Optional<Boolean> = mdlAffiliation.isAffiliatedDoctorsOnly
    private var isBreakthroughEnabled: Optional<Boolean> = mdlAffiliation.isBreakthroughEnabled
    private var isPatientLoginDisabled: Optional<Boolean> = mdlAffiliation.isPatientLoginDisabled
    private var isMembershipCardDisallowed: Optional<Boolean> = mdlAffiliation.isMembershipCardDisallowed
    private var isEpicEnabled: Optional<Boolean> = mdlAffiliation.isEpicEnabled
    private var isCcp: Optional<Boolean> = mdlAffiliation.isCcp

    /**
     * These flags follow the same pattern as the group above. They are grouped here only for
     * readability; the grouping matches the blank-line groups of arguments in build().
     */
    private var isNurseOnly: Optional<Boolean> = mdlAffiliation.isNurseOnly
    private var isPaymentRequired: Optional<Boolean> = mdlAffiliation.isPaymentRequired
    private var isPhoneOnly: Optional<Boolean> = mdlAffiliation.isPhoneOnly
    private var isPrimaryMembersOnly: Optional<Boolean> = mdlAffiliation.isPrimaryMembersOnly
    private var isCredentialingRequired: Optional<Boolean> = mdlAffiliation.isCredentialingRequired

    private var isSsoEnabled: Optional<Boolean> = mdlAffiliation.isSsoEnabled
    private var isTrainingRequired: Optional<Boolean> = mdlAffiliation.isTrainingRequired

    private var isVideoOnly: Optional<Boolean> = mdlAffiliation.isVideoOnly
    private var isPharmacyDisabled: Optional<Boolean> = mdlAffiliation.isPharmacyDisabled
    private var isHideFindProvider: Optional<Boolean> = mdlAffiliation.isHideFindProvider
    private var isVideoTranslationEnabled: Optional<Boolean> = mdlAffiliation.isVideoTranslationEnabled

    /**
     * From here on the fields mix types (Int, Date, Double, String, Set, enum-like and model
     * values), but each is still one Optional copied from the source with no conversion or
     * validation.
     */
    private var id: Optional<Int> = mdlAffiliation.id
    private var activationDate: Optional<Date> = mdlAffiliation.activationDate
    private var affiliationGroupId: Optional<Int> = mdlAffiliation.affiliationGroupId
    private var allowExternalSoap: Optional<Boolean> = mdlAffiliation.allowExternalSoap
    private var authToken: Optional<String> = mdlAffiliation.authToken
    private var behChargeAmount: Optional<Double> = mdlAffiliation.behChargeAmount
    private var chargeAmount: Optional<Double> = mdlAffiliation.chargeAmount
    private var clientSsoAuthUrl: Optional<String> = mdlAffiliation.clientSsoAuthUrl
    private var deactivatedDate: Optional<Date> = mdlAffiliation.deactivatedDate
    private var description: Optional<String> = mdlAffiliation.description
    private var freeConsultationOn270Error: Optional<Boolean> = mdlAffiliation.freeConsultationOn270Error
    private var healthSystemId: Optional<Int> = mdlAffiliation.healthSystemId
    private var insurancePayerId: Optional<Int> = mdlAffiliation.insurancePayerId
    private var landingHomeUrl: Optional<String> = mdlAffiliation.landingHomeUrl
    private var locationUrl: Optional<String> = mdlAffiliation.locationUrl
    private var logoUrl: Optional<String> = mdlAffiliation.logoUrl
    private var medicalAdvanceHours: Optional<Double> = mdlAffiliation.medicalAdvanceHours
    private var name: Optional<String> = mdlAffiliation.name
    private var numberOfReportingFields: Optional<Int> = mdlAffiliation.numberOfReportingFields
    private var preregistrationBeginDate: Optional<Date> = mdlAffiliation.preregistrationBeginDate
    private var productId: Optional<Int> = mdlAffiliation.productId
    private var areInsuranceFieldsRequired: Optional<Boolean> = mdlAffiliation.areInsuranceFieldsRequired
    private var therapistAdvanceHours: Optional<Double> = mdlAffiliation.therapistAdvanceHours
    private var verifyEligibility: Optional<Boolean> = mdlAffiliation.verifyEligibility
    private var dashboardBannerMessage: Optional<String> = mdlAffiliation.dashboardBannerMessage
    /**
     * Unlike the other flags, this one holds a NumericBoolean rather than a Boolean, so its setter
     * takes and stores that type unchanged.
     */
    private var therapyEnabled: Optional<NumericBoolean> = mdlAffiliation.therapyEnabled
    private var hideContact: Optional<Boolean> = mdlAffiliation.hideContact
    private var dtcInsuranceEnabled: Optional<Boolean> = mdlAffiliation.dtcInsuranceEnabled
    private var insurancePayerName: Optional<String> = mdlAffiliation.insurancePayerName
    /**
     * A Set value is wrapped as the same reference it was given, since Optional.fromNullable does
     * not copy its argument. An empty set becomes a present Optional holding an empty set, which
     * differs from absent.
     */
    private var rawPrimeServices: Optional<Set<MdlAffiliationService>> = mdlAffiliation.rawPrimeServices
    private var isTriageEnabled: Optional<Boolean> = mdlAffiliation.isTriageEnabled
    private var triageStates: Optional<Set<FwfState>> = mdlAffiliation.triageStates
    private var isShowWaitTimeInDashboard: Optional<Boolean> = mdlAffiliation.isShowWaitTimeInDashboard
    private var branding: Optional<MdlAffiliationBranding> = mdlAffiliation.branding
    private var dtcPatientMessage: Optional<String> = mdlAffiliation.dtcPatientMessage

    /**
     * Setter pattern shared by every method below: a non-null value becomes Optional.of(value) and
     * null becomes Optional.absent(). Passing null therefore clears a value copied from the source
     * rather than keeping it. For example, if the source had Optional.of(true), calling
     * isAffiliatedDoctorsOnly(null) leaves this field absent in the built object.
     */
    fun isAffiliatedDoctorsOnly(isAffiliatedDoctorsOnly: Boolean?): MdlAffiliationBuilder {
        this.isAffiliatedDoctorsOnly = Optional.fromNullable(isAffiliatedDoctorsOnly); return this
    }

    fun isBreakthroughEnabled(isBreakthroughEnabled: Boolean?): MdlAffiliationBuilder {
        this.isBreakthroughEnabled = Optional.fromNullable(isBreakthroughEnabled); return this
    }

    fun isPatientLoginDisabled(isPatientLoginDisabled: Boolean?): MdlAffiliationBuilder {
        this.isPatientLoginDisabled = Optional.fromNullable(isPatientLoginDisabled); return this
    }

    fun isMembershipCardDisallowed(isMembershipCardDisallowed: Boolean?): MdlAffiliationBuilder {
        this.isMembershipCardDisallowed = Optional.fromNullable(isMembershipCardDisallowed); return this
    }

    fun isEpicEnabled(isEpicEnabled: Boolean?): MdlAffiliationBuilder {
        this.isEpicEnabled = Optional.fromNullable(isEpicEnabled); return this
    }

    fun isCcp(isCcp: Boolean?): MdlAffiliationBuilder {
        this.isCcp = Optional.fromNullable(isCcp); return this
    }

    fun isNurseOnly(isNurseOnly: Boolean?): MdlAffiliationBuilder {
        this.isNurseOnly = Optional.fromNullable(isNurseOnly); return this
    }

    fun isPaymentRequired(isPaymentRequired: Boolean?): MdlAffiliationBuilder {
        this.isPaymentRequired = Optional.fromNullable(isPaymentRequired); return this
    }

    /**
     * The same pattern as above, written on one line. Returning this lets a call such as
     * isPhoneOnly(true).isVideoOnly(false) set both fields on the one builder.
     */
    fun isPhoneOnly(isPhoneOnly: Boolean?): MdlAffiliationBuilder { this.isPhoneOnly = Optional.fromNullable(isPhoneOnly); return this
    }

    fun isPrimaryMembersOnly(isPrimaryMembersOnly: Boolean?): MdlAffiliationBuilder {
        this.isPrimaryMembersOnly = Optional.fromNullable(isPrimaryMembersOnly); return this
    }

    fun isCredentialingRequired(isCredentialingRequired: Boolean?): MdlAffiliationBuilder {
        this.isCredentialingRequired = Optional.fromNullable(isCredentialingRequired); return this
    }

    fun isSsoEnabled(isSsoEnabled: Boolean?): MdlAffiliationBuilder {
        this.isSsoEnabled = Optional.fromNullable(isSsoEnabled); return this
    }

    fun isTrainingRequired(isTrainingRequired: Boolean?): MdlAffiliationBuilder { this.isTrainingRequired = Optional.fromNullable(isTrainingRequired); return this
    }

    fun isVideoOnly(isVideoOnly: Boolean?): MdlAffiliationBuilder {
        this.isVideoOnly = Optional.fromNullable(isVideoOnly); return this
    }

    fun isPharmacyDisabled(isPharmacyDisabled: Boolean?): MdlAffiliationBuilder {
        this.isPharmacyDisabled = Optional.fromNullable(isPharmacyDisabled); return this
    }

    fun isHideFindProvider(isHideFindProvider: Boolean?): MdlAffiliationBuilder {
        this.isHideFindProvider = Optional.fromNullable(isHideFindProvider); return this
    }

    /**
     * This setter splits the assignment and the return over two lines but behaves exactly like the
     * others.
     */
    fun isVideoTranslationEnabled(isVideoTranslationEnabled: Boolean?): MdlAffiliationBuilder {
        this.isVideoTranslationEnabled = Optional.fromNullable(isVideoTranslationEnabled)
        return this
    }

    /**
     * No uniqueness or range check is made: id(0), id(-1) and id(null) are all accepted, and the
     * last one yields an absent id in the result.
     */
    fun id(id: Int?): MdlAffiliationBuilder {
        this.id = Optional.fromNullable(id); return this
    }

    /**
     * The Date is wrapped as the same object that was passed in, so later changes to that Date
     * object are seen through the builder and any object already built from it.
     */
    fun activationDate(activationDate: Date?): MdlAffiliationBuilder {
        this.activationDate = Optional.fromNullable(activationDate); return this
    }

    fun affiliationGroupId(affiliationGroupId: Int?): MdlAffiliationBuilder {
        this.affiliationGroupId = Optional.fromNullable(affiliationGroupId); return this
    }

    fun allowExternalSoap(allowExternalSoap: Boolean?): MdlAffiliationBuilder {
        this.allowExternalSoap = Optional.fromNullable(allowExternalSoap); return this
    }

    fun authToken(authToken: String?): MdlAffiliationBuilder {
        this.authToken = Optional.fromNullable(authToken); return this
    }

    /**
     * Amounts are stored as given, with no rounding or sign check. A negative value such as -5.0
     * or NaN passes through to the built object unchanged.
     */
    fun behChargeAmount(behChargeAmount: Double?): MdlAffiliationBuilder {
        this.behChargeAmount = Optional.fromNullable(behChargeAmount); return this
    }

    fun chargeAmount(chargeAmount: Double?): MdlAffiliationBuilder {
        this.chargeAmount = Optional.fromNullable(chargeAmount); return this
    }

    fun clientSsoAuthUrl(clientSsoAuthUrl: String?): MdlAffiliationBuilder {
        this.clientSsoAuthUrl = Optional.fromNullable(clientSsoAuthUrl); return this
    }

    /**
     * No ordering check exists between this date and activationDate. A deactivation date earlier
     * than the activation date is accepted as is.
     */
    fun deactivatedDate(deactivatedDate: Date?): MdlAffiliationBuilder {
        this.deactivatedDate = Optional.fromNullable(deactivatedDate); return this
    }

    fun description(description: String?): MdlAffiliationBuilder {
        this.description = Optional.fromNullable(description); return this
    }

    /**
     * Like every Boolean setter here, there are three possible outcomes: true, false, or absent
     * when null is passed.
     */
    fun freeConsultationOn270Error(freeConsultationOn270Error: Boolean?): MdlAffiliationBuilder {
        this.freeConsultationOn270Error = Optional.fromNullable(freeConsultationOn270Error); return this
    }

    fun healthSystemId(healthSystemId: Int?): MdlAffiliationBuilder {
        this.healthSystemId = Optional.fromNullable(healthSystemId); return this
    }

    fun insurancePayerId(insurancePayerId: Int?): MdlAffiliationBuilder {
        this.insurancePayerId = Optional.fromNullable(insurancePayerId); return this
    }

    fun landingHomeUrl(landingHomeUrl: String?): MdlAffiliationBuilder {
        this.landingHomeUrl = Optional.fromNullable(landingHomeUrl); return this
    }

    fun locationUrl(locationUrl: String?): MdlAffiliationBuilder {
        this.locationUrl = Optional.fromNullable(locationUrl); return this
    }

    fun logoUrl(logoUrl: String?): MdlAffiliationBuilder {
        this.logoUrl = Optional.fromNullable(logoUrl); return this
    }

    /**
     * The hours values are Doubles with no bounds applied. Fractional values such as 1.5 are kept
     * exactly as given.
     */
    fun medicalAdvanceHours(medicalAdvanceHours: Double?): MdlAffiliationBuilder {
        this.medicalAdvanceHours = Optional.fromNullable(medicalAdvanceHours); return this
    }

    fun name(name: String?): MdlAffiliationBuilder {
        this.name = Optional.fromNullable(name); return this
    }

    /**
     * As with the other Int fields, the count is not checked against anything else in the builder.
     */
    fun numberOfReportingFields(numberOfReportingFields: Int?): MdlAffiliationBuilder { this.numberOfReportingFields = Optional.fromNullable(numberOfReportingFields); return this
    }

    fun preregistrationBeginDate(preregistrationBeginDate: Date?): MdlAffiliationBuilder { this.preregistrationBeginDate = Optional.fromNullable(preregistrationBeginDate); return this
    }

    fun productId(productId: Int?): MdlAffiliationBuilder {
        this.productId = Optional.fromNullable(productId); return this
    }

    fun areInsuranceFieldsRequired(areInsuranceFieldsRequired: Boolean?): MdlAffiliationBuilder { this.areInsuranceFieldsRequired = Optional.fromNullable(areInsuranceFieldsRequired); return this
    }

    fun therapistAdvanceHours(therapistAdvanceHours: Double?): MdlAffiliationBuilder { this.therapistAdvanceHours = Optional.fromNullable(therapistAdvanceHours); return this
    }

    fun verifyEligibility(verifyEligibility: Boolean?): MdlAffiliationBuilder {
        this.verifyEligibility = Optional.fromNullable(verifyEligibility); return this
    }

    fun dashboardBannerMessage(dashboardBannerMessage: String?): MdlAffiliationBuilder { this.dashboardBannerMessage = Optional.fromNullable(dashboardBannerMessage); return this
    }

    /**
     * null gives an absent Optional here too. A NumericBoolean argument is wrapped unchanged.
     */
    fun therapyEnabled(therapyEnabled: NumericBoolean?): MdlAffiliationBuilder { this.therapyEnabled = Optional.fromNullable(therapyEnabled); return this
    }

    fun hideContact(hideContact: Boolean?): MdlAffiliationBuilder {
        this.hideContact = Optional.fromNullable(hideContact); return this
    }

    fun dtcInsuranceEnabled(dtcInsuranceEnabled: Boolean?): MdlAffiliationBuilder {
        this.dtcInsuranceEnabled = Optional.fromNullable(dtcInsuranceEnabled); return this
    }

    fun insurancePayerName(insurancePayerName: String?): MdlAffiliationBuilder { this.insurancePayerName = Optional.fromNullable(insurancePayerName); return this
    }

    /**
     * The caller's set is held by reference. Adding to that set after this call changes what
     * build() later passes on.
     */
    fun rawPrimeServices(rawPrimeServices: Set<MdlAffiliationService>?): MdlAffiliationBuilder { this.rawPrimeServices = Optional.fromNullable(rawPrimeServices); return this
    }

    fun isTriageEnabled(isTriageEnabled: Boolean?): MdlAffiliationBuilder {
        this.isTriageEnabled = Optional.fromNullable(isTriageEnabled); return this
    }

    /**
     * An empty set gives Optional.of(emptySet) and null gives Optional.absent(). Code reading the
     * built object can therefore tell "no triage states" apart from "not provided".
     */
    fun triageStates(triageStates: Set<FwfState>?): MdlAffiliationBuilder {
        this.triageStates = Optional.fromNullable(triageStates)
        return this
    }

    fun isShowWaitTimeInDashboard(isShowWaitTimeInDashboard: Boolean?): MdlAffiliationBuilder { this.isShowWaitTimeInDashboard = Optional.fromNullable(isShowWaitTimeInDashboard); return this
    }

    /**
     * The branding object is wrapped by reference like the other non-primitive values. No fields
     * inside it are read or checked by the builder.
     */
    fun branding(branding: MdlAffiliationBranding?): MdlAffiliationBuilder {
        this.branding = Optional.fromNullable(branding); return this
    }

    fun dtcPatientMessage(dtcPatientMessage: String?): MdlAffiliationBuilder {
        this.dtcPatientMessage = Optional.fromNullable(dtcPatientMessage); return this
    }

    /**
     * build() can be called any number of times. Each call constructs a new MdlAffiliation from
     * the builder's current vars, and later setter calls do not reach objects already built.
     * Objects built in succession receive the same Optional instances for any field not changed in
     * between.
     */
    fun build() : MdlAffiliation {

        // Arguments are positional, and the trailing numbers count their positions against the
        // constructor's parameter list. Many neighbours share a type, such as the run of
        // Optional<Boolean> flags. Swapping two of them would still compile but would silently put
        // each value in the other's property. Adding a field needs a new var, a new setter and an
        // argument here at the matching position.
        return MdlAffiliation(
                isAffiliatedDoctorsOnly, //1
                isBreakthroughEnabled, //2
                isPatientLoginDisabled, //3
                isMembershipCardDisallowed, //4
                isEpicEnabled, //5
                isCcp, //6

                isNurseOnly, //7
                isPaymentRequired, //8
                isPhoneOnly, //9
                isPrimaryMembersOnly, //10
                isCredentialingRequired, //11

                isSsoEnabled, //12
                isTrainingRequired, //13

                isVideoOnly, //14
                isPharmacyDisabled, //15
                isHideFindProvider, //16
                isVideoTranslationEnabled, //17

                id, //18
                activationDate, //19
                affiliationGroupId, //20
                allowExternalSoap, //21
                authToken, //22
                behChargeAmount, //23
                chargeAmount, //24
                clientSsoAuthUrl, //25
                deactivatedDate, //26
                description, //27
                freeConsultationOn270Error, //28
                healthSystemId, //29
                insurancePayerId, //30
                landingHomeUrl, //31
                locationUrl, //32
                logoUrl, //33
                medicalAdvanceHours, //34
                name, //35
                numberOfReportingFields, //36
                preregistrationBeginDate, //37
                productId, //38
                areInsuranceFieldsRequired, //39
                therapistAdvanceHours, //40
                verifyEligibility, //41
                dashboardBannerMessage, //42
                therapyEnabled, //43
                hideContact, //44
                dtcInsuranceEnabled, //45
                insurancePayerName, //46
                rawPrimeServices, //47
                isTriageEnabled, //48
                triageStates, //49
                isShowWaitTimeInDashboard, //50
                branding, //51
                dtcPatientMessage //52
        )
    }
}
