/*
 * Thin controller that sends a recovery request to the authentication center according to the
 * mode.
 */
package com.raldafen.mdlcore.activity.forgotcredentials;

import androidx.annotation.NonNull;

import com.raldafen.mdlcore.center.authentication.AuthenticationCenter;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Asks the server to e-mail the username, or a password-reset link, to the given address.
 */
class MdlForgotCredentialsController extends MdlRodeoController
{
    private final AuthenticationCenter mAuthenticationCenter;

    @Inject
    MdlForgotCredentialsController(@NonNull final AuthenticationCenter authenticationCenter)
    {
        mAuthenticationCenter = authenticationCenter;
    }

    /**
     * Returns the center's Single unchanged: true routes the address to recoverUsername, false to
     * recoverPassword. The mediator passes the emitted string on to the view's confirmation
     * dialog.
     */
    @NonNull
    Single<String> recoverCredentials(final boolean isUsername, @NonNull final String email)
    {
        return isUsername
                ? mAuthenticationCenter.recoverUsername(email)
                : mAuthenticationCenter.recoverPassword(email);
    }
}
