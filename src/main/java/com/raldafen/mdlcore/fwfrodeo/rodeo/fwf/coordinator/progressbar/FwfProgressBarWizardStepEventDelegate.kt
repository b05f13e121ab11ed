/*
 * Event delegate of the progress-bar step; it adds nothing to FwfRodeoEventDelegate beyond an
 * injectable constructor.
 */
package com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.progressbar

import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoEventDelegate

import javax.inject.Inject

class FwfProgressBarWizardStepEventDelegate @Inject constructor(mediator: FwfProgressBarWizardStepMediator) :
    FwfRodeoEventDelegate<FwfProgressBarWizardStepMediator>(mediator)
