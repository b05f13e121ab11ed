package com.raldafen.models.model

import com.google.common.base.Optional

/**
 * Builder class for {@link MdlPatientPrimaryCarePhysicianOptIn}.
 */
class MdlPatientPrimaryCarePhysicianOptInBuilder(mdlPatientPrimaryCarePhysicianOptIn: MdlPatientPrimaryCarePhysicianOptIn = MdlPatientPrimaryCarePhysicianOptIn())
{

    private var isFollowUpWith72Recommended: Optional<Boolean?>
    private var isEligible: Optional<Boolean?>
    private var patientFirstName: Optional<String?>
    private var providerName: Optional<String?>
    private var affiliationName: Optional<String?>

    /**
     * @param isFollowUpWith72Recommended whether a follow up within 72 hours is recommended
     * @return builder
     */
    fun isFollowUpWith72Recommended(isFollowUpWith72Recommended: Boolean?): MdlPatientPrimaryCarePhysicianOptInBuilder {
        // Null maps to absent, so a null argument clears any value copied from the source model.
        this.isFollowUpWith72Recommended = Optional.fromNullable(isFollowUpWith72Recommended)
        return this
    }

    /**
     * @param isEligible whether the patient is eligible
     * @return builder
     */
    fun isEligible(isEligible: Boolean?): MdlPatientPrimaryCarePhysicianOptInBuilder {
        this.isEligible = Optional.fromNullable(isEligible)
        return this
    }

    /**
     * @param patientFirstName patient first name
     * @return builder
     */
    fun patientFirstName(patientFirstName: String?): MdlPatientPrimaryCarePhysicianOptInBuilder {
        this.patientFirstName = Optional.fromNullable(patientFirstName)
        return this
    }

    /**
     * @param providerName provider name
     * @return builder
     */
    fun providerName(providerName: String?): MdlPatientPrimaryCarePhysicianOptInBuilder {
        this.providerName = Optional.fromNullable(providerName)
        return this
    }

    /**
     * @param affiliationName affiliation name
     * @return builder
     */
    fun affiliationName(affiliationName: String?): MdlPatientPrimaryCarePhysicianOptInBuilder {
        this.affiliationName = Optional.fromNullable(affiliationName)
        return this
    }

    /**
     * @return immutable patient primary care physician opt in model
     */
    fun build(): MdlPatientPrimaryCarePhysicianOptIn {
        // Positional order must match the data class constructor. The first two arguments are both
        // Optional<Boolean?>, so swapping them compiles and silently exchanges follow-up and
        // eligibility.
        return MdlPatientPrimaryCarePhysicianOptIn(isFollowUpWith72Recommended, isEligible, patientFirstName, providerName, affiliationName)
    }

    /**
     * Seeds every field from the given model, which by default has all fields absent. The fields
     * have no initializer, so each one must be assigned here.
     */
    init {
        isFollowUpWith72Recommended = mdlPatientPrimaryCarePhysicianOptIn.isFollowUpWith72Recommended
        isEligible = mdlPatientPrimaryCarePhysicianOptIn.isEligible
        patientFirstName = mdlPatientPrimaryCarePhysicianOptIn.patientFirstName
        providerName = mdlPatientPrimaryCarePhysicianOptIn.providerName
        affiliationName = mdlPatientPrimaryCarePhysicianOptIn.affiliationName

    }
}
