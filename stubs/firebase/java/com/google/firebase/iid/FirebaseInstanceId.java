// Stand-in for Firebase Instance ID (com.google.firebase:firebase-iid, not served by Maven Central).
// No push backend: the id is a local random value, replaced when deleted.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.UUID;

public class FirebaseInstanceId {

    private static FirebaseInstanceId sInstance;

    private String mId;

    public static synchronized FirebaseInstanceId getInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseInstanceId();
        }
        return sInstance;
    }

    public synchronized void deleteInstanceId() throws IOException {
        mId = null;
    }

    public synchronized Task<String> getInstanceId() {
        if (mId == null) {
            mId = UUID.randomUUID().toString();
        }
        return Tasks.forResult(mId);
    }
}
