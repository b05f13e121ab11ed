/*
 * Chained-setter builder for the health reason record. It copies both fields from a supplied
 * record, or from an all-absent default, and build() wraps whatever is set at that moment.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.raldafen.models.enumz.MdlBehavioralHealthReason

class MdlPatientBehavioralHealthReasonBuilder(
    mdlPatientBehavioralHealthReason: MdlPatientBehavioralHealthReason = MdlPatientBehavioralHealthReason()
) {

    private var condition: Optional<MdlBehavioralHealthReason> = mdlPatientBehavioralHealthReason.condition

    private var isActive: Optional<Boolean> = mdlPatientBehavioralHealthReason.isActive

    fun condition(condition: MdlBehavioralHealthReason?): MdlPatientBehavioralHealthReasonBuilder {
        this.condition = Optional.fromNullable(condition)
        return this
    }

    fun isActive(isActive: Boolean?): MdlPatientBehavioralHealthReasonBuilder {
        // fromNullable maps null to absent, so passing null undoes an earlier isActive(true).
        this.isActive = Optional.fromNullable(isActive)
        return this
    }

    fun build(): MdlPatientBehavioralHealthReason {
        return MdlPatientBehavioralHealthReason(condition, isActive)
    }
}
