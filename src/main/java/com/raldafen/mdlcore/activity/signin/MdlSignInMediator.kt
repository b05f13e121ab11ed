/*
 * Drives the sign-in screen by wiring view events and controller results into Rx subscriptions.
 * These subscriptions check the environment, sign in with a username and password or with a
 * fingerprint-protected saved password, and route the user on success or failure. Setup in
 * onPreStartSubscriptions runs before startSubscriptionsFunctional registers the subscriptions,
 * and each one is tied to this mediator through bindTo. Both sign-in paths send credentials
 * through the shared signIn transformer, which checks service initialization, encrypts the
 * password on API 23 and up, calls the controller, and routes failures to handleSignInError.
 * Analytics events mark the attempt, success and error of each sign-in method.
 */
package com.raldafen.mdlcore.activity.signin

import android.content.ActivityNotFoundException
import android.content.Intent
import android.hardware.fingerprint.FingerprintManager
import android.net.Uri
import android.os.Build

import com.google.common.base.Optional
import com.google.common.collect.ImmutableList
import com.google.i18n.phonenumbers.NumberParseException
import com.raldafen.common.extensions.flatMapOptional
import com.raldafen.common.fingerprint.EncryptionUtil
import com.raldafen.common.fingerprint.FingerprintResponse
import com.raldafen.common.fingerprint.MdlBiometricManager
import com.raldafen.mdlcore.application.MdlApplicationSupport
import com.raldafen.mdlcore.extensions.bindTo
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoMediator
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEvent.ActionState
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEvent.ActionState.ATTEMPT
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEvent.ActionState.ERROR
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEvent.ActionState.SUCCESS
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEvent.User
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEvent.User.SignInMethod
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEvent.User.SignInMethod.BIOMETRIC
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEvent.User.SignInMethod.NORMAL
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker
import com.raldafen.mdlcore.util.ConnectivityHelper
import com.raldafen.mdlcore.util.LogUtil
import com.raldafen.mdlcore.util.SSOUtil
import com.raldafen.models.model.MdlUserSession
import com.raldafen.services.exception.MdlNetworkException
import com.raldafen.services.exception.model.MdlSignInInactiveAccountException
import com.raldafen.services.exception.model.MdlSignInInvalidPasswordCanResetException
import com.raldafen.services.exception.model.MdlSignInServiceInitNotCompleteException
import com.raldafen.services.exception.model.MdlSignInUserInStageStateException

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject
import javax.inject.Named

import kotlin.system.exitProcess

/**
 * The injected default username may be null, in which case an empty field is shown. mAppVersion is
 * the value passed to the controller's compatibility check.
 */
