/*
 * Declares the search-criteria step of the pharmacy-change wizard. The step builds its own Dagger
 * component through its dependency factory, using the session it is given. It shows the
 * search-criteria title string and reports itself to analytics as PHARMACY_CHANGE_SEARCH.
 */
package com.raldafen.mdlcore.activity.pharmacychange.wizard.step.searchcriteria;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStep;
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen;

public class MdlPharmacyChangeSearchCriteriaWizardStep
    extends FwfRodeoWizardStep<MdlPharmacyChangeSearchCriteriaWizardStep, MdlPharmacyChangeSearchCriteriaWizardStepEventDelegate> {

    @Override
    protected RodeoDependencyFactory.Component<MdlPharmacyChangeSearchCriteriaWizardStep> buildDaggerComponent(MdlSession session) {
        return MdlPharmacyChangeSearchCriteriaWizardStepDependencyFactory.buildDaggerComponent(this, session);
    }

    @Override
    public int getTitle() {
        return R.string.pharmacy_change_search_criteria_title;
    }

    @Override
    protected MdlAnalyticScreen getAnalyticsScreenName() {
        return MdlAnalyticScreen.PHARMACY_CHANGE_SEARCH;
    }

    @Override
    protected String getScreenClassName() {
        // Uses the runtime class, so a subclass would report its own simple name.
        return getClass().getSimpleName();
    }
}
