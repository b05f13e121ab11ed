/*
 * Builds MdlPatientBehavioralMCondition values by copying the two fields of a starting instance,
 * or of an all-absent default, and letting setters replace them. Setters return the builder for
 * chaining, and passing null to a setter makes that field absent.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.raldafen.models.enumz.MdlBehavioralMedicalCondition

class MdlPatientBehavioralMConditionBuilder(mdlPatientBehavioralMCondition: MdlPatientBehavioralMCondition = MdlPatientBehavioralMCondition()) {

    private var condition: Optional<MdlBehavioralMedicalCondition> = mdlPatientBehavioralMCondition.condition
    private var isActive: Optional<Boolean> = mdlPatientBehavioralMCondition.isActive

    fun condition(condition: MdlBehavioralMedicalCondition?): MdlPatientBehavioralMConditionBuilder {
        this.condition = Optional.fromNullable(condition)
        return this
    }

    fun isActive(isActive: Boolean?): MdlPatientBehavioralMConditionBuilder {
        this.isActive = Optional.fromNullable(isActive)
        return this
    }

    /**
     * build() leaves the builder's state unchanged, so it can be called again or after further
     * setter calls.
     */
    fun build(): MdlPatientBehavioralMCondition {
        return MdlPatientBehavioralMCondition(condition = condition,
                                              isActive = isActive)
    }

}
