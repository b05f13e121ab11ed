/*
 * Event delegate for the pharmacy page. It adds nothing beyond handing its mediator to the base
 * delegate.
 */
package com.raldafen.mdlcore.page.pharmacy;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate;

import javax.inject.Inject;

public class MdlPharmacyEventDelegate extends MdlRodeoEventDelegate<MdlPharmacyMediator>
{
    @Inject
    public MdlPharmacyEventDelegate( MdlPharmacyMediator mediator )
    {
        super( mediator );
    }
}
