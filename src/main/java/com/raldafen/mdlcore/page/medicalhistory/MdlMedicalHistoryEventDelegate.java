/*
 * Event delegate for the medical history page that passes its mediator to MdlRodeoEventDelegate
 * and adds no behaviour of its own.
 */
package com.raldafen.mdlcore.page.medicalhistory;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate;

import javax.inject.Inject;

public class MdlMedicalHistoryEventDelegate extends MdlRodeoEventDelegate<MdlMedicalHistoryMediator>
{

    @Inject
    public MdlMedicalHistoryEventDelegate(MdlMedicalHistoryMediator mediator)
    {
        super(mediator);
    }
}
