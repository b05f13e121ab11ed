package com.raldafen.mdlcore.page.medicalrecords;

import com.raldafen.mdlcore.center.patient.PatientCenter;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController;
import com.raldafen.models.model.MdlPatientDocument;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class MdlMedicalRecordsController extends MdlRodeoController {

    private final PatientCenter mPatientCenter;

    @Inject
    public MdlMedicalRecordsController(final PatientCenter pPatientCenter) {
        mPatientCenter = pPatientCenter;
    }

    /**
     * One page of the document list; page numbers start where the adapter's requests start.
     */
    Single<List<MdlPatientDocument>> getDocuments(final int pPage, final int pPageSize) {
        return mPatientCenter.getDocuments(pPage, pPageSize);
    }

    /**
     * The whole document, with its data.
     */
    Single<MdlPatientDocument> getDocumentById(final int pDocumentId) {
        return mPatientCenter.getDocument(pDocumentId);
    }
}
