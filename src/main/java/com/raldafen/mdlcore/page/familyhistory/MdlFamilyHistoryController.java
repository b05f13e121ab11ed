/*
 * Gives the family history page its data access by passing both the load and the save of the
 * patient's family health condition history to the injected PatientCenter. The Single it gets back
 * is returned unchanged.
 */
package com.raldafen.mdlcore.page.familyhistory;

import com.raldafen.mdlcore.center.patient.PatientCenter;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController;
import com.raldafen.models.model.MdlPatientFamilyHealthConditionHistory;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class MdlFamilyHistoryController extends MdlRodeoController {
    private final PatientCenter mPatientCenter;
    @Inject
    public MdlFamilyHistoryController(PatientCenter pPatientCenter) {
        mPatientCenter = pPatientCenter;
    }

    /**
     * Package-private, so it is reachable only from this package, where the mediator uses it to
     * pre-fill the form.
     */
    Single<List<MdlPatientFamilyHealthConditionHistory>> getFamilyHealthConditionHistory() {
        return mPatientCenter.getFamilyHealthConditionHistory();
    }

    /**
     * The mediator uses any value this emits only as the signal to finish the activity.
     */
    public Single<List<MdlPatientFamilyHealthConditionHistory>> saveFamilyHealthConditionHistory(List<MdlPatientFamilyHealthConditionHistory> familyConditions) {
        return mPatientCenter.updateFamilyHealthConditionHistory(familyConditions);
    }
}
