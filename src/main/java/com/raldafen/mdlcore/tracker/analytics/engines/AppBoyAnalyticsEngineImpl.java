/*
 * Forwards analytics calls to the Appboy SDK through one lazily created shared engine. Only screen
 * events and user ids reach the SDK: logEvent with action "Screen" becomes a custom event,
 * setUserId changes the Appboy user, and the other methods do nothing.
 */
package com.raldafen.mdlcore.tracker.analytics.engines;

import android.app.Activity;
import android.app.Application;

import com.appboy.Appboy;
import com.appboy.models.outgoing.AppboyProperties;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEvent;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsUserAttribute;

public class AppBoyAnalyticsEngineImpl implements AnalyticsEngine {

    /**
     * Holds the first engine built; getInstance returns it on every later call.
     */
    private static AnalyticsEngine INSTANCE;

    private final Appboy mAppBoy;

    private static final String SCREEN_KEY = "screen";

    private static final String SCREEN_CATEGORY_KEY = "screen_category";

    private AppBoyAnalyticsEngineImpl(Application application) {
        mAppBoy = Appboy.getInstance(application);
    }

    /**
     * Builds the engine on the first call only; the application passed on later calls is not used.
     */
    public static AnalyticsEngine getInstance(Application application) {
        if (INSTANCE == null)
            INSTANCE = new AppBoyAnalyticsEngineImpl(application);

        return INSTANCE;
    }



    @Override
    public void logEvent(String eventName, String eventCategory, String action) {
        // Any other action is dropped. For example, eventName "Home" with category "Main" logs a
        // custom event named Home_Main_Android carrying screen=Home and screen_category=Main.
        if (action.equals("Screen")) {
            String screenEventTitleBuilder = String.format(
                    "%s_%s_%s", eventName, eventCategory, "Android");
            AppboyProperties prop = new AppboyProperties();
            prop.addProperty(SCREEN_KEY, eventName);
            prop.addProperty(SCREEN_CATEGORY_KEY, eventCategory);
            mAppBoy.logCustomEvent(screenEventTitleBuilder, prop);
        }
    }

    @Override
    public void logScreenInit(Activity activity, String screenName, String category) {
        //Do nothing
    }

    @Override
    public void logEvent(AnalyticsEvent event) {
        //Do nothing
    }

    @Override
    public void setUserId(int value) {
        // Appboy user ids are strings, so the int is converted: 42 becomes "42".
        mAppBoy.changeUser(String.valueOf(value));
    }

    @Override
    public void setAttribute(AnalyticsUserAttribute attribute) {
        //Do nothing
    }
}
