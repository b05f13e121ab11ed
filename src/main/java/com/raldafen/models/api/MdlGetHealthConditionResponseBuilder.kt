/*
 * Builds a health-condition response by copying the six Optional fields of a starting response,
 * letting chained setters replace any of them, and then creating a new response from the current
 * values in build. Each setter turns a null argument into an absent Optional instead of keeping
 * the old value, so passing null clears that field. build can be called more than once, and later
 * setter calls affect only responses built afterwards.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.raldafen.models.enumz.helpers.YesNoBoolean
import com.raldafen.models.model.MdlPatientHealthCondition
import com.raldafen.models.model.MdlPersonalInfo

class MdlGetHealthConditionResponseBuilder @JvmOverloads constructor(response: MdlGetHealthConditionResponse = MdlGetHealthConditionResponse())
{
    private var isTakingMedication: Optional<YesNoBoolean> = response.isTakingMedication
    private var healthConditions: Optional<List<MdlPatientHealthCondition>> = response.healthConditions
    private var personalInfo: Optional<MdlPersonalInfo> = response.personalInfo
    private var hasAllergies: Optional<YesNoBoolean> = response.hasAllergies
    private var hadSurgeries: Optional<YesNoBoolean> = response.hadSurgeries
    private var hasPreexistingConditions: Optional<YesNoBoolean> = response.hasPreexistingConditions

    /**
     * Returning this lets calls chain, for example
     * builder.hasAllergies(x).hadSurgeries(null).build() sets one field and clears another.
     */
    fun isTakingMedication(isTakingMedication: YesNoBoolean?): MdlGetHealthConditionResponseBuilder {
        this.isTakingMedication = Optional.fromNullable(isTakingMedication)
        return this
    }

    fun healthConditions(healthConditions: List<MdlPatientHealthCondition>?): MdlGetHealthConditionResponseBuilder {
        this.healthConditions = Optional.fromNullable(healthConditions)
        return this
    }

    fun personalInfo(personalInfo: MdlPersonalInfo?): MdlGetHealthConditionResponseBuilder {
        this.personalInfo = Optional.fromNullable(personalInfo)
        return this
    }

    fun hasAllergies(hasAllergies: YesNoBoolean?): MdlGetHealthConditionResponseBuilder {
        this.hasAllergies = Optional.fromNullable(hasAllergies)
        return this
    }

    fun hadSurgeries(hadSurgeries: YesNoBoolean?): MdlGetHealthConditionResponseBuilder {
        this.hadSurgeries = Optional.fromNullable(hadSurgeries)
        return this
    }

    fun hasPreexistingConditions(hasPreexistingConditions: YesNoBoolean?): MdlGetHealthConditionResponseBuilder {
        this.hasPreexistingConditions = Optional.fromNullable(hasPreexistingConditions)
        return this
    }

    /**
     * The arguments are positional, so their order must match the response constructor's parameter
     * order.
     */
    fun build(): MdlGetHealthConditionResponse {
        return MdlGetHealthConditionResponse(isTakingMedication, healthConditions, personalInfo, hasAllergies, hadSurgeries, hasPreexistingConditions)
    }
}
