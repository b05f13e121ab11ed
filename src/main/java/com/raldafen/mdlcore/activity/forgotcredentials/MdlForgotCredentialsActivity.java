package com.raldafen.mdlcore.activity.forgotcredentials;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen;

import javax.annotation.Nonnull;

/**
 * Recovers a forgotten username or password by e-mail. Reached from sign-in, so it needs no
 * session. IS_USERNAME chooses which one; USERNAME prefills the field.
 */
public class MdlForgotCredentialsActivity extends MdlRodeoActivity<MdlForgotCredentialsEventDelegate> {

    @Override
    public void injectDependencies(MdlSession session) {
        MdlForgotCredentialsDependencyFactory.inject(this);
    }

    @Override
    @Nonnull
    protected MdlAnalyticScreen getAnalyticsScreenName() {
        return MdlAnalyticScreen.FORGOT_CREDENTIALS;
    }

    @Override
    protected String getScreenClassName() {
        return this.getClass().getSimpleName();
    }

    /**
     * Whether the username (rather than the password) is being recovered when the intent does not
     * say.
     */
    protected boolean isUsernameByDefault() {
        return false;
    }
}
