package com.raldafen.common.fingerprint;

import androidx.annotation.Nullable;
import androidx.biometric.BiometricPrompt;

/**
 * The prompt's callback with the error message nullable, as MdlBiometricManager reads it. Written in
 * Java: a Kotlin class cannot relax the nullability of the message it overrides.
 */
public abstract class MdlAuthenticationCallback extends BiometricPrompt.AuthenticationCallback {

    @Override
    public void onAuthenticationError(int errorCode, @Nullable CharSequence errString) {
        super.onAuthenticationError(errorCode, errString);
    }
}
