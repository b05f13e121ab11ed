package com.raldafen.mdlcore.application.service.firebase.messaging

import com.raldafen.models.model.MdlFirebaseMessage
import com.raldafen.models.model.MdlFirebaseMessageResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The push messaging server's send endpoint, relative to its fcm/ base URL; the key travels in the
 * Authorization header.
 */
interface FirebaseMessagingApi {

    @POST("send")
    fun sendFirebaseDataMessage(@Body pMessage: MdlFirebaseMessage): Single<MdlFirebaseMessageResponse>
}
