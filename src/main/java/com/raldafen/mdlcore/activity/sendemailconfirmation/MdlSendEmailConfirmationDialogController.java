/*
 * Wraps the injected AccountCenter for the e-mail confirmation dialog, offering a fresh account
 * read and a resend of the confirmation e-mail as Rx types that the dialog's mediator subscribes
 * to.
 */
package com.raldafen.mdlcore.activity.sendemailconfirmation;

import com.raldafen.mdlcore.center.account.AccountCenter;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController;
import com.raldafen.models.model.MdlPatient;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import javax.inject.Inject;

public class MdlSendEmailConfirmationDialogController extends MdlRodeoController {
    private final AccountCenter mAccountCenter;

    @Inject
    public MdlSendEmailConfirmationDialogController(AccountCenter pAccountCenter) {
        mAccountCenter = pAccountCenter;
    }

    /**
     * Reads the account from the server, not from the cache, so a link confirmed meanwhile counts.
     */
    Maybe<MdlPatient> getUpdatedAccountDetail() {
        return mAccountCenter.getUpdatedAccountDetail();
    }

    /**
     * Hands back AccountCenter's Completable as it is; the caller subscribes to it and handles
     * completion or error.
     */
    Completable getResendConfirmationEmailObservable() {
        return mAccountCenter.resendConfirmationEmail();
    }
}
