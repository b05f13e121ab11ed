/*
 * Checks the about screen reached from the signed-in home. The test builds the intent with the
 * app's intent factory, launches it through the host, and reads the visible texts for the app name
 * string and a fixed version line.
 */
package com.raldafen.mdlcore.activity.aboutmdlive;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MdlAboutActivityTest {

    @Test
    public void showsTheAppNameAndVersion() {
        // Try-with-resources closes the host when the test ends, whether it passes or fails.
        try (AppHost host = AppHost.start()) {
            // Signing in first gives an active session and a home activity for the intent factory.
            Activity home = AppDriver.signIn(host);
            Activity about = host.launch(MdlApplicationSupport.getIntentFactory().aboutRaldafen(home));

            assertTrue(about instanceof MdlAboutActivity);
            assertTrue(AppHost.visibleTexts(about).contains(about.getString(R.string.app_name)));
            // The version the manifest installs.
            assertTrue(AppHost.visibleTexts(about).toString(), AppHost.visibleTexts(about).contains("Version 5.0.0"));
        }
    }
}
