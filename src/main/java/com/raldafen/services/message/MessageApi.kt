/*
 * Retrofit endpoints for messaging. They send a message, mark one as read for a user, page through
 * a patient's system messages or a conversation with one provider, and list the patient's
 * conversations and contacts.
 */
package com.raldafen.services.message

import com.raldafen.models.api.MdlGetMessageContactsResponse
import com.raldafen.models.api.MdlSendMessageRequest
import com.raldafen.models.api.MdlSendMessageResponse
import com.raldafen.models.api.MdlTextMessagesResponse
import com.raldafen.models.model.MdlPatientMessageConversation
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface MessageApi {
    companion object {
        /**
         * Base path for the four patient-scoped reads. Sending and marking as read use other
         * paths, so they take no patient id.
         */
        const val PATIENT_MESSAGES_ENDPOINT = "api/v1/patients/{patient_id}/messages"
    }

    @POST("api/v1/messages")
    fun sendMessage(@Body pRequest: MdlSendMessageRequest): Single<MdlSendMessageResponse>

    /**
     * Scoped by user id rather than patient id, and completes with no body.
     */
    @PUT("api/v1/users/{user_id}/messages/{message_id}/read")
    fun markMessageAsReadByUserId(@Path("user_id") pUserId: Int, @Path("message_id") pMessageId: Int): Completable

    /**
     * Paged by the page and per_page query values; the conversation read below takes the same two
     * values.
     */
    @GET("$PATIENT_MESSAGES_ENDPOINT/system")
    fun getSystemMessages(@Path("patient_id") pPatientId: Int,
                          @Query("page") pPage: Int,
                          @Query("per_page") pPerPage: Int): Single<MdlTextMessagesResponse>

    @GET("$PATIENT_MESSAGES_ENDPOINT/conversations/{provider_id}")
    fun getConversationMessagesByProvider(@Path("patient_id") pPatientId: Int,
                                          @Path("provider_id") pProviderId: Int,
                                          @Query("page") pPage: Int,
                                          @Query("per_page") pPerPage: Int): Single<MdlTextMessagesResponse>

    /**
     * Returns the conversation model list directly, while contacts below come inside a response
     * wrapper that the caller must unwrap.
     */
    @GET("$PATIENT_MESSAGES_ENDPOINT/conversations")
    fun getMessageConversations(@Path("patient_id") pPatientId: Int): Single<List<MdlPatientMessageConversation>>

    @GET("$PATIENT_MESSAGES_ENDPOINT/contacts")
    fun getMessageContacts(@Path("patient_id") pPatientId: Int): Single<MdlGetMessageContactsResponse>
}
