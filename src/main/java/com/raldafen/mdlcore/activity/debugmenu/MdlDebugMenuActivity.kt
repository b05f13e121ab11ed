package com.raldafen.mdlcore.activity.debugmenu

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.raldafen.mdlcore.activity.debugmenu.fragment.DebugMenuFragment

/**
 * Shows one debug menu, unlocked on the sign-in screen with its PIN.
 */
class MdlDebugMenuActivity : AppCompatActivity() {

    override fun onCreate(pBundle: Bundle?) {
        super.onCreate(pBundle)
        if (pBundle == null) {
            val debugMenu = MdlDebugMenu.valueOf(intent.getStringExtra(EXTRA__DEBUG_MENU)!!)
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, DebugMenuFragment.newInstance(debugMenu))
                .commit()
        }
    }

    companion object {
        private const val EXTRA__DEBUG_MENU = "EXTRA__DEBUG_MENU"

        @JvmStatic
        fun openDebugActivity(pActivity: Activity, pDebugMenu: MdlDebugMenu) {
            pActivity.startActivity(Intent(pActivity, MdlDebugMenuActivity::class.java)
                .putExtra(EXTRA__DEBUG_MENU, pDebugMenu.name))
        }
    }
}
