/*
 * Secure screen for the specialist referral question; injectDependencies builds its object graph
 * from the session through the dependency factory, and the overrides supply the analytics screen
 * name and the simple class name.
 */
package com.raldafen.mdlcore.activity.alertforspecialistreferral;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.mdlrodeo.SecureMdlRodeoActivity;
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen;

import javax.annotation.Nonnull;

/**
 * Secure screen asking the patient to answer a specialist referral.
 */
public class MdlAlertForSpecialistActivity extends SecureMdlRodeoActivity<MdlAlertForSpecialistEventDelegate> {

    @Override
    public void injectDependencies(MdlSession session) {
        MdlAlertForSpecialistDependencyFactory.inject(this, session);
    }

    @Override
    @Nonnull
    protected MdlAnalyticScreen getAnalyticsScreenName() {
        return MdlAnalyticScreen.ALERT_FOR_SPECIALIST;
    }

    @Override
    protected String getScreenClassName() {
        return this.getClass().getSimpleName();
    }
}
