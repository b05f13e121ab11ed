/*
 * Contract for patient messaging. It covers sending and replying to a provider, marking messages
 * as read, paging through system and conversation messages, and listing conversations and
 * contacts.
 */
package com.raldafen.services.message

import com.raldafen.models.api.MdlTextMessagesResponse
import com.raldafen.models.enumz.MdlPhotoSizeQueryParam
import com.raldafen.models.model.MdlPatientMessageContact
import com.raldafen.models.model.MdlPatientMessageConversation
import com.raldafen.models.model.MdlTextMessage
import io.reactivex.Completable
import io.reactivex.Single

interface MessageService {

    fun sendMessage(pProviderId: Int, pMessage: String): Single<MdlTextMessage>

    /**
     * Takes the id of the message being answered in addition to the provider, which sendMessage
     * does not.
     */
    fun replyMessage(pProviderId: Int, pMessageToReplyId: Int, pMessage: String): Single<MdlTextMessage>

    fun markMessageAsReadByUserId(userId: Int, messageId: Int): Completable

    /**
     * Returns the API's response wrapper, while the conversation page below returns the message
     * list itself.
     */
    fun getSystemMessages(pPatientId: Int, pPageNumber: Int, pMessagesPerPage: Int): Single<MdlTextMessagesResponse>

    fun getConversationMessagesByProvider(pPatientId: Int, pProviderId: Int, pPageNumber: Int, pMessagesPerPage: Int): Single<List<MdlTextMessage>>

    /**
     * Both list methods take a photo size parameter that the matching MessageApi calls do not
     * accept.
     */
    fun getMessageConversations(pPatientId: Int, pPhotoSizeQueryParam: MdlPhotoSizeQueryParam): Single<List<MdlPatientMessageConversation>>

    fun getMessageContactList(pPatientId: Int, pPhotoSizeQueryParam: MdlPhotoSizeQueryParam): Single<List<MdlPatientMessageContact>>
}
