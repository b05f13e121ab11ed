/*
 * Declares the select-pharmacy step of the pharmacy-change wizard. The step builds its own Dagger
 * component through its dependency factory, using the session it is given. It shows the
 * select-pharmacy title string and reports itself to analytics as PHARMACY_CHANGE_SELECTION.
 */
package com.raldafen.mdlcore.activity.pharmacychange.wizard.step.selectpharmacy;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStep;
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen;

public class MdlPharmacyChangeSelectPharmacyWizardStep
    extends FwfRodeoWizardStep<MdlPharmacyChangeSelectPharmacyWizardStep, MdlPharmacyChangeSelectPharmacyWizardStepEventDelegate> {

    @Override
    protected RodeoDependencyFactory.Component<MdlPharmacyChangeSelectPharmacyWizardStep> buildDaggerComponent(MdlSession session) {
        return MdlPharmacyChangeSelectPharmacyWizardStepDependencyFactory.buildDaggerComponent(this, session);
    }

    @Override
    public int getTitle() {
        return R.string.pharmacy_change_select_pharmacy_title;
    }

    @Override
    protected MdlAnalyticScreen getAnalyticsScreenName() {
        return MdlAnalyticScreen.PHARMACY_CHANGE_SELECTION;
    }

    @Override
    protected String getScreenClassName() {
        // Uses the runtime class, so a subclass would report its own simple name.
        return getClass().getSimpleName();
    }
}
