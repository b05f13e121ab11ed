/*
 * Controller of the progress-bar step; adds nothing to MdlRodeoController.
 */
package com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.progressbar

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController

import javax.inject.Inject

class FwfProgressBarWizardStepController @Inject constructor() : MdlRodeoController()
