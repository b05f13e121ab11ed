/*
 * Activity for the eligibility and cost check. It reports CHECK_ELIGIBILITY_COST to analytics and
 * hands itself and the session to the dependency factory for injection.
 */
package com.raldafen.mdlcore.activity.checkeligibilitycost;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.mdlrodeo.SecureMdlRodeoActivity;
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen;

import javax.annotation.Nonnull;

/**
 * Transitional screen: checks eligibility and visit cost, then opens the appointment confirmation.
 */
public class MdlCheckEligibilityCostActivity extends SecureMdlRodeoActivity<MdlCheckEligibilityCostEventDelegate> {

    @Override
    public void injectDependencies(MdlSession session) {
        MdlCheckEligibilityCostDependencyFactory.inject(this, session);
    }

    @Override
    @Nonnull
    protected MdlAnalyticScreen getAnalyticsScreenName() {
        return MdlAnalyticScreen.CHECK_ELIGIBILITY_COST;
    }

    @Override
    protected String getScreenClassName() {
        // Uses the runtime class, so a subclass reports its own simple name.
        return this.getClass().getSimpleName();
    }
}
