/*
 * Holds an optional list of patient documents under the JSON key documents, absent by default,
 * with a builder for creating one.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.MdlPatientDocument

data class MdlPatientDocumentResponse(
    @SerializedName("documents")
    val patientDocuments: Optional<List<MdlPatientDocument>> = Optional.absent()
) {

    companion object {

        @JvmStatic
        fun builder() = MdlPatientDocumentResponseBuilder()
    }
}
