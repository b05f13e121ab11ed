/*
 * Decides which screen the app opens at launch. onCreate records the launch target, taken from a
 * deep link or the LAUNCH_TARGET extra, on the AuthenticationCenter. It then fetches the active
 * API environment on an io thread and handles the result on the main thread. On success it sets up
 * performance monitoring and routes. A new-install or update message sends the user to the splash
 * screen, unless this is an SSO session. Otherwise a deep-link analytics event is tracked and the
 * AuthenticationCenter takes over the launch. On failure an error dialog offers only exiting the
 * app. onStop disposes a pending request, and onStart subscribes again.
 */
package com.raldafen.mdlcore.activity.launch

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.application.MdlApplicationSupport
import com.raldafen.mdlcore.application.service.firebase.messaging.MdlDeepLinkEvent
import com.raldafen.mdlcore.center.authentication.AuthenticationCenter
import com.raldafen.mdlcore.center.preference.MdlApplicationPreferenceCenter
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEvent
import com.raldafen.mdlcore.tracker.performancemonitoring.PerformanceReportingEngine
import com.raldafen.mdlcore.util.LogUtil
import com.raldafen.models.model.apienvironment.MdlApiEnvironment

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import kotlin.system.exitProcess

class MdlLaunchActivity: AppCompatActivity() {

    lateinit var subscriptionEnablePerformanceMonitor: Disposable
    // Set when onStop drops the environment request before its result arrived, so onStart asks again.
    private var isRoutingDropped = false
    // Read once: reading it stores the start time, so a second read would miss the update message.
    private val launchSplashScreenMessage: String? by lazy { getSplashScreenMessage() }

    override fun onCreate(pBundle: Bundle?) {
        super.onCreate(pBundle)
        launchTargetActivity()
    }

    private fun launchTargetActivity() {
        // Captured before subscribing so the callback uses this value. When onStart runs this
        // again, lazy returns the cached message instead of computing it anew.
        val splashScreenMessage: String? = launchSplashScreenMessage
        val authenticationCenter: AuthenticationCenter = MdlApplicationSupport.getAuthenticationCenter()
        val intent: Intent = intent
        val deepLinkEvent: MdlDeepLinkEvent? = MdlDeepLinkEvent.fromIntent(intent)
        // A deep link's target name wins over the intent extra. When neither is present the launch
        // target is null, and that null is still passed to setLaunchTarget.
        val launchTarget = deepLinkEvent?.launchTarget?.name ?: intent.getStringExtra("LAUNCH_TARGET")
        authenticationCenter.setLaunchTarget(launchTarget)

        // Each call overwrites the field. A second call only happens from onStart, after onStop
        // has already disposed the previous subscription.
        subscriptionEnablePerformanceMonitor = MdlApplicationSupport.getActiveApiEnvironment()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        Consumer<MdlApiEnvironment> { pApiEnvironment: MdlApiEnvironment ->
                            enablePerformanceMonitor(pApiEnvironment)
                            // Runs on the main thread, after the performance engine has been
                            // configured, because it starts activities.
                            routeApplication(splashScreenMessage, authenticationCenter, launchTarget)
                        },
                        Consumer<Throwable>{ pThrowable: Throwable? ->
                            val errorMessage: String = pThrowable?.message ?: "Firebase error or connection error"
                            LogUtil.d(this, errorMessage, pThrowable)
                            FwfGuiHelper.buildErrorDialog(this, null, R.string.mdl__no_internet_connection,
                                    Action {
                                        // finishAffinity closes this task's activities before
                                        // exitProcess(0) ends the whole process.
                                        finishAffinity()
                                        exitProcess(0)
                                    },
                                    R.string.dialog_general__button_exit_application)
                                    .show()
                        })
    }

    private fun routeApplication(splashScreenMessage: String?, authenticationCenter: AuthenticationCenter, launchTarget: String?) {
        // Example: on a new install outside an SSO session the splash screen shows the new-install
        // message and this activity finishes. In an SSO session the message is ignored and the
        // else branch runs.
        if (splashScreenMessage != null && !MdlApplicationSupport.getApplicationConstants().isSSOsession) {
            startActivity(MdlApplicationSupport.getIntentFactory().splashScreen(this, splashScreenMessage))
            finish()
        } else {
            // Analytics are only sent when some launch target exists.
            if (launchTarget != null) {
                MdlApplicationSupport.getAnalyticsEventTracker().trackEvent(
                        AnalyticsEvent.App.Builder(AnalyticsEvent.App.Action.DEEP_LINKED)
                                .deepLinkName(launchTarget)
                                .build())
            }
            authenticationCenter.startActivityLaunchActivity(MdlRodeoLaunchDelegate(this, null))
        }
    }

    private fun getSplashScreenMessage(): String? {
        LogUtil.d(this, "[launch activity] step")
        val applicationPreferenceCenter: MdlApplicationPreferenceCenter? = MdlApplicationSupport.getApplicationPreferenceCenter()
        val applicationPreferenceService = applicationPreferenceCenter?.getApplicationPreferenceService()
        // The new-install check comes first, so a new install never gets the update message. If
        // the preference center or service is null, both comparisons are false and the result is
        // null.
        if (applicationPreferenceService?.isNewInstall() == true) {
            return getString(R.string.rodeo__splash_screen_new_install_message)
        } else if (applicationPreferenceService?.isAppUpdate(applicationContext) == true) {
            return getString(R.string.rodeo__splash_screen_update_message)
        }
        LogUtil.d(this, "[launch activity] string was null")
        return null
    }

    private fun enablePerformanceMonitor(apiEnvironment: MdlApiEnvironment) {
        val performanceReportingEngine: PerformanceReportingEngine? = MdlApplicationSupport.getPerformanceReportingEngine()
        performanceReportingEngine?.setEnabled(apiEnvironment.isPerformanceMonitoringEnabled.or(false))
        // Reads the engine back after setting it, so the log shows the state that actually took
        // effect.
        LogUtil.d(this, "isPerformanceCollectionEnabled = " + MdlApplicationSupport.getPerformanceReportingEngine()?.isEnabled())
    }

    override fun onStart() {
        super.onStart()
        // The flag starts false, so the first onStart after onCreate does not subscribe a second
        // time.
        if (isRoutingDropped) launchTargetActivity()
    }

    override fun onStop() {
        // The subscription is assigned in onCreate. Disposing it here also drops a result that has
        // not arrived yet, so routing only happens while the activity is started; onStart then
        // subscribes again.
        isRoutingDropped = !subscriptionEnablePerformanceMonitor.isDisposed
        subscriptionEnablePerformanceMonitor.dispose()
        super.onStop()
    }

}
