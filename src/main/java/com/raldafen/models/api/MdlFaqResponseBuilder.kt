/*
 * Fluent builder for MdlFaqResponse that starts from an existing response's FAQ list; setting null
 * stores Optional.absent(), while an empty list stays present but empty.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.raldafen.models.model.MdlFaq

class MdlFaqResponseBuilder(
        mdlFaqResponse: MdlFaqResponse = MdlFaqResponse())
{
    private var faqList = mdlFaqResponse.faqList

    fun faqList(faqList: List<MdlFaq>?): MdlFaqResponseBuilder {
        this.faqList = Optional.fromNullable(faqList)
        return this
    }

    fun build(): MdlFaqResponse {
        return MdlFaqResponse(
                faqList = faqList)
    }
}
