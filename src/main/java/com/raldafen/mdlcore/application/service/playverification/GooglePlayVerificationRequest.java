/*
 * Requests a Play Integrity token for a random nonce and turns the outcome into a Play services
 * status code instead of an error. getStatus wraps the asynchronous task in a Single whose
 * listener calls onSuccess on both branches: SUCCESS when the task succeeds, otherwise the
 * ApiException's status code or INTERNAL_ERROR. Result lets callers test that code and ask
 * GoogleApiAvailability whether the user can resolve it.
 */
package com.raldafen.mdlcore.application.service.playverification;

import android.app.Application;
import android.util.Base64;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;
import com.google.android.play.core.integrity.IntegrityManagerFactory;
import com.google.android.play.core.integrity.IntegrityTokenRequest;

import io.reactivex.Single;

import java.security.SecureRandom;

import javax.inject.Inject;

/**
 * Asks Google Play to vouch for this install (an integrity token for a fresh nonce). The result
 * carries a Play services status code, so a failure can be shown with Play's own error dialog.
 */
public class GooglePlayVerificationRequest {

    /**
     * 24 bytes encode to exactly 32 Base64 characters (24 / 3 × 4 = 32), so dropping padding loses
     * nothing.
     */
    private static final int NONCE_SIZE = 24;

    private final Application mContext;

    @Inject
    public GooglePlayVerificationRequest(Application context) {
        mContext = context;
    }

    public Single<Result> getStatus() {
        return Single.create(emitter -> {
            // The nonce is drawn inside the create lambda, so each subscription sends a different
            // nonce.
            byte[] nonce = new byte[NONCE_SIZE];
            new SecureRandom().nextBytes(nonce);
            IntegrityManagerFactory.create(mContext)
                    .requestIntegrityToken(IntegrityTokenRequest.builder()
                            .setNonce(Base64.encodeToString(nonce, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING))
                            .build())
                    .addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            emitter.onSuccess(new Result(ConnectionResult.SUCCESS));
                        } else {
                            Exception exception = task.getException();
                            // A null exception or any non-ApiException fails the instanceof test
                            // and falls back to INTERNAL_ERROR.
                            emitter.onSuccess(new Result(exception instanceof ApiException
                                    ? ((ApiException) exception).getStatusCode() : ConnectionResult.INTERNAL_ERROR));
                        }
                    });
        });
    }

    public static class Result {

        private final int mStatusCode;

        Result(int statusCode) {
            mStatusCode = statusCode;
        }

        public int getStatusCode() {
            return mStatusCode;
        }

        public boolean isSuccess() {
            return mStatusCode == ConnectionResult.SUCCESS;
        }

        /**
         * Asks GoogleApiAvailability whether the stored code is one it can offer the user a
         * resolution for.
         */
        public boolean isUserResolvableError() {
            return GoogleApiAvailability.getInstance().isUserResolvableError(mStatusCode);
        }
    }
}
