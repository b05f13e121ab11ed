/*
 * Credit card screen activity: it wires its dependencies with the given session and reports its
 * analytics screen and class name.
 */
package com.raldafen.mdlcore.activity.editcreditcard;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.mdlrodeo.SecureMdlRodeoActivity;
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen;

import javax.annotation.Nonnull;

/**
 * Adds a credit card, or replaces the one on file, through the native card form.
 */
public class MdlEditCreditCardActivity extends SecureMdlRodeoActivity<MdlEditCreditCardEventDelegate> {

    @Override
    public void injectDependencies(MdlSession session) {
        // The session goes into the Module, and the controller's account center is built from it.
        MdlEditCreditCardDependencyFactory.inject(this, session);
    }

    @Override
    @Nonnull
    protected MdlAnalyticScreen getAnalyticsScreenName() {
        // A subclass overrides this to report its own screen while keeping the same wiring.
        return MdlAnalyticScreen.EDIT_CREDIT_CARD;
    }

    @Override
    protected String getScreenClassName() {
        // Uses the runtime class, so a subclass reports its own simple name.
        return this.getClass().getSimpleName();
    }
}
