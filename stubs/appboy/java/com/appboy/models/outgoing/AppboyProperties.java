// Stand-in for Appboy (Braze) event properties (com.appboy:android-sdk-*, not served by Maven Central).
package com.appboy.models.outgoing;

import java.util.HashMap;
import java.util.Map;

public class AppboyProperties {

    private final Map<String, Object> mProperties = new HashMap<>();

    public AppboyProperties addProperty(String key, String value) {
        mProperties.put(key, value);
        return this;
    }
}
