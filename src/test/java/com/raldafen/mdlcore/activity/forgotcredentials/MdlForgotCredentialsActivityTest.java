/*
 * Robolectric tests for the forgot-password and forgot-username screen reached from sign-in. Each
 * test opens sign-in, taps a forgot link, follows to the started screen and submits an address
 * with the floating button. The outcome is read from the texts of the shown dialogs, which are
 * joined with | in failure messages.
 */
package com.raldafen.mdlcore.activity.forgotcredentials;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * "Forgot password" and "forgot username" from the sign-in screen: the request goes to the server
 * for the entered address and the user is told where the e-mail went; an empty address is refused and
 * an unknown one is told so.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlForgotCredentialsActivityTest {

    @Test
    public void forgotPasswordSendsResetInstructionsToTheEnteredAddress() {
        try (AppHost host = AppHost.start()) {
            Activity signIn = AppDriver.openSignIn(host);
            // The e-mail username typed on sign-in is carried into the form.
            AppDriver.type(signIn, R.id.username_widget, AppHost.PATIENT_USERNAME);
            AppDriver.tap(signIn, R.id.forgot_password);
            Activity forgot = host.followStartedActivities();
            assertTrue(forgot instanceof MdlForgotCredentialsActivity);

            // Submitted without typing, so the dialog checks below show that the carried address
            // reached the server.
            AppDriver.tapFab(forgot);

            assertTrue(String.join("|", AppDriver.dialogTexts()), AppDriver.dialogTexts().contains(forgot.getString(R.string.forgot_credentials_sent_title)));
            // The sent dialog names the address the mail went to.
            assertTrue(String.join("|", AppDriver.dialogTexts()).contains(AppHost.PATIENT_USERNAME));
        }
    }

    @Test
    public void forgotUsernameSendsTheUsernameToTheEnteredAddress() {
        try (AppHost host = AppHost.start()) {
            Activity signIn = AppDriver.openSignIn(host);
            AppDriver.tap(signIn, R.id.forgot_username);
            Activity forgot = host.followStartedActivities();

            // No username was typed on sign-in, so the address is entered in the form itself.
            AppDriver.type(forgot, R.id.activity__forgot_credentials__email, AppHost.PATIENT_USERNAME);
            AppDriver.tapFab(forgot);

            assertTrue(String.join("|", AppDriver.dialogTexts()), AppDriver.dialogTexts().contains(forgot.getString(R.string.forgot_credentials_sent_title)));
            assertTrue(String.join("|", AppDriver.dialogTexts()).contains(AppHost.PATIENT_USERNAME));
        }
    }

    @Test
    public void emptyOrUnknownAddressShowsItsError() {
        try (AppHost host = AppHost.start()) {
            Activity signIn = AppDriver.openSignIn(host);
            AppDriver.tap(signIn, R.id.forgot_username);
            Activity forgot = host.followStartedActivities();

            // The address is typed and then cleared, so the empty address reaches the field as an
            // edit.
            AppDriver.type(forgot, R.id.activity__forgot_credentials__email, "n");
            AppDriver.type(forgot, R.id.activity__forgot_credentials__email, "");

            assertFalse(forgot.findViewById(R.id.fwf__floating_button).isEnabled());
            assertTrue(AppHost.visibleTexts(forgot).toString(), AppHost.visibleTexts(forgot).contains(forgot.getString(R.string.forgot_credentials_email_required)));

            // A well-formed address the server does not know enables submit, and the server's
            // refusal then shows in a dialog.
            AppDriver.type(forgot, R.id.activity__forgot_credentials__email, "nobody@example.com");
            AppDriver.tapFab(forgot);

            assertTrue(String.join("|", AppDriver.dialogTexts()), AppDriver.dialogTexts().contains("Invalid username or email"));
        }
    }
}
