/*
 * Event delegate that only hands the injected mediator to its base class.
 */
package com.raldafen.mdlcore.activity.dashboardwebview

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate

import javax.inject.Inject

class MdlDashboardWebViewEventDelegate @Inject constructor(mediator: MdlDashboardWebViewMediator) : MdlRodeoEventDelegate<MdlDashboardWebViewMediator>(mediator)
