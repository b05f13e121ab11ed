/*
 * Collects the six medical-condition values one at a time and turns them into a
 * MdlPatientMedicalCondition. Each setter returns the same builder so calls chain, and build() can
 * be called any number of times, each call creating a new record from the current values.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

/**
 * The constructor argument seeds every field, so passing an existing record starts from its
 * values, while the default starts from an all-absent record.
 */
class MdlPatientMedicalConditionBuilder(mdlPatientMedicalCondition: MdlPatientMedicalCondition =
                                                MdlPatientMedicalCondition()) {
    private var id = mdlPatientMedicalCondition.id
    private var condition = mdlPatientMedicalCondition.condition
    private var source = mdlPatientMedicalCondition.source
    private var conceptId = mdlPatientMedicalCondition.conceptId
    private var snomed = mdlPatientMedicalCondition.snomed
    private var icd10 = mdlPatientMedicalCondition.icd10

    fun id(id: Int?): MdlPatientMedicalConditionBuilder {
        // fromNullable turns null into absent, so id(null) clears a value set earlier instead of
        // failing.
        this.id = Optional.fromNullable(id)
        return this
    }

    fun condition(condition: String?): MdlPatientMedicalConditionBuilder {
        this.condition = Optional.fromNullable(condition)
        return this
    }

    fun source(source: String?): MdlPatientMedicalConditionBuilder {
        this.source = Optional.fromNullable(source)
        return this
    }

    fun conceptId(conceptId: String?): MdlPatientMedicalConditionBuilder {
        this.conceptId = Optional.fromNullable(conceptId)
        return this
    }

    fun snomed(snomed: String?): MdlPatientMedicalConditionBuilder {
        this.snomed = Optional.fromNullable(snomed)
        return this
    }

    fun icd10(icd10: String?): MdlPatientMedicalConditionBuilder {
        this.icd10 = Optional.fromNullable(icd10)
        return this
    }

    fun build(): MdlPatientMedicalCondition {
        return MdlPatientMedicalCondition(id, condition, source, conceptId, snomed, icd10)
    }
}
