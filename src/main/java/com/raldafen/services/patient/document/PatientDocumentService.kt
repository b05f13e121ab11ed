/*
 * Document operations for one patient: a paged list, a lookup by id, and an add whose Maybe result
 * may complete without the created document.
 */
package com.raldafen.services.patient.document

import com.raldafen.models.model.MdlPatientDocument
import com.raldafen.models.model.MdlPatientNewDocument
import io.reactivex.Maybe
import io.reactivex.Single

interface PatientDocumentService {

    fun get(pPatientId: Int, pPage: Int, pPerPage: Int): Single<List<MdlPatientDocument>>

    fun get(pPatientId: Int, pDocumentId: Int): Single<MdlPatientDocument>

    fun add(pPatientId: Int, pPatientNewDocument: MdlPatientNewDocument): Maybe<MdlPatientDocument>
}
