/*
 * Fetches and deletes patient allergies by forwarding each request to the injected PatientCenter
 * and returning its Single unchanged; scheduling, caching and error handling are left to callers
 * such as the mediator.
 */
package com.raldafen.mdlcore.page.allergies;

import com.raldafen.mdlcore.center.patient.PatientCenter;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController;
import com.raldafen.models.model.MdlPatientAllergy;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class MdlAllergiesController extends MdlRodeoController {

    private final PatientCenter mPatientCenter;

    @Inject
    public MdlAllergiesController(PatientCenter patientCenter) {
        mPatientCenter = patientCenter;
    }

    Single<List<MdlPatientAllergy>> getAllergies() {
        return mPatientCenter.getAllergies();
    }

    Single<MdlPatientAllergy> deleteAllergy(MdlPatientAllergy mdlPatientAllergy) {
        return mPatientCenter.delete(mdlPatientAllergy);
    }
}
