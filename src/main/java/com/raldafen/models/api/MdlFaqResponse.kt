package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.MdlFaq

/**
 * MdlFaqResponse
 *
 * <p>
 * Response of the get FAQs API.
 */
data class MdlFaqResponse(
        @SerializedName("faqs") val faqList: Optional<List<MdlFaq>> = Optional.absent())
{
    companion object {
        /**
         * The builder starts with the FAQ list absent, which is distinct from a present empty
         * list.
         */
        @JvmStatic fun builder() = MdlFaqResponseBuilder()

    }
}
