/*
 * String constants for analytics: an overflow-menu category and its quit, support, lock and
 * sign-out actions.
 */
package com.raldafen.mdlcore.mdlrodeo;

interface MdlRodeoAnalyticsEvent {
    String CATEGORY_TYPE = "OverflowMenu";

    String ACTION_QUIT = "Quit";
    String ACTION_SUPPORT = "Support";
    String ACTION_LOCK = "LockScreen";
    String ACTION_SIGNOUT = "SignOut";
}
