/*
 * Mutable builder that copies both fields from a given entry, or from an all-absent one by
 * default. Chained setters then overwrite them before build makes a new immutable entry from the
 * current values.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.raldafen.models.enumz.MdlBehavioralFamilyHistoryCondition

class MdlPatientBehavioralFamilyHistoryBuilder(
    mdlPatientBehavioralFamilyHistory: MdlPatientBehavioralFamilyHistory = MdlPatientBehavioralFamilyHistory()
) {

    private var condition: Optional<MdlBehavioralFamilyHistoryCondition> = mdlPatientBehavioralFamilyHistory.condition

    private var isActive: Optional<Boolean> = mdlPatientBehavioralFamilyHistory.isActive

    fun condition(condition: MdlBehavioralFamilyHistoryCondition?): MdlPatientBehavioralFamilyHistoryBuilder {
        // Null becomes absent here, which clears any condition copied in from the seed entry.
        this.condition = Optional.fromNullable(condition)
        return this
    }

    fun isActive(isActive: Boolean?): MdlPatientBehavioralFamilyHistoryBuilder {
        this.isActive = Optional.fromNullable(isActive)
        return this
    }

    fun build(): MdlPatientBehavioralFamilyHistory {
        // Each call creates a new entry, so the builder can keep being changed and built again.
        return MdlPatientBehavioralFamilyHistory(condition, isActive)
    }
}
