package com.raldafen.mdlcore.activity.forgotpassword;

import com.raldafen.mdlcore.activity.forgotcredentials.MdlForgotCredentialsActivity;
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen;

import javax.annotation.Nonnull;

/**
 * The forgot-credentials screen for a password; USERNAME prefills the field.
 */
public class MdlForgotPasswordActivity extends MdlForgotCredentialsActivity {

    @Override
    @Nonnull
    protected MdlAnalyticScreen getAnalyticsScreenName() {
        return MdlAnalyticScreen.FORGOT_PASSWORD;
    }
}
