/*
 * Wraps the customer-support and account centers for the send-message page. It stamps the current
 * user id onto outgoing support messages and exposes the account-detail and
 * resend-confirmation-email calls that the mediator chains together.
 */
package com.raldafen.mdlcore.page.supportsendmessage;

import com.raldafen.mdlcore.center.account.AccountCenter;
import com.raldafen.mdlcore.center.customersupport.CustomerSupportCenter;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController;
import com.raldafen.models.model.MdlCustomerSupportMessage;
import com.raldafen.models.model.MdlCustomerSupportMessageInfo;
import com.raldafen.models.model.MdlPatient;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import javax.inject.Inject;

class MdlSupportSendMessageController extends MdlRodeoController
{
    private final CustomerSupportCenter mCustomerSupportCenter;

    private final AccountCenter mAccountCenter;


    @Inject
    MdlSupportSendMessageController(final CustomerSupportCenter customerSupportCenter,
        final AccountCenter accountCenter)
    {
        mCustomerSupportCenter = customerSupportCenter;

        mAccountCenter = accountCenter;
        getUserId();
    }

    /**
     * Copies only the subject and body from the incoming message and takes userId from the account
     * center at call time; a missing subject or body becomes null in the new message.
     */
    Maybe<MdlCustomerSupportMessageInfo> sendCustomerSupportMessage(
        MdlCustomerSupportMessage contactUsMessage)
    {
        int userId = getUserId();

        MdlCustomerSupportMessage customerSupportMessage = MdlCustomerSupportMessage.builder()
            .userId(userId)
            .subject(contactUsMessage.getSubject().orNull())
            .body(contactUsMessage.getBody().orNull())
            .build();

        return mCustomerSupportCenter.sendCustomerSupportMessage(customerSupportMessage);
    }

    private int getUserId()
    {
        return mAccountCenter.getUserId();
    }

    /**
     * Passes the account center's Completable through unchanged; the mediator moves its completion
     * onto the main thread before showing the next dialog.
     */
    Completable getResendConfirmationEmailObservable()
    {
        return mAccountCenter.resendConfirmationEmail();
    }

    Maybe<MdlPatient> getAccountDetailObservable()
    {
        return mAccountCenter.getAccountDetail();
    }
}
