package com.raldafen.mdlcore.activity.editwhoisthisvisitforpatientinfo;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController;

import javax.inject.Inject;

/**
 * Has no data to load; everything comes with the wizard payload.
 */
class MdlEditWhoIsThisVisitForPatientInfoController extends MdlRodeoController
{
    @Inject
    MdlEditWhoIsThisVisitForPatientInfoController()
    {
    }
}
