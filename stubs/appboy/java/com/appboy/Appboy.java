// Stand-in for the Appboy (Braze) marketing SDK (com.appboy:android-sdk-*, not served by Maven Central).
// No marketing backend: the current user, push token and custom events are dropped.
package com.appboy;

import android.content.Context;

import com.appboy.models.outgoing.AppboyProperties;

public class Appboy {

    private static Appboy sInstance;

    public static synchronized Appboy getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new Appboy();
        }
        return sInstance;
    }

    public void changeUser(String userId) {
    }

    public void logCustomEvent(String eventName, AppboyProperties properties) {
    }

    public void registerAppboyPushMessages(String registrationId) {
    }
}
