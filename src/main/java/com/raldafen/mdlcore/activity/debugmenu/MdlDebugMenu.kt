/*
 * Enum of debug menus, each with a remote-config pin key, a title string and a list of items.
 * DEVELOPER is its one constant. Three of its button items start the API environment, widget
 * inventory and animation inventory activities with the clicked view's context. The fourth item
 * refreshes remote config with true, moves the result to the main thread, and then shows a short
 * toast on success or logs the error.
 */
package com.raldafen.mdlcore.activity.debugmenu

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.activity.animationinventory.FwfAnimationInventoryActivity
import com.raldafen.mdlcore.activity.apienvironment.MdlApiEnvironmentActivity
import com.raldafen.mdlcore.activity.debugmenu.adapter.DebugMenuRecyclerViewAdapter
import com.raldafen.mdlcore.activity.widgetinventory.FwfWidgetInventoryActivity
import com.raldafen.mdlcore.application.MdlApplicationSupport
import com.raldafen.mdlcore.util.LogUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

/**
 * The hidden debug menus. Each is unlocked by the PIN that remote config holds under its pin key.
 */
enum class MdlDebugMenu(val pinKey: String, @StringRes val debugMenuTitle: Int) {

    /**
     * A getter, not a stored list: every read builds four new items, so two reads return different
     * list and item objects.
     */
    DEVELOPER("debug_menu_pin__developer", R.string.activity__debug) {
        override val debugMenuItems: List<MdlDebugMenuItem>
            get() = listOf(
                MdlDebugMenuItem.builder()
                    .viewType(DebugMenuRecyclerViewAdapter.ViewType.BUTTON)
                    .title(R.string.debug_menu__api_environment)
                    .onClickAction(Consumer { pView: View ->
                        pView.context.startActivity(Intent(pView.context, MdlApiEnvironmentActivity::class.java))
                    })
                    .build(),
                MdlDebugMenuItem.builder()
                    .viewType(DebugMenuRecyclerViewAdapter.ViewType.BUTTON)
                    .title(R.string.debug_menu__widget_inventory)
                    .onClickAction(Consumer { pView: View ->
                        pView.context.startActivity(Intent(pView.context, FwfWidgetInventoryActivity::class.java))
                    })
                    .build(),
                MdlDebugMenuItem.builder()
                    .viewType(DebugMenuRecyclerViewAdapter.ViewType.BUTTON)
                    .title(R.string.debug_menu__animation_inventory)
                    .onClickAction(Consumer { pView: View ->
                        pView.context.startActivity(Intent(pView.context, FwfAnimationInventoryActivity::class.java))
                    })
                    .build(),
                MdlDebugMenuItem.builder()
                    .viewType(DebugMenuRecyclerViewAdapter.ViewType.BUTTON)
                    .title(R.string.debug_menu__refresh_remote_config)
                    .onClickAction(Consumer { pView: View ->
                        MdlApplicationSupport.getFirebaseService().refreshRemoteConfig(true)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                { Toast.makeText(pView.context, R.string.message__firebase_configuration_updated, Toast.LENGTH_SHORT).show() },
                                { LogUtil.d(this, it.message, it) })
                    })
                    .build()
            )
    };

    /**
     * Each constant must override this. The adapter view type on each item decides how it is
     * drawn, and its click action receives the clicked View.
     */
    abstract val debugMenuItems: List<MdlDebugMenuItem>
}
