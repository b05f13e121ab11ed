package com.raldafen.mdlcore.breakthrough

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.provider.Settings

import com.raldafen.mdlcore.application.MdlApplicationSupport

import java.util.concurrent.TimeUnit

/**
 * Hand-over to the behavioural health partner app (deep link with this device's credential).
 */
object BreakthroughUtil {

    private const val BREAKTHROUGH_PACKAGE = "com.breakthrough.mobile"

    /**
     * Identifies this device to the partner app.
     */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /**
     * The session timeout, in seconds, the partner app applies to the hand-over.
     */
    @JvmStatic
    fun getTimeOut(context: Context): String =
        TimeUnit.MILLISECONDS.toSeconds(MdlApplicationSupport.getApplicationConstants().sessionTimeout).toString()

    /**
     * Opens the partner app, or null when it is not installed.
     */
    @JvmStatic
    fun getBTDeepLinkIntent(context: Context): Intent? =
        context.packageManager.getLaunchIntentForPackage(BREAKTHROUGH_PACKAGE)
}
