// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics, not served by Maven Central).
// No analytics backend: calls are accepted and dropped.
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public final class FirebaseAnalytics {

    private static FirebaseAnalytics sInstance;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new FirebaseAnalytics();
        }
        return sInstance;
    }

    public void logEvent(String name, Bundle params) {
    }

    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
    }

    public void setUserId(String id) {
    }

    public void setUserProperty(String name, String value) {
    }
}
