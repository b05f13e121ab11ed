/*
 * Request body for adding a patient document, carrying an optional new-document model under the
 * JSON key "doc"; the companion builder starts from an absent value.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.MdlPatientNewDocument


data class MdlAddPatientDocumentRequest(
        @SerializedName("doc")
        val patientDocument: Optional<MdlPatientNewDocument> = Optional.absent()
)
{
    companion object
    {
        @JvmStatic
        fun builder() : MdlAddPatientDocumentRequestBuilder
        {
            return MdlAddPatientDocumentRequestBuilder()
        }
    }
}
