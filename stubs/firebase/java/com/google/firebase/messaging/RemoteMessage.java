// Stand-in for Firebase Cloud Messaging's message (com.google.firebase:firebase-messaging, not served by Maven Central).
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {

    private final String mCollapseKey;
    private final Map<String, String> mData;

    public RemoteMessage(String collapseKey, Map<String, String> data) {
        mCollapseKey = collapseKey;
        mData = data == null ? Collections.<String, String>emptyMap() : new HashMap<>(data);
    }

    public String getCollapseKey() {
        return mCollapseKey;
    }

    public Map<String, String> getData() {
        return mData;
    }
}
