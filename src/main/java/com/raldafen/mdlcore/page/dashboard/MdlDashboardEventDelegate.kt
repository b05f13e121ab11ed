/*
 * Hands the dashboard mediator, received by constructor injection, to the shared event-delegate
 * base.
 */
package com.raldafen.mdlcore.page.dashboard

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate

import javax.inject.Inject

class MdlDashboardEventDelegate @Inject constructor(pMediator: MdlDashboardMediator) : MdlRodeoEventDelegate<MdlDashboardMediator>(pMediator)
