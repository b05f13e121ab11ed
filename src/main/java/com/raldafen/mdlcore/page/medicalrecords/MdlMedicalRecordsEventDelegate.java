/*
 * Dagger constructs this medical records event delegate from an injected mediator and hands that
 * mediator straight to the shared base class.
 */
package com.raldafen.mdlcore.page.medicalrecords;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate;

import javax.inject.Inject;

public class MdlMedicalRecordsEventDelegate extends MdlRodeoEventDelegate<MdlMedicalRecordsMediator> {

    @Inject
    public MdlMedicalRecordsEventDelegate(MdlMedicalRecordsMediator pMediator) {
        super(pMediator);
    }
}
