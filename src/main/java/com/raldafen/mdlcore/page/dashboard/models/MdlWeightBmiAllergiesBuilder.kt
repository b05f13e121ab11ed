/*
 * Collects a lifestyle condition and an allergy list one call at a time, or copies both from an
 * existing MdlWeightBmiAllergies, then build() checks them and creates the data object.
 */
package com.raldafen.mdlcore.page.dashboard.models

import com.raldafen.models.model.MdlPatientAllergy
import com.raldafen.models.model.MdlPatientLifestyleCondition

@Suppress("unused")
class MdlWeightBmiAllergiesBuilder(private var lifestyleCondition : MdlPatientLifestyleCondition? = null,
                                   private var allergies : List<MdlPatientAllergy>? = null) {

    constructor(mdlWeightBmiAllergies: MdlWeightBmiAllergies) : this(mdlWeightBmiAllergies.lifestyleCondition,
                                                                     mdlWeightBmiAllergies.allergies)

    /**
     * Each setter returns this builder through apply, so calls can be chained before build().
     */
    fun lifestyleCondition(lifestyleCondition: MdlPatientLifestyleCondition) = apply { this.lifestyleCondition = lifestyleCondition }
    fun allergies(allergies: List<MdlPatientAllergy>) = apply { this.allergies = allergies }

    /**
     * Throws IllegalArgumentException when either value is still null; an empty allergy list is
     * accepted.
     */
    fun build(): MdlWeightBmiAllergies {
        val lc = lifestyleCondition ?: throw IllegalArgumentException("lifestyleCondition is mandatory!!!")
        val al = allergies ?: throw IllegalArgumentException("allergies is mandatory!!!")
        return MdlWeightBmiAllergies(lc, al)
    }
}
