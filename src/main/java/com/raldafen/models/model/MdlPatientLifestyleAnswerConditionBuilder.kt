/*
 * Builds MdlPatientLifestyleAnswerCondition records from mutable copies of a source record's three
 * fields, which are all absent when no record is given. Each setter wraps its argument with
 * Optional.fromNullable, so null makes that field absent, and returns this builder for chaining.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class MdlPatientLifestyleAnswerConditionBuilder(mdlPatientLifestyleAnswerCondition: MdlPatientLifestyleAnswerCondition = MdlPatientLifestyleAnswerCondition()) {

    private var conditionId: Optional<Int> = mdlPatientLifestyleAnswerCondition.conditionId
    private var conditionName: Optional<String> = mdlPatientLifestyleAnswerCondition.conditionName
    private var status: Optional<Boolean> = mdlPatientLifestyleAnswerCondition.status

    fun conditionId(conditionId: Int?): MdlPatientLifestyleAnswerConditionBuilder {
        this.conditionId = Optional.fromNullable(conditionId)
        return this
    }

    fun conditionName(conditionName: String?): MdlPatientLifestyleAnswerConditionBuilder {
        this.conditionName = Optional.fromNullable(conditionName)
        return this
    }

    fun status(status: Boolean?): MdlPatientLifestyleAnswerConditionBuilder {
        this.status = Optional.fromNullable(status)
        return this
    }

    /**
     * Arguments follow the constructor order conditionId, conditionName, status. The builder keeps
     * its state, so later build() calls repeat it.
     */
    fun build(): MdlPatientLifestyleAnswerCondition {
        return MdlPatientLifestyleAnswerCondition(
                conditionId,
                conditionName,
                status)
    }
}
