/*
 * Opens account preferences after sign-in through open. The language test taps the language button
 * and expects a dialog listing Spanish among its texts. It presses the positive button and checks
 * that the started intent is the system locale settings action. The about test taps the about
 * button and follows the started activity to the About screen.
 */
package com.raldafen.mdlcore.page.accountpreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.activity.aboutmdlive.MdlAboutActivity;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Preferences: the language dialog lists the supported languages and leads to the device's
 * language settings; About opens the About screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlAccountPreferencesPageTest {

    @Test
    public void preferredLanguageListsLanguagesThenOpensDeviceSettings() {
        try (AppHost host = AppHost.start()) {
            Activity preferences = open(host);

            AppDriver.tap(preferences, R.id.btn_preferred_language);
            // Language names are matched in upper case within longer dialog texts.
            assertTrue(AppDriver.dialogTexts().toString(), AppDriver.dialogTexts().stream().anyMatch(t -> t.contains("SPANISH")));
            // The positive button is what leads on to the device settings.
            AppDriver.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));

            Intent started = shadowOf(host.application()).getNextStartedActivity();
            // Only the intent's action is compared; the settings screen itself is never opened in
            // the test.
            assertEquals(Settings.ACTION_LOCALE_SETTINGS, started.getAction());
        }
    }

    @Test
    public void aboutOpensTheAboutScreen() {
        try (AppHost host = AppHost.start()) {
            Activity preferences = open(host);

            AppDriver.tap(preferences, R.id.btn_about_raldafen);

            // The activity reached from the tap must be the About screen.
            assertTrue(host.followStartedActivities() instanceof MdlAboutActivity);
        }
    }

    private static Activity open(AppHost host) {
        Activity home = AppDriver.signIn(host);
        // myAccountPreferences opens the screen straight from the signed-in home.
        return host.launch(MdlApplicationSupport.getIntentFactory().myAccountPreferences(home));
    }
}
