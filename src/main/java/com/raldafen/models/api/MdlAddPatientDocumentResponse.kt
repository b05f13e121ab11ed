/*
 * Response for adding a patient document, carrying an optional stored document under the JSON key
 * "upload", absent by default, plus a builder entry point.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.MdlPatientDocument


data class MdlAddPatientDocumentResponse(
        @SerializedName("upload")
        val document: Optional<MdlPatientDocument> = Optional.absent()
)
{
    companion object
    {
        @JvmStatic
        fun builder() : MdlAddPatientDocumentResponseBuilder
        {
            return MdlAddPatientDocumentResponseBuilder()
        }
    }
}
