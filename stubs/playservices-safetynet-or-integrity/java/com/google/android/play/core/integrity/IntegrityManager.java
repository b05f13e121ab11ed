// Stand-in for Google Play Integrity (com.google.android.play:integrity, not served by Maven Central).
// There is no Play attestation service here: every request with a nonce is answered with a token that
// names the package and the nonce; a request without one fails as the real API does.
package com.google.android.play.core.integrity;

import android.util.Base64;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;

public class IntegrityManager {

    /** The real API's IntegrityErrorCode.NONCE_IS_NOT_BASE64. */
    private static final int NONCE_IS_NOT_BASE64 = -13;

    private final String mPackageName;

    IntegrityManager(String packageName) {
        mPackageName = packageName;
    }

    public Task<IntegrityTokenResponse> requestIntegrityToken(IntegrityTokenRequest request) {
        String nonce = request.nonce();
        if (nonce == null || nonce.isEmpty()) {
            return Tasks.forException(new ApiException(new Status(NONCE_IS_NOT_BASE64)));
        }
        String token = Base64.encodeToString((mPackageName + ":" + nonce).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        return Tasks.forResult(new IntegrityTokenResponse(token));
    }
}
