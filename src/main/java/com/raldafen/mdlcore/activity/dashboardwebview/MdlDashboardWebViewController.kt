/*
 * Controller with no logic of its own, injectable so the module can supply it.
 */
package com.raldafen.mdlcore.activity.dashboardwebview

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController

import javax.inject.Inject

class MdlDashboardWebViewController
@Inject constructor(
): MdlRodeoController()
