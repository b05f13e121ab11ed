// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served by Maven Central).
// There is no remote config project behind it: a fetch completes with nothing activated and no keys,
// so the app keeps the API environment it has already read from its stored setting.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.Set;

public class FirebaseRemoteConfig {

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

    public Set<String> getKeysByPrefix(String prefix) {
        return Collections.emptySet();
    }

    /** Like the real SDK, a key without a value gives the empty string. */
    public String getString(String key) {
        return "";
    }
}
