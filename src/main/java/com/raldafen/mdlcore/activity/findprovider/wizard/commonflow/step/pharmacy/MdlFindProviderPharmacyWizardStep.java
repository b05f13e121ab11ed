/*
 * Hooks the pharmacy confirmation step into the wizard framework by naming the Dagger component
 * that injects its event delegate and the analytics screen it reports.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.pharmacy;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStep;
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen;

/**
 * Confirms the preferred pharmacy, with a way to change it, before the visit.
 */
public class MdlFindProviderPharmacyWizardStep
    extends FwfRodeoWizardStep<MdlFindProviderPharmacyWizardStep, MdlFindProviderPharmacyWizardStepEventDelegate> {

    @Override
    protected RodeoDependencyFactory.Component<MdlFindProviderPharmacyWizardStep> buildDaggerComponent(MdlSession session) {
        // A new component per call, built from this step and the given session.
        return MdlFindProviderPharmacyWizardStepDependencyFactory.buildDaggerComponent(this, session);
    }

    @Override
    protected MdlAnalyticScreen getAnalyticsScreenName() {
        return MdlAnalyticScreen.SAV_PHARMACY;
    }

    @Override
    protected String getScreenClassName() {
        // Uses the runtime class, so a subclass reports its own name.
        return getClass().getSimpleName();
    }
}
