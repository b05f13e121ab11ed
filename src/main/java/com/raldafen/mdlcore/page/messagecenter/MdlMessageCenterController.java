/*
 * Gives the message center page its data by passing calls straight through: conversations and the
 * system message summary come from the message center, while resending the confirmation email and
 * fetching account details go to the account center.
 */
package com.raldafen.mdlcore.page.messagecenter;

import com.raldafen.mdlcore.center.account.AccountCenter;
import com.raldafen.mdlcore.center.message.MessageCenter;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController;
import com.raldafen.models.model.MdlPatient;
import com.raldafen.models.model.MdlPatientMessageConversation;
import com.raldafen.models.model.MdlSystemMessageListSummary;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class MdlMessageCenterController extends MdlRodeoController {

    private final MessageCenter mMessageCenter;
    private final AccountCenter mAccountCenter;


    /**
     * Both centers are supplied by injection; the component gets them from the module using the
     * current session.
     */
    @Inject
    MdlMessageCenterController(MessageCenter messageCenter, AccountCenter accountCenter) {

        mMessageCenter = messageCenter;
        mAccountCenter = accountCenter;
    }

    Single<List<MdlPatientMessageConversation>> getMessageConversations() {
        return mMessageCenter.getMessageConversations();
    }

    Single<MdlSystemMessageListSummary> getSystemMessageListSummary(){
        return mMessageCenter.getSystemMessageListSummary();
    }

    Completable getResendConfirmationEmailObservable(){
        return mAccountCenter.resendConfirmationEmail();
    }

    /**
     * Both account detail methods return the account center's Maybe unchanged; this class does not
     * choose between them.
     */
    Maybe<MdlPatient> getAccountDetailObservable(){
        return mAccountCenter.getAccountDetail();
    }

    Maybe<MdlPatient> getUpdatedAccountDetail(){
        return mAccountCenter.getUpdatedAccountDetail();
    }
}
