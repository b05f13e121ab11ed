/*
 * Builds a document response whose list starts from the seed response, may be replaced, and is
 * wrapped into a new response by build.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.raldafen.models.model.MdlPatientDocument

class MdlPatientDocumentResponseBuilder(response: MdlPatientDocumentResponse = MdlPatientDocumentResponse()) {

    private var patientDocuments: Optional<List<MdlPatientDocument>> = response.patientDocuments

    /**
     * Null yields absent, while an empty list stays present but empty.
     */
    fun patientDocuments(patientDocuments: List<MdlPatientDocument>?) = apply { this.patientDocuments = Optional.fromNullable(patientDocuments) }

    fun build(): MdlPatientDocumentResponse {
        return MdlPatientDocumentResponse(
            patientDocuments = patientDocuments
        )
    }
}
