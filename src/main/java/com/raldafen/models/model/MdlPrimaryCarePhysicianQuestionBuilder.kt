/*
 * Sets a primary care physician question's name and value through chained setters, then builds a
 * new MdlPrimaryCarePhysicianQuestion from them.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.raldafen.models.enumz.MdlPatientPrimaryCarePhysicianQuestionName

class MdlPrimaryCarePhysicianQuestionBuilder(
        mdlPrimaryCarePhysicianQuestion: MdlPrimaryCarePhysicianQuestion = MdlPrimaryCarePhysicianQuestion()
) {

    private var name: Optional<MdlPatientPrimaryCarePhysicianQuestionName> = mdlPrimaryCarePhysicianQuestion.name

    private var value: Optional<Boolean> = mdlPrimaryCarePhysicianQuestion.value

    /**
     * A null name or value is stored as absent, which clears any value copied from the starting
     * question.
     */
    fun name(name: MdlPatientPrimaryCarePhysicianQuestionName?) = apply {
        this.name = Optional.fromNullable(name)
    }

    fun value(value: Boolean?) = apply {
        this.value = Optional.fromNullable(value)
    }

    fun build() = MdlPrimaryCarePhysicianQuestion(
            name = name,
            value = value
    )

}
