/*
 * Data layer for the messages screen. Each method but one forwards to a single center and returns
 * its RxJava type unchanged, so the caller decides threading and subscription. Message paging,
 * sending and read marking go to the message center; assessments go to the behavioral health
 * center; account data goes to the account center; consultation summaries go to the patient
 * center. createMessageFromMe is the one method that builds a value locally.
 */
package com.raldafen.mdlcore.activity.messages;

import android.net.Uri;

import com.raldafen.mdlcore.center.account.AccountCenter;
import com.raldafen.mdlcore.center.behavioralhealthassessment.BehavioralHealthAssessmentCenter;
import com.raldafen.mdlcore.center.message.MessageCenter;
import com.raldafen.mdlcore.center.patient.PatientCenter;
import com.raldafen.mdlcore.center.provider.ProviderCenter;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController;
import com.raldafen.models.model.MdlBehavioralHealthAssessment;
import com.raldafen.models.model.MdlPatient;
import com.raldafen.models.model.MdlTextMessage;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.GregorianCalendar;
import java.util.List;

import javax.inject.Inject;

class MdlMessagesController extends MdlRodeoController {

    private final MessageCenter mMessageCenter;
    private final AccountCenter mAccountCenter;
    private final BehavioralHealthAssessmentCenter mBehavioralHealthAssessmentCenter;
    private final PatientCenter mPatientCenter;

    /**
     * The argument order is fixed by the component and the factory, which both call this
     * constructor positionally.
     */
    @Inject
    MdlMessagesController(final MessageCenter messageCenter,
                          final AccountCenter accountCenter,
                          final BehavioralHealthAssessmentCenter behavioralHealthAssessmentCenter,
                          final PatientCenter patientCenter,
                          final ProviderCenter providerCenter) {
        mMessageCenter = messageCenter;
        mAccountCenter = accountCenter;
        mBehavioralHealthAssessmentCenter = behavioralHealthAssessmentCenter;
        mPatientCenter = patientCenter;
    }

    /**
     * page and pageSize are passed through as given; this method checks no bounds.
     */
    Single<List<MdlTextMessage>> getSystemMessages(final int page, final int pageSize) {
        return mMessageCenter.getSystemMessages(page, pageSize);
    }

    Single<List<MdlTextMessage>> getConversationMessagesByProvider(final int recipientId, final int page, final int pageSize) {
        return mMessageCenter.getConversationMessagesByProvider(recipientId, page, pageSize);
    }

    Single<MdlTextMessage> sendMessage(final int recipientId, final String messageText) {
        return mMessageCenter.sendMessage(recipientId, messageText);
    }

    /**
     * Emits no value; success or error arrives only as a completion signal.
     */
    Completable markMessageAsReadByUserId(final int userId) {
        return mMessageCenter.markMessageAsReadByUserId(userId);
    }

    Single<MdlBehavioralHealthAssessment> getAssessmentById(final String assessmentId) {
        return mBehavioralHealthAssessmentCenter.getBehavioralHealthAssessment(assessmentId);
    }

    Maybe<MdlPatient> getAccountDetailObservable() {
        return mAccountCenter.getAccountDetail();
    }

    /**
     * Read synchronously. createMessageFromMe uses it as the sender id.
     */
    int getUserId() {
        return mAccountCenter.getUserId();
    }

    /**
     * Builds a local message that is already read and stamped with the current time. fromId comes
     * from getUserId, from is myName and recipientId is myId. For example, myName "A" with myId 7
     * gives a message from the account user named "A" to recipient 7.
     */
    MdlTextMessage createMessageFromMe(final String myName, final Integer myId, final String messageText) {
        return MdlTextMessage.builder()
                .fromId(getUserId())
                .from(myName)
                .recipientId(myId)
                .dateTime(new GregorianCalendar())
                .isUnread(false)
                .message(messageText)
                .build();
    }

    /**
     * Both boxed ids reach the patient center untouched.
     */
    Single<Uri> getConsultationSummary(final Integer clinicalCallId, final Integer userId) {
        return mPatientCenter.getConsultationSummary(clinicalCallId, userId);
    }
}
