/*
 * Maps push-message topics to local actions by pairing each topic id with an optional callback.
 * The outgoing message uses the id both as its topic condition and as its collapse key. On
 * receipt, the collapse key is matched back to a constant whose callback then runs. Sending and
 * handling therefore work only while the collapse key equals the topic id.
 */
package com.raldafen.mdlcore.application.service.firebase.messaging

import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.application.MdlApplicationSupport
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper
import com.raldafen.models.model.MdlFirebaseMessage
import io.reactivex.android.schedulers.AndroidSchedulers

enum class MdlFirebaseTopic(private val topicId: String, private val onMessageReceivedAction: (() -> Unit)?) {

    /**
     * Forces a remote config refresh and shows a toast on the main thread, with the exception text
     * when the error message is null.
     */
    REFRESH_FIREBASE_CONFIG_GLOBALLY("REFRESH_FIREBASE_CONFIG_GLOBALLY", {
        MdlApplicationSupport.getFirebaseService().refreshRemoteConfig(true)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                FwfGuiHelper.showToast(MdlApplicationSupport.getApplication(), R.string.message__firebase_configuration_updated)
            }) { e -> FwfGuiHelper.showToast(MdlApplicationSupport.getApplication(), e.message ?: e.toString()) }
    });

    fun toFirebaseMessage(): MdlFirebaseMessage =
            MdlFirebaseMessage.builder()
                .condition("'$topicId' in topics")
                .collapseKey(topicId)
                .build()

    fun registerToFirebaseServer() {
        FirebaseMessaging.getInstance().subscribeToTopic(topicId)
    }

    companion object {
        // The topic of an incoming message is carried in its collapse key
        @JvmStatic
        fun processRemoteMessage(remoteMessage: RemoteMessage) = getFirebaseTopicById(remoteMessage.collapseKey)?.onMessageReceivedAction?.invoke()

        /**
         * A null or unmatched key gives null, so the message is ignored.
         */
        private fun getFirebaseTopicById(topicId: String?): MdlFirebaseTopic? = topicId?.let { values().find { it.topicId == topicId } }
    }
}
