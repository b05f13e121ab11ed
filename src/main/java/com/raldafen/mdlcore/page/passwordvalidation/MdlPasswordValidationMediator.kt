/*
 * Drives the password-confirmation screen, where a verified password hides the keyboard and
 * finishes the activity. Two paths reach that result: a typed password checked against the current
 * username, and a biometric sign-in that decrypts the stored password with the authenticated
 * cipher and checks it against the default username. Whether a saved password exists, with an
 * empty string standing for none, combined with device biometric availability, decides whether the
 * fingerprint button is shown and whether the biometric prompt opens by itself. Every subscription
 * is tied to the mediator through bindTo.
 */
package com.raldafen.mdlcore.page.passwordvalidation

import android.os.Build

import com.google.common.base.Optional
import com.raldafen.common.extensions.flatMapOptional
import com.raldafen.common.fingerprint.EncryptionUtil
import com.raldafen.common.fingerprint.FingerprintResponse
import com.raldafen.common.fingerprint.MdlBiometricManager
import com.raldafen.mdlcore.extensions.bindTo
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoNavigationEvent
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoMediator
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker
import com.raldafen.mdlcore.util.LogUtil

import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction

import javax.inject.Inject

class MdlPasswordValidationMediator @Inject constructor(
        pLaunchDelegate: MdlRodeoLaunchDelegate,
        pViewLayer: MdlPasswordValidationView,
        pController: MdlPasswordValidationController,
        pSubscriptionManager: RxSubscriptionManager,
        private val mAnalyticsEventTracker: AnalyticsEventTracker
        ): MdlRodeoMediator<MdlRodeoLaunchDelegate, MdlPasswordValidationView, MdlPasswordValidationController>
        (pLaunchDelegate, pViewLayer, pController, pSubscriptionManager, mAnalyticsEventTracker) {

    override fun startSubscriptionsFunctional() {
        startSubscriptionSubmitButton()
        startSubscriptionShowFingerprintAssets()
        // Fingerprint sign-in is wired only on API 23 and above; older devices get the
        // typed-password path and the visibility check alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            startSubscriptionSignInFingerprint()
        }
    }

    private fun startSubscriptionSubmitButton() =
            viewLayer.submitButtonClickObservable
            .flatMapMaybe {
                                // The password is read when the click happens.
                                // defaultIfEmpty(false) makes a missing current username count as
                                // a wrong password.
                                controller.isPasswordValid(viewLayer.userInputPassword)
                                    .defaultIfEmpty(false)
                                }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { viewLayer.showIncorrectPasswordError() }
            .retry()
            .subscribe( { if (it) {
                                // The keyboard is hidden while the activity is still available,
                                // before finishActivity closes the screen.
                                FwfGuiHelper.hideSoftKeyboard(viewLayer.activity)
                                launchDelegate.finishActivity()
                            }
                            else viewLayer.showIncorrectPasswordError() },
                            { viewLayer.showErrorDialogAndReportCrash(it) } )
            .bindTo(this)


    /**
     * An empty saved password maps to false, so the fingerprint button stays hidden when nothing
     * is saved, even if biometric hardware is available.
     */
    private fun startSubscriptionShowFingerprintAssets() =
            controller
                    .retrieveSavedPassword()
                    .defaultIfEmpty("")
                    .toObservable()
                    .compose(verifyFingerprintAvailability())
                    .subscribe(
                            { viewLayer.fingerprintButtonVisibility(it) },
                            { LogUtil.d(this, "onError", it) })
                    .bindTo(this)

    /**
     * There are two triggers. One is each fingerprint button tap; the other fires once at start
     * when a saved password exists and biometrics are available, because filter drops false. Each
     * trigger stores the default username in the view, then authenticates with a fresh crypto
     * object.
     */
    private fun startSubscriptionSignInFingerprint() =
            viewLayer.fingerprintButtonObservable
                .mergeWith(controller
                    .retrieveSavedPassword()
                    .defaultIfEmpty("")
                    .toObservable()
                    .compose(verifyFingerprintAvailability())
                    .filter { it }
                    .doOnNext { LogUtil.d(this, "[resume session screen]Fingerprint hardware verified, and password is present. this is executed when entering the resumesession.") }
                )
                .flatMapMaybe { controller.retrieveDefaultUsername() }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { viewLayer.savedUser = it }
                .map { viewLayer.mdlBiometricManager }
                .doOnNext { LogUtil.d(this, "[resume session screen] Biometric manager built") }
                .flatMap { biometricManager -> EncryptionUtil.getCryptoObject().flatMapObservable { biometricManager.authenticate(it) } }
                .doOnNext {
                    // lockout errors (7 and 9) are reported to the user
                    if (it is FingerprintResponse.Error)
                        // Other error codes are not shown; they are dropped by the Success filter
                        // that follows.
                        if (it.code == 7 || it.code == 9 )
                            viewLayer.showToast(it.message) }
                .filter { it is FingerprintResponse.Success }
                .doOnNext { LogUtil.d(this, "[resume session screen] response success") }
                .cast(FingerprintResponse.Success::class.java)
                .doOnNext { viewLayer.loggingInEffect(true) }
                .map { Optional.fromNullable(it.cipher) }
                .doOnNext { if (!it.isPresent) LogUtil.d(this, "[login screen] Cipher not present") }
                .flatMapOptional { it }
                .flatMapMaybe { cipher ->
                        controller.retrieveSavedPassword()
                            .zipWith(controller.retrieveDefaultUsername(),
                                    BiFunction<String, String, MdlResumeSessionCredentials>
                                    { password, username ->
                                        MdlResumeSessionCredentials(Optional.fromNullable(username), Optional.fromNullable(EncryptionUtil.decryptString(password, cipher))) })
                    }
                .flatMapMaybe {
                        val (username, password) = it
                        // The username comes from a Maybe emission, so it is present; the password
                        // is absent only when it could not be decrypted, and get() then throws.
                        controller.isUserAndPasswordValid(username.get(), password.get())
                    }
                .defaultIfEmpty(false)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { viewLayer.loggingInEffect(false) }
                .subscribe( {
                                // This path has no retry, so after an error the failure dialog is
                                // shown and fingerprint sign-in stays inactive until the
                                // subscriptions are started again.
                                if(it) {
                                    FwfGuiHelper.hideSoftKeyboard(viewLayer.activity)
                                    launchDelegate.finishActivity()
                                }
                                else viewLayer.showIncorrectPasswordError()
                            },
                    { viewLayer.showErrorDialogAndReportCrash(it)}
                )
                .bindTo(this)

    // emits whether a saved password exists and fingerprint sign-in can be used
    private fun verifyFingerprintAvailability(): ObservableTransformer<String, Boolean> =
            ObservableTransformer { upstream ->
                upstream.map { it.isNotEmpty() && MdlBiometricManager.verifyBiometricAvailability(viewLayer.activity) }
            }

    /**
     * The screens underneath stay locked until the password is confirmed, so Back and Up leave
     * the app instead of returning to them.
     */
    override fun handleNavigationEvent(pNavigationEvent: RodeoNavigationEvent): Boolean {
        // moveTaskToBack(true) sends the whole task to the background and leaves this screen on
        // top, so it is still shown when the app returns.
        viewLayer.activity.moveTaskToBack(true)
        return true
    }

    /**
     * This screen has no animation subscriptions.
     */
    override fun startSubscriptionsAnimation() { }
}
