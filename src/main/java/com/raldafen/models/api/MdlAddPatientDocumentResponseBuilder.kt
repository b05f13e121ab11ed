/*
 * Builds upload responses: the field starts from the seed response's document, document replaces
 * it with null turned into absent, and build creates a fresh response on each call.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.raldafen.models.model.MdlPatientDocument

class MdlAddPatientDocumentResponseBuilder(mdlAddPatientDocumentResponse: MdlAddPatientDocumentResponse = MdlAddPatientDocumentResponse())
{
    private var document = mdlAddPatientDocumentResponse.document

    fun document(document: MdlPatientDocument?) : MdlAddPatientDocumentResponseBuilder
    {
        this.document = Optional.fromNullable(document)
        return this
    }
    fun build() : MdlAddPatientDocumentResponse
    {
        return MdlAddPatientDocumentResponse(document)
    }

}
