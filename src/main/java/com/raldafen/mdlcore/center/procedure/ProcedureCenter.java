package com.raldafen.mdlcore.center.procedure;

import com.raldafen.services.procedure.ProcedureService;

/**
 * Past procedures the patient can pick from (look-up list).
 */
public class ProcedureCenter {

    private final ProcedureService mProcedureService;

    public ProcedureCenter(ProcedureService pProcedureService) {
        mProcedureService = pProcedureService;
    }
}
