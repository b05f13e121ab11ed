/*
 * Copies a question's id and name, or absent values by default, lets chained calls replace them,
 * and build() returns a new question.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class MdlLifestyleQuestionBuilder @JvmOverloads constructor(mdlLifestyleQuestion: MdlLifestyleQuestion = MdlLifestyleQuestion()) {

    private var id: Optional<Int> = mdlLifestyleQuestion.id
    private var name: Optional<String> = mdlLifestyleQuestion.name

    fun id(id: Int?): MdlLifestyleQuestionBuilder {
        // Optional.fromNullable turns a null id into absent, so callers can clear the field.
        this.id = Optional.fromNullable(id)
        return this
    }

    fun name(name: String?): MdlLifestyleQuestionBuilder {
        this.name = Optional.fromNullable(name)
        return this
    }

    fun build(): MdlLifestyleQuestion {
        // Fields not set keep the values copied from the source question.
        return MdlLifestyleQuestion(id, name)
    }
}
