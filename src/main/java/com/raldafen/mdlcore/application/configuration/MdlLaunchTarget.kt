/*
 * Maps named launch destinations to functions that build an Android Intent for a given Activity,
 * and starts them through a launch delegate. A caller turns a string into a constant with
 * parseLaunchTarget, then calls launch on it. A null or unknown string falls back to a default,
 * which is chosen once and then reused. The default is the SSO dashboard when the application
 * constants report an SSO session, and the plain dashboard otherwise.
 */
package com.raldafen.mdlcore.application.configuration

import android.app.Activity
import android.content.Intent

import com.raldafen.mdlcore.application.MdlApplicationSupport
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate

/**
 * The application's intent factory is looked up each time a function is invoked, not when the enum
 * is initialised.
 */
enum class MdlLaunchTarget (private val intentFactoryFunction: (Activity) -> Intent) {
    RaldaFenBehavioralHistory({ MdlApplicationSupport.getIntentFactory().myHealthBehavioralHistory(it) }),
    RaldaFenDashboard({ MdlApplicationSupport.getIntentFactory().homeDashboard(it) }),
    RaldaFenSSODashboard({ MdlApplicationSupport.getIntentFactory().ssoDashboard(it) }),
    RaldaFenDashboardWebView({ MdlApplicationSupport.getIntentFactory().dashboardWebView(it) }),
    RaldaFenFindProvider({ MdlApplicationSupport.getIntentFactory().homeFindProvider(it) }),
    RaldaFenLifestyle({ MdlApplicationSupport.getIntentFactory().myHealthLifestyle(it) }),
    RaldaFenMedicalHistory({ MdlApplicationSupport.getIntentFactory().myHealthMedicalHistory(it) }),
    RaldaFenMedicalRecords({ MdlApplicationSupport.getIntentFactory().myHealthMedicalRecords(it) }),
    RaldaFenMyHealth({ MdlApplicationSupport.getIntentFactory().homeMyHealth(it) }),
    RaldaFenMyProviders({ MdlApplicationSupport.getIntentFactory().myHealthMyProviders(it) }),
    RaldaFenPediatricHistory({ MdlApplicationSupport.getIntentFactory().myHealthPediatricHistory(it) }),
    RaldaFenPharmacy({ MdlApplicationSupport.getIntentFactory().myHealthPharmacy(it) }),
    RaldaFenSessionResumePassword({ MdlApplicationSupport.getIntentFactory().resumeSessionPassword(it) }),
    RaldaFenMessageCenter({ MdlApplicationSupport.getIntentFactory().homeMessageCenterWithEmailConfirmationDialogDeepLink(it) }),
    /**
     * This is the only entry that passes a second argument, a page target, to its factory method.
     */
    RaldaFenAppointmentRequest({ MdlApplicationSupport.getIntentFactory().homeAppointments(it, MdlPageTarget.APPOINTMENTS_REQUESTED)}),
    RaldaFenEnterVideoCall({ MdlApplicationSupport.getIntentFactory().frozenMountainSessionWithoutParameters(it) });
    /**
     * The factory function is handed over without being called, so an Intent is built only when
     * the delegate calls it with an Activity.
     */
    fun launch(pLaunchDelegate: MdlRodeoLaunchDelegate) { pLaunchDelegate.startActivityWithFinish(intentFactoryFunction) }
    companion object {
        @JvmStatic
        fun parseLaunchTarget(pLaunchTargetString: String?) = pLaunchTargetString?.getEnum() ?: defaultLaunchTarget
        /**
         * Holds the cached default; it stays null until something first reads defaultLaunchTarget.
         */
        private var DEFAULT_LAUNCH_TARGET: MdlLaunchTarget? = null
        // Resolved lazily and cached once unset
        private val defaultLaunchTarget: MdlLaunchTarget
            get() = DEFAULT_LAUNCH_TARGET ?: resolveDefaultLaunchTarget().also { DEFAULT_LAUNCH_TARGET = it }
        /**
         * The SSO flag is read only on this first resolution, so later changes to it do not change
         * the cached default.
         */
        private fun resolveDefaultLaunchTarget() = if (MdlApplicationSupport.getApplicationConstants().isSSOsession) RaldaFenSSODashboard else RaldaFenDashboard
        /**
         * valueOf throws IllegalArgumentException for an unknown name, and that case is turned
         * into the default here.
         */
        private fun String.getEnum() = try { MdlLaunchTarget.valueOf(this) } catch (e: IllegalArgumentException) { defaultLaunchTarget }
        /**
         * Reading the default here also triggers and caches the same lazy resolution as parsing
         * does.
         */
        fun getDefaultIntentFactoryFunction(): (Activity) -> Intent
        {
            return defaultLaunchTarget.intentFactoryFunction
        }
    }
}
