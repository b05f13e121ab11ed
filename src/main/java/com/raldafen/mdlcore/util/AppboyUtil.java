/*
 * Reads whether marketing analytics is on from a boolean resource, so the switch lives in
 * resources and resource overlays can change it.
 */
package com.raldafen.mdlcore.util;

import android.content.Context;

import com.raldafen.mdlcore.R;

public final class AppboyUtil {

    private AppboyUtil() {
        throw new IllegalAccessError(getClass().getSimpleName() + " is not intended to be instantiated.");
    }

    /**
     * Whether this build reports to the marketing (Appboy) analytics.
     */
    public static boolean isAppboyAnalytics(Context context) {
        return context.getResources().getBoolean(R.bool.mdl__appboy_analytics_enabled);
    }
}
