/*
 * Handles incoming push messages and token refreshes. A message is first offered to the Appboy
 * handler. Otherwise it goes to MdlFirebaseTopic and, if its data holds a non-empty message, it is
 * shown as a notification. Tapping the notification opens MdlLaunchActivity, optionally with a
 * deep link event built from the custom_properties JSON. A new token is registered with Appboy
 * when that analytics is enabled, and with the backend for the active session and each authorized
 * dependent session; after that the global config topic is registered.
 */
package com.raldafen.mdlcore.application.service.firebase.messaging

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.NotificationCompat

import com.appboy.AppboyFirebaseMessagingService
import com.appboy.Appboy
import com.google.common.base.Optional
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.raldafen.common.extensions.flatMapOptional
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.activity.launch.MdlLaunchActivity
import com.raldafen.mdlcore.application.MdlApplicationSupport
import com.raldafen.mdlcore.application.MdlSessionCenter
import com.raldafen.mdlcore.center.account.AccountCenter
import com.raldafen.mdlcore.util.AppboyUtil
import com.raldafen.mdlcore.util.LogUtil

import io.reactivex.functions.Consumer

import java.util.Locale

class MdlFirebaseMessagingService : FirebaseMessagingService() {
    companion object {
        private const val CHANNEL_ID = "channelId"
        private const val KEY_MESSAGE: String = "message"
        private const val KEY_CUSTOM_PROPERTIES: String = "custom_properties";

    }

    enum class CustomPropertyType {
        MESSAGE,
        APPOINTMENT
    }

    override fun onMessageReceived(pRemoteMessage: RemoteMessage) {

        // When the Appboy handler claims the message, no topic processing or notification follows.
        if (AppboyFirebaseMessagingService.handleBrazeRemoteMessage(this, pRemoteMessage)) {
            return
        }

        MdlFirebaseTopic.processRemoteMessage(pRemoteMessage)

        val data = pRemoteMessage.data
        if (data.isNotEmpty()) {
            // A notification is posted only when the message value, after trimQuotes, is present
            // and non-empty; other messages only reach topic processing.
            val message: String? = trimQuotes(data[KEY_MESSAGE])

            if (message != null && message.isNotEmpty()) {
                sendNotification(data)
            }
        }
    }

    private fun sendNotification(pMap: Map<String, String>) {
        val message: String? = trimQuotes(pMap[KEY_MESSAGE])
        val intent: Intent = resolveIntentByParameters(pMap)

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // FLAG_ONE_SHOT lets the pending intent be sent once; FLAG_IMMUTABLE keeps its intent from
        // being changed by the sender.
        val pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                                                      PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_stat_notification)
                .setContentTitle(getString(R.string.raldafen_talk_to_a_doctor_24_7))
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from Android O, and the channel must exist before notify; creating
        // one with an existing id again is allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName = "Channel human readable title"
            val channel = NotificationChannel(CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)
        }

        // The fixed id 0 makes each new notification replace the one still shown.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build())
    }

    /**
     * Strips at most one trailing and then one leading double quote, only while the string is
     * longer than one character: "hi" becomes hi, "a becomes a, and a lone quote is kept.
     */
    private fun trimQuotes(pText: String?): String? {
        var text = pText
        if (text != null) {
            if (text.length > 1 && text[text.length - 1] == '"') {
                text = text.substring(0, text.length - 1)
            }
            if (text.length > 1 && text[0] == '"') {
                text = text.substring(1)
            }
        }
        return text
    }

    /**
     * Without custom_properties, or with an empty list, the intent carries no event. The extra key
     * used below equals the one MdlDeepLinkEvent.fromIntent reads first.
     */
    private fun resolveIntentByParameters(pMap: Map<String, String>): Intent {
        val intent = Intent(this, MdlLaunchActivity::class.java)
        val customProperties = pMap[KEY_CUSTOM_PROPERTIES]
        if (customProperties != null) {
            val messageCustomProperty = Gson().fromJson(customProperties, MdlFirebaseMessageCustomProperty::class.java)
            if (messageCustomProperty != null) {

                with(messageCustomProperty.properties) {
                    if (isNotEmpty()) {
                        val property1 = this[0]
                        val property2 = getOrNull(1)

                        // The first property must name a CustomPropertyType in any letter case,
                        // e.g. appointment; any other value makes valueOf throw.
                        val type = CustomPropertyType.valueOf(property1.toUpperCase(Locale.US))
                        val event = when (type) {
                            CustomPropertyType.MESSAGE     -> MdlDeepLinkEvent.Messages()
                            // APPOINTMENT needs a second property holding the integer appointment
                            // id, e.g. ["appointment", "42"] gives VideoCall(42, "-", ""); a
                            // missing or non-numeric id throws.
                            CustomPropertyType.APPOINTMENT -> MdlDeepLinkEvent.VideoCall(property2!!.toInt(), "-", "")
                        }
                        intent.putExtra("EXTRA__DEEP_LINK_EVENT", event)
                    }
                }
            }
        }
        return intent
    }

    override fun onNewToken(token: String) {
        registerTokenToServer(token)
        MdlFirebaseTopic.REFRESH_FIREBASE_CONFIG_GLOBALLY.registerToFirebaseServer()
    }

    private fun registerTokenToServer(pFcmDeviceToken: String) {
        val sessionCenter = MdlApplicationSupport.getSessionCenter()
        // Without an active session nothing is registered, neither with Appboy nor with the
        // backend.
        if (sessionCenter != null && sessionCenter.isThereAnActiveSession) {

            // A failure with Appboy is logged and does not stop the backend registration below.
            try {
                val application = MdlApplicationSupport.getApplication()
                if (AppboyUtil.isAppboyAnalytics(application)) {
                    Appboy.getInstance(applicationContext).registerAppboyPushMessages(pFcmDeviceToken)
                }

            } catch (pThrowable: Throwable) {
                LogUtil.e(this, "Token was NOT registered successfully with appboy", pThrowable)
            }

            // Emits the active session first, then the authorized dependent sessions;
            // flatMapOptional drops absent ones, and blockingForEach registers the token for each
            // account in turn on the calling thread.
            sessionCenter.let { center: MdlSessionCenter ->
                center
                        .authorizedDependentSessions
                        .startWith(Optional.fromNullable(center.activeSession))
                        .flatMapOptional { it }
                        .map { it.accountCenter }
                        .blockingForEach(object : Consumer<AccountCenter> {
                            override fun accept(pAccountCenter: AccountCenter) {
                                // blockingGet waits for the result; a null value counts as
                                // success, and a throwable is the failure that gets logged.
                                val throwable = pAccountCenter.registerFcmDeviceToken(pFcmDeviceToken).blockingGet()
                                if (throwable == null) {
                                    LogUtil.d(this@MdlFirebaseMessagingService,
                                              "Token was registered to the backed successfully")

                                } else {
                                    LogUtil.e(this@MdlFirebaseMessagingService,
                                              "Token was NOT registered to the backed successfully ${throwable.message}"
                                            , throwable)
                                }
                            }
                        })
            }
        }
    }
}
