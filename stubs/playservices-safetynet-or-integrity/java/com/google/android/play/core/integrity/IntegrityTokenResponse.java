// Stand-in for Google Play Integrity (com.google.android.play:integrity, not served by Maven Central).
package com.google.android.play.core.integrity;

public class IntegrityTokenResponse {

    private final String mToken;

    IntegrityTokenResponse(String token) {
        mToken = token;
    }

    public String token() {
        return mToken;
    }
}
