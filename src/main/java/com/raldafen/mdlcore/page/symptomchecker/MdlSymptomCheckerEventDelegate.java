/*
 * Symptom-checker event delegate; it passes the injected mediator to the rodeo base and adds no
 * behaviour.
 */
package com.raldafen.mdlcore.page.symptomchecker;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate;

import javax.inject.Inject;

class MdlSymptomCheckerEventDelegate extends MdlRodeoEventDelegate<MdlSymptomCheckerMediator> {

    @Inject
    MdlSymptomCheckerEventDelegate(MdlSymptomCheckerMediator mediator) {
        super(mediator);
    }
}
