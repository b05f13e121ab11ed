/*
 * Builds an MdlPatientNewDocument field by field, starting from a given document or from one whose
 * fields are all absent; each setter maps null to an absent Optional and returns the builder for
 * chaining.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class MdlPatientNewDocumentBuilder(mdlPatientNewDocument: MdlPatientNewDocument = MdlPatientNewDocument()) {

    private var mimeType: Optional<String> = mdlPatientNewDocument.mimeType
    private var data: Optional<String> = mdlPatientNewDocument.data
    private var documentName: Optional<String> = mdlPatientNewDocument.documentName

    fun mimeType(mimeType: String?) = apply { this.mimeType = Optional.fromNullable(mimeType) }

    fun data(data: String?) = apply { this.data = Optional.fromNullable(data) }

    fun documentName(documentName: String?) = apply { this.documentName = Optional.fromNullable(documentName) }

    fun build(): MdlPatientNewDocument = MdlPatientNewDocument(mimeType, data, documentName)
}
