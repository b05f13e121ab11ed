/*
 * Declares the find-provider wizard step for choosing a consultation type. It supplies the
 * screen's title, its analytics screen and its class name, and it builds the Dagger component that
 * injects its event delegate, mediator, view and controller from the session.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.consultationtype;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStep;
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen;

/**
 * Phone or video: the last step of the find-provider wizard when both are offered.
 */
public class MdlFindProviderConsultationTypeWizardStep
    extends FwfRodeoWizardStep<MdlFindProviderConsultationTypeWizardStep, MdlFindProviderConsultationTypeWizardStepEventDelegate> {

    @Override
    protected RodeoDependencyFactory.Component<MdlFindProviderConsultationTypeWizardStep> buildDaggerComponent(MdlSession session) {
        // Each call builds a new component around this step and the given session.
        return MdlFindProviderConsultationTypeWizardStepDependencyFactory.buildDaggerComponent(this, session);
    }

    @Override
    public int getTitle() {
        return R.string.your_appointment;
    }

    @Override
    protected MdlAnalyticScreen getAnalyticsScreenName() {
        return MdlAnalyticScreen.SAV_APPOINTMENT_TYPE;
    }

    @Override
    protected String getScreenClassName() {
        // Uses the runtime simple class name, so a subclass reports its own name.
        return getClass().getSimpleName();
    }
}
