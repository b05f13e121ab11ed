/*
 * Injectable controller for this page that adds nothing to MdlRodeoController.
 */
package com.raldafen.mdlcore.page.learnmoreannualwellness

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController

import javax.inject.Inject

class MdlLearnMoreAnnualWellnessController
@Inject constructor() : MdlRodeoController()
