package com.raldafen.mdlcore.center.clinicalconcept;

import com.raldafen.services.clinicalconcept.ClinicalConceptService;

/**
 * Clinical concepts (conditions, allergies) the patient's record refers to (look-up list).
 */
public class ClinicalConceptCenter {

    private final ClinicalConceptService mClinicalConceptService;

    public ClinicalConceptCenter(ClinicalConceptService pClinicalConceptService) {
        mClinicalConceptService = pClinicalConceptService;
    }
}
