/*
 * Thin controller that forwards a new patient document to the patient center and returns the
 * center's result unchanged.
 */
package com.raldafen.mdlcore.activity.adddocumentpreview;

import com.raldafen.mdlcore.center.patient.PatientCenter;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController;
import com.raldafen.models.model.MdlPatientDocument;
import com.raldafen.models.model.MdlPatientNewDocument;

import io.reactivex.Maybe;

import javax.inject.Inject;

public class MdlAddDocumentPreviewController extends MdlRodeoController {
    private final PatientCenter mPatientCenter;

    @Inject
    public MdlAddDocumentPreviewController(PatientCenter patientCenter) {
        mPatientCenter = patientCenter;
    }

    public Maybe<MdlPatientDocument> saveDocument(MdlPatientNewDocument document) {
        // Emits the saved document on success; the mediator drops that value and keeps only
        // completion or error.
        return mPatientCenter.saveDocument(document);
    }
}
