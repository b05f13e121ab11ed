/*
 * Holds string constants for the home navigation drawer's analytics events: categories, actions,
 * and a map from menu page targets to action names. The menu actions tied to page targets are
 * private and reachable only through EVENT_ACTION_MAP. More and SignOut have no entry in the map
 * and are public.
 */
package com.raldafen.mdlcore.activity.home

import com.raldafen.mdlcore.application.configuration.MdlPageTarget

object MdlHomeAnalyticsEvent {
    // Categories
    const val CATEGORY_TYPE = "NavigationDrawer"
    const val CATEGORY_TYPE_MENU = "Menu"

    // Actions
    const val ACTION_EXPAND = "ExpandProfileView"
    const val ACTION_COLLAPSE = "CollapseProfileView"
    const val ACTION_SWITCH_ACCOUNT = "SwitchAccount"
    const val ACTION_ADD_MEMBER = "AddFamilyMember"
    const val ACTION_REGISTER_MEMBER = "AddRegisterMember"
    const val ACTION_MENU_SWITCH_ACCOUNT = "SwitchAccountTo"

    private const val ACTION_MENU_HOME = "Dashboard"
    private const val ACTION_MENU_MESSAGE = "MessageCenter"
    private const val ACTION_MENU_MARKETPLACE = "Marketplace"
    private const val ACTION_MENU_MY_HEALTH = "MyHealth"
    private const val ACTION_MENU_MY_ACCOUNT = "MyAccount"
    private const val ACTION_MENU_SUPPORT = "HelpSupport"
    const val ACTION_MENU_MORE = "More"
    const val ACTION_MENU_SIGN_OUT = "SignOut"

    /**
     * Holds exactly six page targets; get on any other target, for example one not listed here,
     * returns null.
     */
    val EVENT_ACTION_MAP = mapOf(
            MdlPageTarget.DASHBOARD to ACTION_MENU_HOME,
            MdlPageTarget.HOME_MESSAGE_CENTER to ACTION_MENU_MESSAGE,
            MdlPageTarget.PRIME_MARKETPLACE_WEB_VIEW to ACTION_MENU_MARKETPLACE,
            MdlPageTarget.MY_HEALTH to ACTION_MENU_MY_HEALTH,
            MdlPageTarget.MY_ACCOUNT to ACTION_MENU_MY_ACCOUNT,
            MdlPageTarget.FAQ to ACTION_MENU_SUPPORT
    )
}
