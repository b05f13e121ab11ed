/*
 * Forwards the SSO home screen's events to MdlSSODashboardMediator through the shared
 * event-delegate base, which receives the mediator here.
 */
package com.raldafen.mdlcore.activity.ssodashboard;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate;

import javax.inject.Inject;

public class MdlSSODashboardEventDelegate extends MdlRodeoEventDelegate<MdlSSODashboardMediator> {

    @Inject
    public MdlSSODashboardEventDelegate(MdlSSODashboardMediator pMediator) {
        super(pMediator);
    }
}
