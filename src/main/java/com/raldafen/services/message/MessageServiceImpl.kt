/*
 * Wraps a patient messaging API in Rx Singles and Completables. Sending and replying share one
 * private builder that wraps the text in a request, interprets errors and maps the reply to a
 * message. List reads unwrap optional fields into an empty-list default. Conversation and contact
 * lists are streamed item by item through photo URL transformers for the requested size, then
 * collected again.
 */
package com.raldafen.services.message

import com.raldafen.common.extensions.flatMapOptional
import com.raldafen.models.api.MdlSendMessageRequest
import com.raldafen.models.api.MdlTextMessagesResponse
import com.raldafen.models.enumz.MdlPhotoSizeQueryParam
import com.raldafen.models.model.MdlPatientMessageContact
import com.raldafen.models.model.MdlPatientMessageConversation
import com.raldafen.models.model.MdlTextMessage
import com.raldafen.services.error.ErrorTransformer
import com.raldafen.services.error.MdlMessageError
import com.raldafen.services.util.PhotoUrlHelper
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class MessageServiceImpl(
        private val api: MessageApi,
        private val mPhotoUrlHelper: PhotoUrlHelper) : MessageService {

    override fun sendMessage(pProviderId: Int, pMessage: String): Single<MdlTextMessage> {
        return sendMessage(pProviderId, null, pMessage)
    }

    override fun replyMessage(pProviderId: Int, pMessageToReplyId: Int, pMessage: String): Single<MdlTextMessage> {
        return sendMessage(pProviderId, pMessageToReplyId, pMessage)
    }

    /**
     * Both public send methods use this; a null pReplyToMessageId marks a new message, and a
     * non-null one marks a reply to that message id.
     */
    private fun sendMessage(pRecipientId: Int, pReplyToMessageId: Int?, pMessage: String): Single<MdlTextMessage> {
        // The subject is fixed, so callers supply only the body text.
        val message = MdlTextMessage.builder().recipientId(pRecipientId).repliedToMessageId(pReplyToMessageId).subject("User Message").body(pMessage).build()
        val request = MdlSendMessageRequest.builder().message(message).build()
        // Errors pass through ErrorTransformer with MdlMessageError as the target type before the
        // response is mapped to a MdlTextMessage.
        return api.sendMessage(request)
                .compose(ErrorTransformer.interpretUnprocessableEntityErrorMessage(MdlMessageError::class.java))
                .map { it.toMessage() }
    }

    override fun markMessageAsReadByUserId(userId: Int, messageId: Int): Completable {
        return api.markMessageAsReadByUserId(userId,messageId);
    }

    override fun getSystemMessages(pPatientId: Int, pPageNumber: Int, pMessagesPerPage: Int): Single<MdlTextMessagesResponse> {
        return api.getSystemMessages(pPatientId, pPageNumber, pMessagesPerPage)
    }

    override fun getConversationMessagesByProvider(pPatientId: Int, pProviderId: Int, pPageNumber: Int, pMessagesPerPage: Int): Single<List<MdlTextMessage>> {
        // When the messages field is absent, toSingle emits an empty mutable list instead of
        // completing without a value.
        return api.getConversationMessagesByProvider(pPatientId, pProviderId, pPageNumber, pMessagesPerPage)
                .flatMapOptional { it.messages }
                .toSingle(mutableListOf())
    }

    override fun getMessageConversations(pPatientId: Int, pPhotoSizeQueryParam: MdlPhotoSizeQueryParam): Single<List<MdlPatientMessageConversation>> {
        // Each conversation goes through the photo URL transformer for the given size, and toList
        // gathers the results back into one list.
        return api.getMessageConversations(pPatientId)
                .flatMap { Observable.fromIterable(it).compose(mPhotoUrlHelper.patientMessageConversationPhotoUrlTransformer(pPhotoSizeQueryParam)).toList() }
    }

    override fun getMessageContactList(pPatientId: Int, pPhotoSizeQueryParam: MdlPhotoSizeQueryParam): Single<List<MdlPatientMessageContact>> {
        return api.getMessageContacts(pPatientId)
                .flatMapOptional { it.contactList }
                .toSingle(mutableListOf())
                .flatMap { patientMessageContacts -> if (patientMessageContacts.isEmpty())
                    // An empty contact list is returned as it is, without passing through the
                    // photo transformer.
                    Single.just(patientMessageContacts)
                else
                    Observable.fromIterable(patientMessageContacts)
                            .compose(mPhotoUrlHelper.messageContactPhotoUrlTransformer(pPhotoSizeQueryParam))
                            .toList()
                }
    }
}
