/*
 * Forwards a search query to ClinicalConceptService and returns its list of matching clinical
 * concepts.
 */
package com.raldafen.mdlcore.center.clinicalconcept;

import com.raldafen.models.model.MdlClinicalConcept;
import com.raldafen.services.clinicalconcept.ClinicalConceptService;

import java.util.List;

import io.reactivex.Single;

/**
 * Clinical concepts (conditions, allergies) the patient's record refers to (look-up list).
 */
public class ClinicalConceptCenter {

    private final ClinicalConceptService mClinicalConceptService;

    public ClinicalConceptCenter(ClinicalConceptService pClinicalConceptService) {
        mClinicalConceptService = pClinicalConceptService;
    }

    /**
     * No trimming or length check is done here; the service decides what an empty or null query
     * returns.
     */
    public Single<List<MdlClinicalConcept>> search(String pQuery) {
        return mClinicalConceptService.search(pQuery);
    }
}
