/*
 * Add-allergy screen activity that injects with the current session and reports ADD_ALLERGY as its
 * analytics screen.
 */
package com.raldafen.mdlcore.activity.addallergy;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.mdlrodeo.SecureMdlRodeoActivity;
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen;

import javax.annotation.Nonnull;

/**
 * Secure screen for adding an allergy, or editing one when ALLERGY_ID is positive.
 */
public class MdlAddAllergyActivity extends SecureMdlRodeoActivity<MdlAddAllergyEventDelegate> {

    @Override
    public void injectDependencies(MdlSession session) {
        // Unlike the about screen, this one passes the session to the factory along with the
        // activity.
        MdlAddAllergyDependencyFactory.inject(this, session);
    }

    @Override
    @Nonnull
    protected MdlAnalyticScreen getAnalyticsScreenName() {
        return MdlAnalyticScreen.ADD_ALLERGY;
    }

    @Override
    protected String getScreenClassName() {
        // Uses the simple name of the runtime class, so subclasses report their own name.
        return this.getClass().getSimpleName();
    }
}
