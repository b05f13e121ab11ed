package com.raldafen.mdlcore.activity.passwordchange.wizard.step.verifycurrentpassword;

import io.reactivex.Completable;

public interface MdlPasswordChangeVerifyCurrentPasswordActions {

    /**
     * Called once the entered password has been checked; it is passed on for the next step.
     */
    Completable onCurrentPasswordVerified(String validatedPassword);
}
