/*
 * Username variant of the recovery screen: it reports its own analytics screen and defaults the
 * mode to username.
 */
package com.raldafen.mdlcore.activity.forgotusername;

import com.raldafen.mdlcore.activity.forgotcredentials.MdlForgotCredentialsActivity;
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen;

import javax.annotation.Nonnull;

/**
 * The forgot-credentials screen for a username.
 */
public class MdlForgotUsernameActivity extends MdlForgotCredentialsActivity {

    @Override
    @Nonnull
    protected MdlAnalyticScreen getAnalyticsScreenName() {
        return MdlAnalyticScreen.FORGOT_USERNAME;
    }

    /**
     * Consulted only when the launching intent carries no IS_USERNAME extra.
     */
    @Override
    protected boolean isUsernameByDefault() {
        return true;
    }
}
