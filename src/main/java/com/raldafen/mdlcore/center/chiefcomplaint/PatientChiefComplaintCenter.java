/*
 * Forwards a patient's search text to PatientChiefComplaintService and returns its list of
 * matching chief complaints.
 */
package com.raldafen.mdlcore.center.chiefcomplaint;

import com.raldafen.models.model.MdlPatientChiefComplaint;
import com.raldafen.services.chiefcomplaint.PatientChiefComplaintService;

import io.reactivex.Single;

import java.util.List;

/**
 * Looks up reasons for a visit (chief complaints) as the patient types them.
 */
public class PatientChiefComplaintCenter {

    private final PatientChiefComplaintService mPatientChiefComplaintService;

    public PatientChiefComplaintCenter(PatientChiefComplaintService pPatientChiefComplaintService) {
        mPatientChiefComplaintService = pPatientChiefComplaintService;
    }

    /**
     * The query goes through untouched, so empty or null text is handled, or not, by the service.
     */
    public Single<List<MdlPatientChiefComplaint>> search(String pQuery) {
        return mPatientChiefComplaintService.search(pQuery);
    }
}
