package com.raldafen.mdlcore.activity.sendemailconfirmation;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.mdlrodeo.SecureMdlRodeoActivity;
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen;

import javax.annotation.Nonnull;

/**
 * Dialog-styled gate in front of the message center: it opens the target intent once the e-mail
 * address is confirmed.
 */
public class MdlSendEmailConfirmationDialogActivity extends SecureMdlRodeoActivity<MdlSendEmailConfirmationDialogDelegate> {

    @Override
    public void injectDependencies(@Nonnull MdlSession pSession) {
        MdlSendEmailConfirmationDialogDependencyFactory.inject(this, pSession);
    }

    @Nonnull
    @Override
    protected MdlAnalyticScreen getAnalyticsScreenName() {
        return MdlAnalyticScreen.SEND_EMAIL_CONFIRMATION;
    }

    @Override
    protected String getScreenClassName() {
        return getClass().getSimpleName();
    }
}
