package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

/**
 * A document to upload: its MIME type, its content in base64 and its name.
 */
data class MdlPatientNewDocument(
        @SerializedName("mime_type")
        val mimeType: Optional<String> = Optional.absent(),
        @SerializedName("data")
        val data: Optional<String> = Optional.absent(),
        @SerializedName("document_name")
        val documentName: Optional<String> = Optional.absent()
) {
    companion object {
        @JvmStatic
        fun builder(): MdlPatientNewDocumentBuilder = MdlPatientNewDocumentBuilder()
    }
}
