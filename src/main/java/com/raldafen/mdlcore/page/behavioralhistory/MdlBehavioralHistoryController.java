/*
 * Reads and saves the patient's behavioral history through the patient center for this page's
 * mediator.
 */
package com.raldafen.mdlcore.page.behavioralhistory;

import com.raldafen.mdlcore.center.patient.PatientCenter;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController;
import com.raldafen.models.model.MdlPatientBehavioralHistory;

import io.reactivex.Maybe;

import javax.inject.Inject;

public class MdlBehavioralHistoryController extends MdlRodeoController {

    private final PatientCenter mPatientCenter;

    @Inject
    public MdlBehavioralHistoryController(final PatientCenter pPatientCenter) {
        mPatientCenter = pPatientCenter;
    }

    /**
     * Completes empty when the patient has not filled in the history yet.
     */
    Maybe<MdlPatientBehavioralHistory> getBehavioralHistory() {
        // Package-private, so only code in this package can read the history this way.
        return mPatientCenter.getBehavioralHistory();
    }

    public Maybe<MdlPatientBehavioralHistory> saveBehavioralHistory(final MdlPatientBehavioralHistory pBehavioralHistory) {
        // The result is a Maybe from the center, so callers must handle completion without a value
        // as well as success.
        return mPatientCenter.addBehavioralHistory(pBehavioralHistory);
    }
}
