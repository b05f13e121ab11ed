/*
 * Gives the procedures mediator two patient-center operations: loading the list and deleting one
 * procedure. Both return the PatientCenter Single unchanged, and callers choose the scheduler.
 */
package com.raldafen.mdlcore.page.procedures;

import com.raldafen.mdlcore.center.patient.PatientCenter;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController;
import com.raldafen.models.model.MdlPatientProcedure;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class MdlProceduresController extends MdlRodeoController {
    private final PatientCenter mPatientCenter;

    @Inject
    public MdlProceduresController(PatientCenter aPatientCenter) {
        super();
        mPatientCenter = aPatientCenter;
    }

    Single<List<MdlPatientProcedure>> getProcedures() {
        return mPatientCenter.getProcedures();
    }

    /**
     * The emitted value is whatever PatientCenter.delete emits; the mediator ignores it and
     * reloads the list.
     */
    Single<MdlPatientProcedure> deleteProcedure(MdlPatientProcedure procedure){
        return mPatientCenter.delete(procedure);
    }
}
