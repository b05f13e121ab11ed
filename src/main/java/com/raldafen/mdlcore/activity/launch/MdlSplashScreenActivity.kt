package com.raldafen.mdlcore.activity.launch

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.application.MdlApplicationSupport
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate

/**
 * Shows the new-install or update message for a moment, then carries on where the launch screen
 * would have gone (onboarding, sign-in or the launch target).
 */
class MdlSplashScreenActivity : AppCompatActivity() {

    private val mHandler = Handler(Looper.getMainLooper())

    private val mContinueLaunch = Runnable { continueLaunch() }

    override fun onCreate(pBundle: Bundle?) {
        super.onCreate(pBundle)
        setContentView(R.layout.activity__splash_screen)
        findViewById<TextView>(R.id.splash_screen_message).text = intent.getStringExtra("SPLASH_SCREEN_MESSAGE")
    }

    override fun onStart() {
        super.onStart()
        mHandler.postDelayed(mContinueLaunch, SPLASH_SCREEN_DURATION_MILLIS)
    }

    override fun onStop() {
        mHandler.removeCallbacks(mContinueLaunch)
        super.onStop()
    }

    private fun continueLaunch() {
        // The message has been seen: from the next start on this is no longer a new install.
        MdlApplicationSupport.getApplicationPreferenceCenter().applicationPreferenceService.setAppStartTime(System.currentTimeMillis())
        MdlApplicationSupport.getAuthenticationCenter().startActivityLaunchActivity(MdlRodeoLaunchDelegate(this, null))
    }

    companion object {
        private const val SPLASH_SCREEN_DURATION_MILLIS = 2000L
    }
}
