package com.raldafen.mdlcore.center.medication;

import com.raldafen.models.model.MdlMedication;
import com.raldafen.services.medication.MedicationService;

import io.reactivex.Single;

import java.util.List;

/**
 * Looks up medications by name, for adding one to the patient's record.
 */
public class MedicationCenter {

    private final MedicationService mMedicationService;

    public MedicationCenter(MedicationService pMedicationService) {
        mMedicationService = pMedicationService;
    }

    public Single<List<MdlMedication>> search(String pQuery) {
        return mMedicationService.search(pQuery);
    }
}
