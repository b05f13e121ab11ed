/*
 * Checks the password-change wizard against the server. open signs in and launches the wizard,
 * fill types the current password and the same new password into both new fields, and a tap on the
 * floating button submits. Success means the screen finishes and the authentication center
 * verifies the new password for the seeded user. A refusal keeps the screen open and shows a
 * message.
 */
package com.raldafen.mdlcore.activity.passwordchange;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Changing the password: the server then accepts the new one; a new password equal to the current
 * one is refused with its message, and a weak one with the server's, the screen staying usable.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlPasswordChangeActivityTest {

    @Test
    public void newPasswordIsSavedAndTheScreenCloses() {
        try (AppHost host = AppHost.start()) {
            Activity change = open(host);

            fill(change, AppHost.PATIENT_PASSWORD, "Newpass2!");
            AppDriver.tapFab(change);

            assertTrue(change.isFinishing());
            // verifyPassword is awaited as a single, so the assertion reads the server's answer
            // for the new password, not local state.
            assertTrue(AppDriver.await(MdlApplicationSupport.getAuthenticationCenter()
                    .verifyPassword(AppHost.PATIENT_USERNAME, "Newpass2!", false).toSingle()));
        }
    }

    @Test
    public void newPasswordEqualToTheCurrentOneIsRefused() {
        try (AppHost host = AppHost.start()) {
            Activity change = open(host);

            // The new password equals the current one, which the screen refuses with its own
            // message.
            fill(change, AppHost.PATIENT_PASSWORD, AppHost.PATIENT_PASSWORD);
            AppDriver.tapFab(change);

            assertFalse(change.isFinishing());
            assertTrue(AppHost.visibleTexts(change).contains(change.getString(R.string.new_password_should_be_different_error)));
        }
    }

    @Test
    public void weakPasswordShowsTheServersMessageThenAGoodOneIsSaved() {
        try (AppHost host = AppHost.start()) {
            Activity change = open(host);

            // Eight lowercase letters and no digit, which the server answers with its
            // letter-and-number message.
            fill(change, AppHost.PATIENT_PASSWORD, "weakpass");
            AppDriver.tapFab(change);

            assertFalse(change.isFinishing());
            assertTrue(AppHost.visibleTexts(change).toString(),
                    AppHost.visibleTexts(change).contains("Password must include at least one letter and one number"));

            // The same screen takes a second attempt, showing an error leaves it usable.
            fill(change, AppHost.PATIENT_PASSWORD, "Newpass2!");
            AppDriver.tapFab(change);

            assertTrue(change.isFinishing());
            assertTrue(AppDriver.await(MdlApplicationSupport.getAuthenticationCenter()
                    .verifyPassword(AppHost.PATIENT_USERNAME, "Newpass2!", false).toSingle()));
        }
    }

    private static Activity open(AppHost host) {
        Activity home = AppDriver.signIn(host);
        return host.launch(MdlApplicationSupport.getIntentFactory().passwordChangeWizard(home));
    }

    private static void fill(Activity change, String current, String newPassword) {
        AppDriver.type(change, R.id.current_password_widget, current);
        // Both new fields get the same value, so a mismatch between them is never what these tests
        // check.
        AppDriver.type(change, R.id.new_pass_widget, newPassword);
        AppDriver.type(change, R.id.new_pass_confirmation_widget, newPassword);
    }
}
