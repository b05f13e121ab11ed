// Stand-in for the Appboy (Braze) push handler (com.appboy:android-sdk-*, not served by Maven Central).
// No Braze backend sends messages, so no message is taken as a Braze one.
package com.appboy;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

public class AppboyFirebaseMessagingService {

    public static boolean handleBrazeRemoteMessage(Context context, RemoteMessage remoteMessage) {
        return false;
    }
}
