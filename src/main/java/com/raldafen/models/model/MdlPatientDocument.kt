package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import java.util.Calendar
import kotlin.jvm.JvmStatic

/**
 * Represents a document belonging to a patient
 */
data class MdlPatientDocument(
    /** The unique id of this document */
    @SerializedName("id")
    val id: Optional<Int> = Optional.absent(),

    /** The binary representation of this document  */
    @SerializedName("data")
    val data: Optional<String> = Optional.absent(),

    /** The mime type of this document  */
    @SerializedName("mime_type")
    val mimeType: Optional<String> = Optional.absent(),

    /** The type of record  */
    @SerializedName("record_type")
    val recordType: Optional<String> = Optional.absent(),

    /** The date this record was uploaded  */
    @SerializedName("upload_date")
    val uploadDate: Optional<Calendar> = Optional.absent(),

    /** The name of this document (ie, PatientChest.jpg)  */
    @SerializedName("document_name")
    val documentName: Optional<String> = Optional.absent(),

    /** Who uploaded the document  */
    @SerializedName("upload_by")
    val uploadBy: Optional<String> = Optional.absent(),

    /** The extension of the file (ie, .jpg)  */
    @SerializedName("extension")
    val extension: Optional<String> = Optional.absent()
) {

    /** Get the data without the newline characters  */
    val dataWithoutCarriage: String?
        get() = if (data.isPresent) data.get().replace("\\n".toRegex(), "") else null

    /**
     * Returns a new document with only data replaced and leaves this instance as it is. Passing
     * null makes data absent, so dataWithoutCarriage then returns null.
     */
    fun withData(data: String?): MdlPatientDocument {
        return toBuilder().data(data).build()
    }

    /**
     * The builder starts from this document's current values, so any field whose setter is not
     * called keeps its value.
     */
    fun toBuilder(): MdlPatientDocumentBuilder = MdlPatientDocumentBuilder(this)

    /**
     * builder() starts with every field absent, because it uses the default document.
     */
    companion object {
        /**
         * Creates a new builder for building a `MdlPatientDocument`
         *
         * @return A builder to build a `MdlPatientDocument` object
         */
        @JvmStatic
        fun builder() = MdlPatientDocumentBuilder()
    }
}
