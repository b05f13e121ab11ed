/*
 * Event delegate for the reason step. It hands its injected mediator to the generic wizard-step
 * base class and adds no behaviour of its own.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.reason

import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepEventDelegate

import javax.inject.Inject

/**
 * [RodeoEventDelegate] for the [Reason][MdlFindProviderReasonWizardStep] step of the
 * [MdlFindProviderWizard] activity.
 */
class MdlFindProviderReasonWizardStepEventDelegate
@Inject constructor(mediator: MdlFindProviderReasonWizardStepMediator) : FwfRodeoWizardStepEventDelegate<MdlFindProviderReasonWizardStepMediator>(mediator)
