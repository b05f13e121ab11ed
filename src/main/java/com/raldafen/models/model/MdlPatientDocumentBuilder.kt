package com.raldafen.models.model

import com.google.common.base.Optional
import java.util.Calendar

/** Builder class for building MdlPatientDocument objects  */
class MdlPatientDocumentBuilder constructor(mdlPatientDocument: MdlPatientDocument = MdlPatientDocument())
{
    /**
     * Each field starts from the given document, and the default argument makes them all absent.
     * The same Optional is reused, and for uploadDate the same Calendar, so mutating that Calendar
     * affects both documents.
     */
    private var id: Optional<Int> = mdlPatientDocument.id

    private var data: Optional<String> = mdlPatientDocument.data

    private var mimeType: Optional<String> = mdlPatientDocument.mimeType

    private var recordType: Optional<String> = mdlPatientDocument.recordType

    private var uploadDate: Optional<Calendar> = mdlPatientDocument.uploadDate

    private var documentName: Optional<String> = mdlPatientDocument.documentName

    private var uploadBy: Optional<String> = mdlPatientDocument.uploadBy

    private var extension: Optional<String> = mdlPatientDocument.extension

    /**
     * Set the id
     *
     * @param id The id to set
     * @return this builder
     */
    fun id(id: Int?): MdlPatientDocumentBuilder {
        // Null becomes absent rather than throwing, so passing null clears the field.
        this.id = Optional.fromNullable(id)
        // Returning this allows chained calls such as builder().id(1).data(s).build().
        return this
    }

    /**
     * Set the data
     *
     * @param data The data to set
     * @return this builder
     */
    fun data(data: String?): MdlPatientDocumentBuilder {
        this.data = Optional.fromNullable(data)
        return this
    }

    /**
     * Set the mimeType
     *
     * @param mimeType The mimeType to set
     * @return this builder
     */
    fun mimeType(mimeType: String?): MdlPatientDocumentBuilder {
        this.mimeType = Optional.fromNullable(mimeType)
        return this
    }

    /**
     * Set the recordType
     *
     * @param recordType The recordType to set
     * @return this builder
     */
    fun recordType(recordType: String?): MdlPatientDocumentBuilder {
        this.recordType = Optional.fromNullable(recordType)
        return this
    }

    /**
     * Set the uploadDate
     *
     * @param uploadDate The uploadDate to set
     * @return this builder
     */
    fun uploadDate(uploadDate: Calendar?): MdlPatientDocumentBuilder {
        this.uploadDate = Optional.fromNullable(uploadDate)
        return this
    }

    /**
     * Set the documentName
     *
     * @param documentName The documentName to set
     * @return this builder
     */
    fun documentName(documentName: String?): MdlPatientDocumentBuilder {
        this.documentName = Optional.fromNullable(documentName)
        return this
    }

    /**
     * Set the uploadBy
     *
     * @param uploadBy The uploadBy to set
     * @return this builder
     */
    fun uploadBy(uploadBy: String?): MdlPatientDocumentBuilder {
        this.uploadBy = Optional.fromNullable(uploadBy)
        return this
    }

    /**
     * Set the extension
     *
     * @param extension The extension to set
     * @return this builder
     */
    fun extension(extension: String?): MdlPatientDocumentBuilder {
        this.extension = Optional.fromNullable(extension)
        return this
    }

    /**
     * Builds a mdl document using the current state of this builder
     *
     * @return a new document
     */
    fun build(): MdlPatientDocument {
        // Each call makes a new document from the current state. Later setter calls replace fields
        // in this builder only and leave documents already built unchanged, so one builder can
        // produce several.
        return MdlPatientDocument(
            id,
            data,
            mimeType,
            recordType,
            uploadDate,
            documentName,
            uploadBy,
            extension
        )
    }
}
