/*
 * Opens the call-support dialog with a title, a message and a number. It checks that the message
 * is visible, and that tapping the save button starts an activity whose data is a tel URI ending
 * in that number.
 */
package com.raldafen.mdlcore.activity.callsupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The call-support dialog shows the title and message it was opened with and dials the number.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlCallSupportActivityTest {

    @Test
    public void showsTheMessageAndDialsTheNumber() {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            // The last argument is the number the dial intent must carry.
            Activity callSupport = host.launch(MdlApplicationSupport.getIntentFactory()
                    .callSupportDialog(home, "Need help?", "Call us any time.", "8005550100"));

            assertTrue(AppHost.visibleTexts(callSupport).contains("Call us any time."));
            AppDriver.tapFab(callSupport);

            // Robolectric records started activities instead of running them, so the dial intent
            // is read back from the application shadow.
            Intent dial = shadowOf(host.application()).getNextStartedActivity();
            assertEquals("tel", dial.getData().getScheme());
            // Non-digits are stripped and the check uses endsWith, so separators or a prefix in
            // the formatted number do not fail the test.
            assertTrue(dial.getData().getSchemeSpecificPart().replaceAll("\\D", "").endsWith("8005550100"));
        }
    }
}
