// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging, not served by Maven Central).
// No push backend: topic subscriptions are kept locally.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashSet;
import java.util.Set;

public class FirebaseMessaging {

    private static FirebaseMessaging sInstance;

    private final Set<String> mTopics = new HashSet<>();

    public static synchronized FirebaseMessaging getInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseMessaging();
        }
        return sInstance;
    }

    public synchronized Task<Void> subscribeToTopic(String topic) {
        mTopics.add(topic);
        return Tasks.forResult(null);
    }
}
