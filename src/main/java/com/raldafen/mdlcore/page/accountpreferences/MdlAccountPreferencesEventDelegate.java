/*
 * Routes page events for the account preferences page to its mediator, which Dagger supplies
 * through the injected constructor.
 */
package com.raldafen.mdlcore.page.accountpreferences;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate;

import javax.inject.Inject;

public class MdlAccountPreferencesEventDelegate extends MdlRodeoEventDelegate<MdlAccountPreferencesMediator> {

    @Inject
    public MdlAccountPreferencesEventDelegate(MdlAccountPreferencesMediator pMediator) {
        super(pMediator);
    }
}
