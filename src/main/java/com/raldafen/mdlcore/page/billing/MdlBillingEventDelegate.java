/*
 * Binds MdlRodeoEventDelegate to MdlBillingMediator for the billing page; all behavior lives in
 * the base class.
 */
package com.raldafen.mdlcore.page.billing;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate;

import javax.inject.Inject;

public class MdlBillingEventDelegate extends MdlRodeoEventDelegate<MdlBillingMediator> {

    @Inject
    public MdlBillingEventDelegate(MdlBillingMediator pMediator) {
        super(pMediator);
    }
}
