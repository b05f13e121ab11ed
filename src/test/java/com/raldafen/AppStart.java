package com.raldafen;

import android.app.Activity;

import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command: `mvn -B test -Dtest=AppStart`. Starts the API stand-in on 127.0.0.1, stores
 * the API setting, launches SkuApplication + MdlLaunchActivity under Robolectric and prints the
 * screen that shows and its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        try (AppHost host = AppHost.start()) {
            System.out.println("API stand-in: " + host.baseUrl());
            Activity activity = host.launchApp();
            System.out.println("Showing: " + (activity == null ? "(no activity)" : activity.getClass().getName()));
            if (activity != null) {
                for (String text : AppHost.visibleTexts(activity)) {
                    System.out.println("  " + text);
                }
            }
        }
    }
}
