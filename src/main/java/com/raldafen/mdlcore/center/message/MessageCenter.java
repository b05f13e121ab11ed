/*
 * Wraps the message service for one user, forwarding sends, replies, read marks, conversation and
 * contact lookups and system message queries, and reshaping some responses. The user id set at
 * construction goes to the service on read-mark, system message, conversation and contact calls;
 * send and reply don't use it. getSystemMessages unwraps an optional message list into a plain
 * list, getConversationMessagesByProvider clears the unread flag on the user's own messages, and
 * getSystemMessageListSummary reduces the first page of system messages to an unread count and one
 * message.
 */
package com.raldafen.mdlcore.center.message;

import com.google.common.base.Optional;
import com.raldafen.models.api.MdlTextMessagesResponse;
import com.raldafen.models.enumz.MdlPhotoSizeQueryParam;
import com.raldafen.models.model.MdlPatientMessageContact;
import com.raldafen.models.model.MdlPatientMessageConversation;
import com.raldafen.models.model.MdlSystemMessageListSummary;
import com.raldafen.models.model.MdlTextMessage;
import com.raldafen.services.message.MessageService;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

/**
 * Homogenous service which interacts with the api
 */
public class MessageCenter {
    /**
     * Page size used only by getSystemMessageListSummary, which requests page 1 with this size, so
     * the summary is drawn from that one page.
     */
    private static final int SYSTEM_MESSAGES_PER_PAGE = 100;
    private final int mUserId;
    private final MessageService mMessageService;

    public MessageCenter(final int userId, final MessageService messageService) {
        mUserId = userId;
        mMessageService = messageService;
    }

    /**
     * Sends a single message to a user
     * @param recipientId Id of user to send a message to
     * @param body Body of the message
     * @return sent MdlTextMessage
     */
    @SuppressWarnings("WeakerAccess")
    public Single<MdlTextMessage> sendMessage(final Integer recipientId, final String body) {
        return mMessageService.sendMessage(recipientId, body);
    }

    /**
     * Replies to an existing message
     * @param recipientId Id of user to reply to
     * @param threadId message thread ID.
     * @param body Body of the message
     * @return Reply message
     */
    @SuppressWarnings("WeakerAccess")
    public Single<MdlTextMessage> replyMessage(final Integer recipientId, final Integer threadId, final String body) {
        return mMessageService.replyMessage(recipientId, threadId, body);
    }

    public Completable markMessageAsReadByUserId(final int messageId) {
        return mMessageService.markMessageAsReadByUserId(mUserId, messageId);
    }

    @SuppressWarnings("WeakerAccess")
    public Single<List<MdlTextMessage>> getSystemMessages(final int pageNumber, final int pageSize) {
        // filter turns the Single into a Maybe that is empty when the response has no message
        // list; toSingle then emits a new empty ArrayList instead, so callers get an empty list
        // rather than an absent one.
        return mMessageService.getSystemMessages(mUserId, pageNumber, pageSize)
                .map(MdlTextMessagesResponse::getMessages)
                .filter(Optional::isPresent)
                .map(Optional::get)
                .toSingle(new ArrayList<>());
    }

    @SuppressWarnings("WeakerAccess")
    public Single<List<MdlTextMessage>> getConversationMessagesByProvider(final int userId, final int pageNumber, final int userIdMessagesPerPage) {
        // Both ids go to the service: mUserId for the current user and userId for the other party.
        // Each message is rebuilt only when its sender id is present and equals mUserId and its
        // unread flag is present and true; for example, a message from mUserId with isUnread true
        // comes back with isUnread false. Messages from anyone else, or with either field absent,
        // pass through unchanged, and toList keeps the original order.
        return mMessageService.getConversationMessagesByProvider(mUserId, userId, pageNumber, userIdMessagesPerPage)
                .flatMap(textMessages ->
                        Observable.fromIterable(textMessages)
                                // messages sent by the current user are never shown as unread
                                .map(message -> message
                                        .getFromId()
                                        .isPresent() && message.getFromId().get() == mUserId
                                        && message.isUnread().isPresent() && message.isUnread().get()?
                                        message.toBuilder().isUnread(false).build()
                                        : message)
                                .toList());
    }

    @SuppressWarnings("WeakerAccess")
    public Single<List<MdlPatientMessageConversation>> getMessageConversations() {
        // Photo size is fixed at MEDIUM here, as it is for the contact list in
        // getPreviousProviders.
        return mMessageService.getMessageConversations(mUserId, MdlPhotoSizeQueryParam.MEDIUM);
    }

    public Single<MdlSystemMessageListSummary> getSystemMessageListSummary() {
        // The unread count falls back to 0 when absent. When the message list is missing or empty,
        // a placeholder holding only recipientId set to this user stands in as the most recent
        // message, so the summary always has one; otherwise element 0 of page 1 is used.
        return mMessageService.getSystemMessages(mUserId, 1, SYSTEM_MESSAGES_PER_PAGE)
                .map(messagesResponse -> MdlSystemMessageListSummary.builder()
                        .unreadCount(messagesResponse
                                .getUnreadMessagesCount()
                                .or(0))
                        .mostRecentMessage(messagesResponse.getMessages().isPresent() && !messagesResponse.getMessages().get().isEmpty()?
                                messagesResponse.getMessages().get().get(0) :
                                MdlTextMessage.builder()
                                        .recipientId(mUserId)
                                        .build())
                        .build());
    }

    public Single<List<MdlPatientMessageContact>> getPreviousProviders() {
        return mMessageService
                .getMessageContactList(mUserId, MdlPhotoSizeQueryParam.MEDIUM);
    }
}
