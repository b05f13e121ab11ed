/*
 * Checks a typed password by loading the account detail and asking the authentication center to
 * verify the password against the account's username.
 */
package com.raldafen.mdlcore.activity.passwordchange.wizard.step.verifycurrentpassword;

import com.raldafen.mdlcore.center.account.AccountCenter;
import com.raldafen.mdlcore.center.authentication.AuthenticationCenter;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController;

import io.reactivex.Maybe;

import javax.inject.Inject;

class MdlPasswordChangeVerifyCurrentPasswordWizardStepController extends MdlRodeoController {
    private final AuthenticationCenter mAuthenticationCenter;
    private final AccountCenter mAccountCenter;

    @Inject
    MdlPasswordChangeVerifyCurrentPasswordWizardStepController(AuthenticationCenter authenticationCenter,
                                                               AccountCenter accountCenter) {
        mAuthenticationCenter = authenticationCenter;
        mAccountCenter = accountCenter;
    }

    /**
     * Checks the password against the signed-in user's name; a wrong password ends in an error.
     */
    Maybe<Boolean> isPasswordValid(String currentPassword) {
        // If the account has no username, the filter drops it, so the result completes empty and
        // no verification call is made; a present username is verified with the third argument set
        // to false.
        return mAccountCenter.getAccountDetail()
                .filter(patient -> patient.getUsername().isPresent())
                .flatMap(patient -> mAuthenticationCenter.verifyPassword(patient.getUsername().get(), currentPassword, false));
    }
}
