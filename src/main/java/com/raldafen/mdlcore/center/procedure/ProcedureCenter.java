/*
 * Searches past procedures through ProcedureService and returns the matching list unchanged, as a
 * Single.
 */
package com.raldafen.mdlcore.center.procedure;

import com.raldafen.models.model.MdlProcedure;
import com.raldafen.services.procedure.ProcedureService;

import java.util.List;

import io.reactivex.Single;

/**
 * Past procedures the patient can pick from (look-up list).
 */
public class ProcedureCenter {

    private final ProcedureService mProcedureService;

    public ProcedureCenter(ProcedureService pProcedureService) {
        mProcedureService = pProcedureService;
    }

    public Single<List<MdlProcedure>> search(String pQuery) {
        return mProcedureService.search(pQuery);
    }
}
