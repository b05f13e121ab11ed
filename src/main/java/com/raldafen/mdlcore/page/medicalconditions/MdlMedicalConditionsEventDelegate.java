/*
 * Supplies the medical conditions page's event delegate, built by injection from the page's
 * mediator and passed on to the shared base delegate.
 */
package com.raldafen.mdlcore.page.medicalconditions;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate;

import javax.inject.Inject;

public class MdlMedicalConditionsEventDelegate extends MdlRodeoEventDelegate<MdlMedicalConditionsMediator> {

    @Inject
    public MdlMedicalConditionsEventDelegate(MdlMedicalConditionsMediator pMediator) {
        super(pMediator);
    }
}
