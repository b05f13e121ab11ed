/*
 * Collects the physician record and question list for a MdlPrimaryCarePhysicianQuestionnaire,
 * starting from a given questionnaire or an all-absent one. Each setter wraps its argument with
 * fromNullable and returns the builder for chaining, and build() copies both current values into a
 * new questionnaire.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class MdlPrimaryCarePhysicianQuestionnaireBuilder @JvmOverloads constructor(questionnaire: MdlPrimaryCarePhysicianQuestionnaire = MdlPrimaryCarePhysicianQuestionnaire()) {
    private var primaryCarePhysician: Optional<MdlPatientPrimaryCarePhysician> = questionnaire.primaryCarePhysician
    private var patientPrimaryCarePhysicianQuestionList: Optional<List<MdlPatientPrimaryCarePhysicianQuestion>> = questionnaire.patientPrimaryCarePhysicianQuestionList

    fun primaryCarePhysician(primaryCarePhysician: MdlPatientPrimaryCarePhysician?): MdlPrimaryCarePhysicianQuestionnaireBuilder {
        this.primaryCarePhysician = Optional.fromNullable<MdlPatientPrimaryCarePhysician>(primaryCarePhysician)
        return this
    }

    fun patientPrimaryCarePhysicianQuestionList(patientPrimaryCarePhysicianQuestionList: List<MdlPatientPrimaryCarePhysicianQuestion>?): MdlPrimaryCarePhysicianQuestionnaireBuilder {
        // The list is wrapped, not copied, so later changes to a mutable list passed here show in
        // built questionnaires; null makes the field absent, while an empty list stays present.
        this.patientPrimaryCarePhysicianQuestionList = Optional.fromNullable<List<MdlPatientPrimaryCarePhysicianQuestion>>(patientPrimaryCarePhysicianQuestionList)
        return this
    }

    fun build(): MdlPrimaryCarePhysicianQuestionnaire {
        return MdlPrimaryCarePhysicianQuestionnaire(
                primaryCarePhysician,
                patientPrimaryCarePhysicianQuestionList
        )
    }
}
