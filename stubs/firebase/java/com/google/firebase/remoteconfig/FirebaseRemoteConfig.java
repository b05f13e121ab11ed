// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served by Maven Central).
// There is no remote config project behind it: its values are this machine's settings, the JVM's
// system properties named "firebase.remoteconfig.<key>" (the start command and the tests set the API
// environment keys there for the local API stand-in). A fetch activates nothing new.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Set;
import java.util.TreeSet;

public class FirebaseRemoteConfig {

    private static final String PROPERTY_PREFIX = "firebase.remoteconfig.";

    private static FirebaseRemoteConfig sInstance;

    private FirebaseRemoteConfigSettings mSettings;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseRemoteConfig();
        }
        return sInstance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        mSettings = settings;
        return Tasks.forResult(null);
    }

    /** Completes successfully; false means no new values were activated. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    /** A null prefix gives every key. */
    public Set<String> getKeysByPrefix(String prefix) {
        Set<String> keys = new TreeSet<>();
        for (String name : System.getProperties().stringPropertyNames()) {
            if (name.startsWith(PROPERTY_PREFIX)) {
                String key = name.substring(PROPERTY_PREFIX.length());
                if (prefix == null || key.startsWith(prefix)) {
                    keys.add(key);
                }
            }
        }
        return keys;
    }

    /** Like the real SDK, a key without a value gives the empty string. */
    public String getString(String key) {
        return System.getProperty(PROPERTY_PREFIX + key, "");
    }
}