class MdlSignInMediator @Inject constructor(pLaunchDelegate: MdlRodeoLaunchDelegate,
                                            pViewLayer: MdlSignInView,
                                            pController: MdlSignInController,
                                            pSubscriptionManager: RxSubscriptionManager,
                                            private val mConnectivityHelper: ConnectivityHelper,
                                            @param:Named("USERNAME") private val pDefaultUsername: String?,
                                            private val mAnalyticsEventTracker: AnalyticsEventTracker,
                                            @param:Named("AppVersion") private val mAppVersion: Int)
    : MdlRodeoMediator<MdlRodeoLaunchDelegate, MdlSignInView, MdlSignInController>(pLaunchDelegate, pViewLayer, pController, pSubscriptionManager, mAnalyticsEventTracker) {

    override fun onPreStartSubscriptions() {
        super.onPreStartSubscriptions()

        // A terminated SSO session closes the whole task.
        if (MdlApplicationSupport.getApplicationConstants().isSSOsession && SSOUtil.getTerminate()) {
            viewLayer.activity.finishAffinity()

        } else {
            // Initialize the session timer
            MdlApplicationSupport.getSessionTimerManager().initialize()
            // The network is checked only here, once per start. The username prefill below can
            // later be replaced by the controller's stored username.
            verifyNetworkConnection()

            // Prepopulate username from helper
            viewLayer.setDefaultUsername(pDefaultUsername ?: "")
        }
    }

    /**
     * Shows the no-network dialog only when the helper reports no connection. Its action finishes
     * every activity in the task and then ends the process with status 0.
     */
    private fun verifyNetworkConnection() {
        if (!mConnectivityHelper.isNetworkAvailable) {
            viewLayer.showErrorNoNetworkConnection { launchDelegate.finishActivityAffinity(); exitProcess(0) }
        }
    }

    /**
     * Fingerprint sign-in is only wired on API 23 (M) and up, where FingerprintManager exists. The
     * fingerprint checkbox and asset subscriptions are registered on every level.
     */
    override fun startSubscriptionsFunctional() {
        startSubscriptionCheckAppVersionCompatibility()
        startSubscriptionGoogleApiVerification()
        startSubscriptionSignInButton()
        startSubscriptionClickLearnMoreCoronavirusBanner()
        startSubscriptionForgotUsername()
        startSubscriptionForgotPassword()
        startSubscriptionCreateAccount()
        startSubscriptionDebugMenuAccess()
        startSubscriptionDefaultUsername()
        startSubscriptionFirebaseTracking()
        startSubscriptionShowFingerprintAssets()
        startSubscriptionFingerprintCheckbox()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            startSubscriptionSignInFingerprint()
        }
    }

    /**
     * Unchecking remember-me also unchecks the fingerprint box. Together with the fingerprint
     * checkbox subscription, this keeps fingerprint sign-in from being selected while remember-me
     * is off.
     */
    private fun startSubscriptionFirebaseTracking() {
        viewLayer.rememberMeObservable
                .subscribe({ if (!it) viewLayer.checkFingerprintCheckbox(false) }, { LogUtil.d(this, "onError", it) })
                .bindTo(this)
    }

    /**
     * Checking the fingerprint box forces remember-me on, which is the other half of that rule.
     * Unchecking it leaves remember-me as it is.
     */
    private fun startSubscriptionFingerprintCheckbox() {
        viewLayer.useFingerprintCheckboxObservable
                .subscribe({ if (it) viewLayer.checkRememberMeCheckbox(true)  }, { LogUtil.d(this, "onError", it) })
                .bindTo(this)

    }

    /**
     * When the controller's stored username arrives, it replaces the injected default set in
     * onPreStartSubscriptions. An empty result leaves the earlier value in place.
     */
    private fun startSubscriptionDefaultUsername(): Boolean {
        return controller.retrieveDefaultUsername()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ viewLayer.setDefaultUsername(it) }, { LogUtil.d(this, "onError", it) })
                .bindTo(this)
    }

    /**
     * A missing saved password becomes an empty string, so the checkbox and button both get false.
     * When biometrics are unavailable, the transformer lets nothing through and neither view
     * method is called.
     */
    private fun startSubscriptionShowFingerprintAssets(): Boolean {
            return controller
                    .retrieveSavedPassword()
                    .defaultIfEmpty("")
                    .toObservable()
                    .compose(verifyFingerprintAvailability())
                    .subscribe({
                        viewLayer.fingerprintCheckboxStatus(it)
                        viewLayer.fingerprintButtonVisibility(it)
                    },
                            { LogUtil.d(this, "onError", it) })
                    .bindTo(this)
    }

    /**
     * First filters on the device's biometric availability, then maps the password to whether it
     * is non-empty. For example, "" gives false and any stored ciphertext gives true. When
     * availability is false, every item is dropped rather than turned into false.
     */
    private fun verifyFingerprintAvailability() : ObservableTransformer<String, Boolean> {
        return ObservableTransformer { retrievedPassword ->
            retrievedPassword.filter {
                MdlBiometricManager.verifyBiometricAvailability(viewLayer.activity)
            }.map {
                !it.isEmpty()
            }
        }
    }

    /**
     * Opens the debug dialog after a fixed pattern of taps on two buttons. Each left tap counts as
     * 0 and each right tap as 1.
     */
    private fun startSubscriptionDebugMenuAccess() {
        val methodCode = ImmutableList.of(1, 1, 1, 1, 0, 1, 0)
        // share() lets the buffered source and the opening filter use one subscription to both
        // click streams, so each tap reaches both with the same value.
        val debugObservable = viewLayer.debugAccessButtonLeftClickObservable
                .map { 0 }
                .mergeWith(viewLayer.debugAccessButtonRightClickObservable
                        .map { 1 })
                        .share()
        // The opening filter reads this flag, and the closing selector and buffer close write it.
        // The close can happen on the computation thread after the timer, hence an AtomicBoolean.
        val noDebounceInProgress = AtomicBoolean(false)

        // Builds the closing signal for a buffer. It completes after methodCode.size - 1 further
        // taps (6 for the seven-element list) or after seven seconds, whichever comes first,
        // because amb keeps the first source to signal. Completion clears the flag so the next tap
        // can open a new buffer.
        val lengthSelector = Function<Int, ObservableSource<Void>> {

            noDebounceInProgress.set(true)
            debugObservable.take(methodCode.size - 1L)
                    .map { it.toLong() }
                    .ignoreElements().toObservable<Void>()
                    .ambWith(Observable.timer(7, TimeUnit.SECONDS, Schedulers.computation()).ignoreElements().toObservable<Void>())
                    .doOnComplete { noDebounceInProgress.set(false) }
        }
        // A buffer opens only on a tap that arrives while no buffer is in progress, so buffers
        // never overlap.
        val buffer = debugObservable.buffer(debugObservable.filter { !noDebounceInProgress.get() }, lengthSelector)
        // Only a buffer equal element by element to methodCode shows the dialog. A buffer cut
        // short by the seven-second timeout holds fewer taps and never matches.
        buffer.filter { it == methodCode }
                .subscribe({ viewLayer.showDebugAccessDialog() },
                        { viewLayer.showErrorDialogAndReportCrash(it) })
                .bindTo(this)
    }

    /**
     * Passing true with no username opens the forgot-username flow.
     */
    private fun startSubscriptionForgotUsername() {
        viewLayer.forgotUsernameTextClickObservable
                .subscribe({ launchDelegate.startActivityForgotCredentials(true, null) },
                        { viewLayer.showErrorDialogAndReportCrash(it) }
                )
                .bindTo(this)
    }

    /**
     * Passes the username to the forgot-password flow only when the view reports it as valid;
     * otherwise null is passed.
     */
    private fun startSubscriptionForgotPassword(): Boolean {
        return viewLayer.forgotPasswordTextClickObservable
                .subscribe({ launchDelegate.startActivityForgotCredentials(false, if (viewLayer.isValidUsername) viewLayer.username else null) }, { viewLayer.showErrorDialogAndReportCrash(it) })
                .bindTo(this)
    }

    private fun startSubscriptionCreateAccount(): Boolean {
        return viewLayer.createAccountButtonObservable
                .subscribe({ this.launchDelegate.startActivityRegistrationProcess() }, { viewLayer.showErrorDialogAndReportCrash(it) })
                .bindTo(this)
    }

    /**
     * Successful Play Services statuses are filtered out, so only a failed status shows the error
     * dialog. That dialog's action quits the application through the authentication center.
     */
    private fun startSubscriptionGoogleApiVerification(): Boolean {

        return controller.retrieveGooglePlayServiceStatus()
                .filter { !it.isSuccess }
                .subscribe(
                        {

                            viewLayer.showErrorGooglePlayInitialization(it,
                                    Action { MdlApplicationSupport.getAuthenticationCenter().quitApplication(launchDelegate) })
                        },
                        { viewLayer.showErrorDialogAndReportCrash(it) })

                .bindTo(this)


    }

    /**
     * The method reference sends any stream error to the same crash-reporting error dialog used by
     * the other click handlers.
     */
    private fun startSubscriptionClickLearnMoreCoronavirusBanner() {
        viewLayer.onCoronaVirusLearnMoreClicked
                .subscribe(Consumer { launchDelegate.startActivityCoronavirusInformation() }, viewLayer::showErrorDialogAndReportCrash)
                .bindTo(this)
    }

    /**
     * The ATTEMPT event is sent on the emitting thread before the switch to the io scheduler where
     * signIn runs. SUCCESS is sent only after signIn emits a session, which arrives on the main
     * thread.
     */
    private fun startSubscriptionSignInButton(): Boolean {
        return viewLayer.signInAttemptObservable
                .doOnNext { sendAnalyticsEventUserSignedIn(NORMAL, ATTEMPT) }
                .observeOn(Schedulers.io())
                .compose(signIn(NORMAL))
                .doOnNext { sendAnalyticsEventUserSignedIn(NORMAL, SUCCESS) }
                .subscribe({ signInSuccess(it) }, { viewLayer.showErrorDialogAndReportCrash(it) })
                .bindTo(this)
    }

    /**
     * Fingerprint sign-in starts either from the fingerprint button or once automatically on
     * entry, when biometrics are available and a saved password exists. Each start needs a stored
     * username, a crypto object and a successful authentication carrying a cipher. The cipher
     * decrypts the saved password, and the zip of saved password and username builds credentials
     * that go through signIn like a normal attempt. If either value is missing, the zip yields
     * nothing and no sign-in happens.
     */
    private fun startSubscriptionSignInFingerprint(): Boolean {
        // compareAndSet lets only the first qualifying result trigger the automatic attempt for
        // this subscription. Later results are filtered out.
        val autoSignInTriggered = AtomicBoolean(false)
        return viewLayer.fingerprintButtonObservable
                .mergeWith(
                        controller.retrieveSavedPassword()
                                .defaultIfEmpty("")
                                .toObservable()
                                .compose(verifyFingerprintAvailability())
                                .filter { it }
                                .filter { autoSignInTriggered.compareAndSet(false, true) }
                                .doOnNext { LogUtil.d(this, "[login screen]Fingerprint hardware verified, and password is present. this is executed when entering the app.")}
                )
                .doOnNext { sendAnalyticsEventUserSignedIn(BIOMETRIC, ATTEMPT) }
                .flatMapMaybe { controller.retrieveDefaultUsername() }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { viewLayer.savedUser = it}
                .map { viewLayer.mdlBiometricManager }
                .doOnNext { LogUtil.d(this, " [login screen] Biometric manager built")}
                .flatMap { biometricManager ->
                    EncryptionUtil.getCryptoObject()
                            .doOnEvent { _, _ -> LogUtil.d(this, "[login screen]Crypto Object gotten might be an empty return though. about to call authenticate ")}
                            .flatMapObservable { biometricManager.authenticate(it) }
                            .doOnNext { LogUtil.d(this, "[login screen] Authenticate called")}
                            .doOnError { LogUtil.d(this, it.message)}
                }
                .doOnNext {
                    // Error responses are dropped by the success filter below. Only temporary or
                    // permanent lockout also shows its message as a toast.
                    if (it is FingerprintResponse.Error) {
                        if (it.code == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT || it.code == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT_PERMANENT) {
                            viewLayer.showToast(it.message)
                        }
                    }
                }
                .filter { it is FingerprintResponse.Success }
                .doOnNext { LogUtil.d(this, "[login screen] response success")}
                .cast(FingerprintResponse.Success::class.java)
                .doOnNext { viewLayer.loggingInEffect(true) }
                .observeOn(Schedulers.io())
                .map { Optional.fromNullable(it.cipher) }
                .doOnNext { if (!it.isPresent) LogUtil.d(this, "[login screen] Cipher not present") }
                .flatMapOptional{ it }
                .flatMapMaybe {cipher -> controller
                        .retrieveSavedPassword()
                        .zipWith(controller.retrieveDefaultUsername(), BiFunction { encryptedSavedPassword, username ->
                            MdlSignInCredentials.builder()
                                    .username(username)
                                    .password(EncryptionUtil.decryptString(encryptedSavedPassword, cipher))
                                    .encryptedPassword(encryptedSavedPassword)
                                    .isSavePassword(true)
                                    .isSaveUsername(true)
                                    .build()

                        })
                }
                .compose(signIn(BIOMETRIC))
                .doOnNext { sendAnalyticsEventUserSignedIn(BIOMETRIC, SUCCESS) }
                .doOnError { viewLayer.loggingInEffect(false) }
                .subscribe({ signInSuccess(it) }, { viewLayer.showErrorDialogAndReportCrash(it) })
                .bindTo(this)
    }

    /**
     * Builds one SIGNED_IN user event. The sign-in streams send ATTEMPT before an attempt, SUCCESS
     * after a session arrives, and ERROR from inside signIn.
     */
    internal fun sendAnalyticsEventUserSignedIn(signInMethod: SignInMethod, actionState: ActionState) {
        mAnalyticsEventTracker.trackEvent(
                User.Builder(User.Action.SIGNED_IN, actionState)
                        .signInMethod(signInMethod)
                        .build()
        )
    }

    /**
     * Turns credentials into user sessions. Service init counts as complete only when both
     * Firebase and Google Play report success.
     */
    private fun signIn(analyticsSignInMethod: SignInMethod): ObservableTransformer<MdlSignInCredentials, MdlUserSession> {
        val firebaseInitializationSuccessful: Single<Boolean> = controller.isFirebaseInitializationSuccessful()
        val googlePlayInitializationSuccessful: Single<Boolean> = controller.retrieveGooglePlayServiceStatus().map { status -> status.isSuccess }
        val serviceInitSuccessful: Single<Boolean> = firebaseInitializationSuccessful.zipWith(googlePlayInitializationSuccessful, BiFunction { firebaseInit, playInit -> firebaseInit && playInit })

        // After the controller call, errors move to the main thread. They are reported as ERROR,
        // turn off the loading effect for fingerprint attempts, and go to handleSignInError. The
        // final retry() then resubscribes without limit, so a failed attempt does not end the
        // stream and the screen keeps accepting new attempts.
        return ObservableTransformer { signInCredentials ->
            signInCredentials
                    .zipWith(serviceInitSuccessful.toObservable(), BiFunction { credentials, isServiceInitComplete ->
                            if(isServiceInitComplete) Optional.of(credentials)
                            else Optional.absent<MdlSignInCredentials>()
                    })
                    .flatMapSingle {
                        // An absent value means at least one service failed to initialize. Its
                        // exception then follows the same error path as a failed sign-in.
                        signInAttemptOptional -> if (signInAttemptOptional.isPresent) Single.just(signInAttemptOptional.get()) else Single.error(MdlSignInServiceInitNotCompleteException("this error occurs when the services are not completely load"))
                    }
                    .map { credentials ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // On API 23 and up, the plain password is encrypted again into
                            // encryptedPassword, replacing any value already there, such as the
                            // fingerprint path's stored ciphertext. Below that level, credentials
                            // pass through unchanged. The controller call below requires username,
                            // password and isSaveUsername to be present, because each is read with
                            // orNull()!!. A missing encryptedPassword becomes "" and a missing
                            // isSavePassword becomes false.
                            credentials.toBuilder()
                                    .encryptedPassword(EncryptionUtil.encryptString(credentials.password.get()))
                                    .build()
                        } else {
                            credentials
                        }
                    }
                    .flatMapMaybe { credentials ->
                        controller.signIn(credentials.username.orNull()!!, credentials.password.orNull()!!,
                                credentials.encryptedPassword.or(""), credentials.isSaveUsername.orNull()!!,
                                credentials.isSavePassword.or(false))
                                .doOnError {
                                    // Only these two exception types restart the application
                                    // support, and retry(1) repeats the sign-in call once for them
                                    // only. Each attempt can therefore make at most two calls.
                                    if (it is MdlNetworkException || it is MdlSignInServiceInitNotCompleteException) {
                                        // Restart the application support before the single retry below.
                                        LogUtil.d(this, "[login screen] MdlNetworkException try to fix by re-inject error -> ${it.message}")
                                        MdlApplicationSupport.restart()
                                        LogUtil.d(this, "[login screen] MdlNetworkException try to fix by re-inject[done] error -> ${it.message}")
                                    }
                                }
                                .retry(1) { it is MdlNetworkException || it is MdlSignInServiceInitNotCompleteException }
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError {
                        sendAnalyticsEventUserSignedIn(analyticsSignInMethod, ERROR)
                    }
                    .doOnError { if (analyticsSignInMethod == BIOMETRIC) viewLayer.loggingInEffect(false) }
                    .doOnError { handleSignInError(it) }
                    .retry()
        }
    }

    /**
     * Acts only on a true result from the update dialog. It tries to open the store page for this
     * package and finishes the activity even when no app handles the intent; in that case the
     * failure is only logged.
     */
    private fun handleCheckAppVersionCompatibility(pLaunchPlayStore: Boolean) {
        if (pLaunchPlayStore) {
            val activity = viewLayer.activity
            try {
                val marketIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName))
                activity.startActivity(marketIntent)
            } catch (e: ActivityNotFoundException) {
                LogUtil.d(this, "playstore not found", e)
            }
            activity.finish()
        }
    }

    /**
     * Checks the app version compatibility and shows the update dialog when needed
     */
    private fun startSubscriptionCheckAppVersionCompatibility(): Boolean {
        // A missing version code becomes -1. Any code other than APP_VERSION_OK that comes with a
        // message shows the update dialog, forced only for APP_VERSION_FORCE_UPGRADE. For example,
        // 2 gives a forced dialog and 1 or -1 a non-forced one. A code of 0, or a missing message,
        // gives false with no dialog.
        return controller.checkAppVersionCompatibility(mAppVersion)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { (_, versionCode, message) ->
                    val code = versionCode.or(-1)
                    if (code != APP_VERSION_OK && message.isPresent) {
                        viewLayer.getUpdateAppDialogObservable(message.get(), code == APP_VERSION_FORCE_UPGRADE)
                    } else {
                        Single.just(false)
                    }
                }
                .subscribe(
                        { handleCheckAppVersionCompatibility(it) },
                        { LogUtil.d(this, "onError", it) }
                )
                .bindTo(this)
    }

    /**
     * Requires the session to carry user info with an id, since both Optionals are read with
     * get(). The id becomes the analytics user and, when a crash-reporting engine exists, its user
     * as well. Only then does the authentication center open the launch target.
     */
    private fun signInSuccess(session: MdlUserSession) {
        val id = session.signInUserInfo.get().id.get()
        mAnalyticsEventTracker.setUserId(id)

        val crashReportingEngine = MdlApplicationSupport.getCrashReportingEngine()
        crashReportingEngine?.updateUser(id.toString())
        MdlApplicationSupport.getAuthenticationCenter().startActivityLaunchTarget(launchDelegate)
    }

    /**
     * Chooses a response by exception type, checked in the order below. Every branch ends by
     * hiding the progress bar.
     */
    internal fun handleSignInError(pThrowable: Throwable) {
        if (pThrowable is MdlSignInInactiveAccountException) {
            LogUtil.e(this, pThrowable.message, pThrowable)
            // The snackbar action hands its string to the external phone launcher. A
            // NumberParseException from that call is logged instead of propagating.
            viewLayer.showInactiveAccountErrorSnackbar { s ->
                try {
                    launchDelegate.startActivityExternalPhone(s)
                } catch (e: NumberParseException) {
                    LogUtil.d(this, e.message, e)
                }
            }
        } else if (pThrowable is MdlSignInInvalidPasswordCanResetException) {
            LogUtil.e(this, pThrowable.message, pThrowable)
            // Hides the keyboard, then opens the forgot-password flow with the same username rule
            // as the forgot-password link.
            viewLayer.showWrongPasswordResetOptionErrorSnackbar({ s ->
                try {
                    FwfGuiHelper.hideSoftKeyboard(viewLayer.activity)
                    launchDelegate.startActivityForgotCredentials(false, if (viewLayer.isValidUsername) viewLayer.username else null)
                } catch (e: NumberParseException) {
                    LogUtil.d(this, e.message, e)
                }
            }, pThrowable)
        } else if (pThrowable is MdlSignInServiceInitNotCompleteException) {
            LogUtil.e(this, pThrowable.message, pThrowable)
            // The dialog's action finishes only this activity, not the whole task.
            viewLayer.showNoServicesLoadedErrorDialog(Action{launchDelegate.finishActivity()})

        } else if (pThrowable is MdlSignInUserInStageStateException) {
            val redirectUrl = pThrowable.redirectUrl
            // A non-blank redirect URL opens the external app. A null or blank one falls back to
            // the generic sign-in error.
            if (!redirectUrl.isNullOrBlank()) {
                LogUtil.e(this, pThrowable.message, pThrowable)
                launchDelegate.startActivityExternalApp(redirectUrl)
            } else {
                viewLayer.showSignInError(pThrowable)
            }
        } else {
            viewLayer.showSignInError(pThrowable)
        }
        viewLayer.hideProgressBar()
    }

    /**
     * This screen registers no animation subscriptions.
     */
    override fun startSubscriptionsAnimation() {

    }

    /**
     * These are the version codes compared in startSubscriptionCheckAppVersionCompatibility. Any
     * other non-zero code gives a non-forced update prompt.
     */
    companion object {
        private val APP_VERSION_OK = 0
        private val APP_VERSION_FORCE_UPGRADE = 2
    }

}
