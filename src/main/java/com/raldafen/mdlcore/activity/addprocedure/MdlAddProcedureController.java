/*
 * Holds the three data sources the add-procedure screen needs and passes each request straight to
 * one of them, without changing it. The mediator calls getProcedures and getAccountDetail when it
 * starts, to fill the two spinners, and saveProcedure for each submit. The class keeps no state
 * beyond the injected sources, so the calls can come in any order.
 */
package com.raldafen.mdlcore.activity.addprocedure;

import androidx.annotation.NonNull;

import com.raldafen.mdlcore.center.account.AccountCenter;
import com.raldafen.mdlcore.center.patient.PatientCenter;
import com.raldafen.mdlcore.center.procedure.ProcedureCenter;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController;
import com.raldafen.models.model.MdlPatient;
import com.raldafen.models.model.MdlPatientProcedure;
import com.raldafen.models.model.MdlProcedure;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

/**
 * Data access for the add-procedure screen: the procedure names to choose from, the patient (for
 * the earliest year) and the save call.
 */
class MdlAddProcedureController extends MdlRodeoController
{
    private final PatientCenter mPatientCenter;
    private final ProcedureCenter mProcedureCenter;
    private final AccountCenter mAccountCenter;

    @Inject
    MdlAddProcedureController(@NonNull final PatientCenter patientCenter,
                              @NonNull final ProcedureCenter procedureCenter,
                              @NonNull final AccountCenter accountCenter)
    {
        mPatientCenter = patientCenter;
        mProcedureCenter = procedureCenter;
        mAccountCenter = accountCenter;
    }

    /**
     * All procedure names: the search with an empty query.
     */
    @NonNull
    Single<List<MdlProcedure>> getProcedures()
    {
        return mProcedureCenter.search("");
    }

    @NonNull
    Maybe<MdlPatient> getAccountDetail()
    {
        // This is a Maybe, so it can complete with no patient. In that case the mediator's year
        // mapping never runs and neither of its handlers is called.
        return mAccountCenter.getAccountDetail();
    }

    @NonNull
    Single<MdlPatientProcedure> saveProcedure(@NonNull final MdlPatientProcedure patientProcedure)
    {
        // Returns the saved procedure as a Single. An error here reaches the mediator's submit
        // chain, which shows the failure and resubscribes to the button.
        return mPatientCenter.save(patientProcedure);
    }
}
