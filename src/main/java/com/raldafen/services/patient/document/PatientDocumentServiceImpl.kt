/*
 * Wraps the document api and turns its wire wrappers into domain values.
 */
package com.raldafen.services.patient.document

import com.raldafen.common.extensions.flatMapOptional
import com.raldafen.models.api.MdlAddPatientDocumentRequest
import com.raldafen.models.model.MdlPatientDocument
import com.raldafen.models.model.MdlPatientNewDocument
import io.reactivex.Maybe
import io.reactivex.Single

class PatientDocumentServiceImpl(private val api: PatientDocumentApi) : PatientDocumentService {

    /**
     * Unwraps patientDocuments from the page reply. toSingle(mutableListOf()) turns an empty Maybe
     * into an empty list, so subscribers receive a list rather than an empty completion.
     */
    override fun get(pPatientId: Int, pPage: Int, pPerPage: Int): Single<List<MdlPatientDocument>> =
            api.get(pPatientId, pPage, pPerPage)
                    .flatMapOptional { it.patientDocuments }
                    .toSingle(mutableListOf())

    override fun get(pPatientId: Int, pDocumentId: Int): Single<MdlPatientDocument> =
            api.get(pPatientId, pDocumentId)

    /**
     * Wraps the new document in a request and unwraps document from the reply. No default is
     * supplied, so the result can complete empty.
     */
    override fun add(pPatientId: Int, pPatientNewDocument: MdlPatientNewDocument): Maybe<MdlPatientDocument> =
            api.add(pPatientId, MdlAddPatientDocumentRequest.builder().patientDocument(pPatientNewDocument).build())
                    .flatMapOptional { it.document }
}
