/*
 * Builder for the lifestyle-questions response that copies the Optional list from a starting
 * response. lifestyleQuestions can overwrite it, and build wraps the current value in a new
 * response.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.raldafen.models.model.MdlLifestyleQuestion

class MdlGetLifestyleQuestionsResponseBuilder @JvmOverloads constructor(
    response: MdlGetLifestyleQuestionsResponse = MdlGetLifestyleQuestionsResponse())
{
    private var lifestyleQuestions: Optional<List<MdlLifestyleQuestion>> = response.lifestyleQuestions

    /**
     * Null maps to absent, and the list is stored as given, without copying.
     */
    fun lifestyleQuestions(lifestyleQuestions: List<MdlLifestyleQuestion>?): MdlGetLifestyleQuestionsResponseBuilder {
        this.lifestyleQuestions = Optional.fromNullable(lifestyleQuestions)
        return this
    }

    fun build(): MdlGetLifestyleQuestionsResponse  = MdlGetLifestyleQuestionsResponse(lifestyleQuestions)
}
