/*
 * Builds add-document requests from an optional seed request.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.raldafen.models.model.MdlPatientNewDocument

class MdlAddPatientDocumentRequestBuilder(mdlAddPatientDocumentRequest: MdlAddPatientDocumentRequest = MdlAddPatientDocumentRequest())
{
    /**
     * Starts as the seed's document and is kept until patientDocument overwrites it.
     */
    private var patientDocument = mdlAddPatientDocumentRequest.patientDocument

    fun patientDocument(patientDocument: MdlPatientNewDocument?) : MdlAddPatientDocumentRequestBuilder
    {
        // Null maps to absent, so nullable values can be passed in directly.
        this.patientDocument = Optional.fromNullable(patientDocument)
        return this
    }
    fun build() : MdlAddPatientDocumentRequest
    {
        return MdlAddPatientDocumentRequest(patientDocument)
    }

}
