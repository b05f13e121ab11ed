package com.raldafen.mdlcore.activity.editwhoisthisvisitforpatientinfo;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate;

import javax.inject.Inject;

class MdlEditWhoIsThisVisitForPatientInfoEventDelegate extends MdlRodeoEventDelegate<MdlEditWhoIsThisVisitForPatientInfoMediator> {

    @Inject
    MdlEditWhoIsThisVisitForPatientInfoEventDelegate(MdlEditWhoIsThisVisitForPatientInfoMediator mediator) {
        super(mediator);
    }

}
