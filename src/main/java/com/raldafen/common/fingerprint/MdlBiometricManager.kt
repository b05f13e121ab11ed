/*
 * Wraps the androidx BiometricPrompt in an RxJava stream. The constructor builds the prompt's
 * display options and attaches one callback, which turns every success, error or failed attempt
 * into a FingerprintResponse pushed to a single shared subject. authenticate shows the prompt for
 * a given CryptoObject and returns that subject as the result stream. BiometricBuilder collects
 * the prompt texts and checks the required ones. The companion reports whether the device can use
 * biometrics right now.
 */
package com.raldafen.common.fingerprint

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import io.reactivex.Observable
import io.reactivex.exceptions.Exceptions
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class MdlBiometricManager
constructor(context: AppCompatActivity,
            title: String,
            subtitle: String?,
            description: String?,
            negativeButtonText: String) {
    private val mPrompt: BiometricPrompt

    private val mPromptDisplay: BiometricPrompt.PromptInfo
    private val callbackFingerprintResponseObservable: Subject<FingerprintResponse>
    // Serialized so that onNext calls from different threads reach subscribers one at a time;
    // being a PublishSubject, a subscriber sees only results emitted after it subscribes, and
    // nothing here ever completes it.
    val callbackFingerprintResponseSubject: Subject<FingerprintResponse> = PublishSubject.create<FingerprintResponse>().toSerialized()

    // Must stay declared above init: Kotlin runs property initializers and init blocks in textual
    // order, so moving this below would hand the prompt a null callback.
    private val mAuthenticationCallback = object : MdlAuthenticationCallback() {

        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            super.onAuthenticationSucceeded(result)

            // Emits Success(null) when the authentication ran without a CryptoObject.
            callbackFingerprintResponseSubject.onNext(FingerprintResponse.Success(result.cryptoObject?.cipher))
        }

        override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
            super.onAuthenticationError(errorCode, errString)
            // A missing message is replaced by the code, e.g. code 7 with a null errString yields
            // "Error Code: 7".
            callbackFingerprintResponseSubject.onNext(FingerprintResponse.Error(errorCode, errString
                    ?: "Error Code: $errorCode"))
        }

        override fun onAuthenticationFailed() {
            super.onAuthenticationFailed()
            // Sent through onNext, not onError, so the stream stays open after a rejected
            // biometric and the prompt can keep accepting attempts.
            callbackFingerprintResponseSubject.onNext(FingerprintResponse.Failed)
        }
    }

    init {
        mPrompt = BiometricPrompt(context, ContextCompat.getMainExecutor(context), mAuthenticationCallback)
        val builder = BiometricPrompt.PromptInfo.Builder()
                .setTitle(title)
        subtitle?.let { builder.setSubtitle(it) }
        description?.let { builder.setDescription(it) }

        // Device credential is disallowed, so the prompt needs a negative button text to build.
        mPromptDisplay = builder.setNegativeButtonText(negativeButtonText)
                .setConfirmationRequired(false)
                .setDeviceCredentialAllowed(false)
                .build()
        // The same object as the public subject, so results pushed by the callback reach both.
        callbackFingerprintResponseObservable = callbackFingerprintResponseSubject
    }

    fun authenticate(cryptObject: BiometricPrompt.CryptoObject): Observable<FingerprintResponse> {
        // Anything thrown synchronously while showing the prompt is returned as Observable.error
        // instead of escaping to the caller.
        return try {
            mPrompt.authenticate(mPromptDisplay, cryptObject)
            // Each call returns the same long-lived stream, so results from earlier prompts are
            // not replayed but later ones keep arriving until the subscriber disposes.
            callbackFingerprintResponseObservable.onErrorReturn { t -> throw Exceptions.propagate(t) }
        } catch (t: Throwable) {
            Observable.error(t)
        }
    }

    class BiometricBuilder(private val mContext: AppCompatActivity) {

        private var mTitle: String? = null
        private var mNegativeButtonText: String? = null
        private var mSubtitle: String? = null
        private var mDescription: String? = null

        fun setTitle(title: String): BiometricBuilder {
            mTitle = title
            return this
        }

        fun setSubtitle(subtitle: String): BiometricBuilder {
            mSubtitle = subtitle
            return this
        }

        fun setDescription(description: String): BiometricBuilder {
            mDescription = description
            return this
        }

        fun setNegativeButtonText(negativeButtonText: String): BiometricBuilder {
            mNegativeButtonText = negativeButtonText
            return this
        }

        /**
         * Throws IllegalStateException when the title or negative button text was never set;
         * subtitle and description stay optional and may be null.
         */
        fun build(): MdlBiometricManager {
            return MdlBiometricManager(mContext,
                    mTitle ?: throw IllegalStateException("title is required"),
                    mSubtitle, mDescription,
                    mNegativeButtonText
                            ?: throw IllegalStateException("negative button is required"))
        }
    }

    companion object {
        @JvmStatic
	fun verifyBiometricAvailability(context: Context): Boolean {

            val biometricManager = BiometricManager.from(context)

            // Only BIOMETRIC_SUCCESS gives true; the listed errors and any other code all fall
            // through to false.
            when (biometricManager.canAuthenticate()) {
                BiometricManager.BIOMETRIC_SUCCESS ->
                    return true

                BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                    return false
                }
                BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                    return false
                }
                BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                    return false
                }
            }
            return false
        }
    }

}
