package com.raldafen.mdlcore.activity.forgotcredentials;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.Act1Host;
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
            Activity signIn = Act1Host.openSignIn(host);
            // The e-mail username typed on sign-in is carried into the form.
            Act1Host.type(signIn, R.id.username_widget, AppHost.PATIENT_USERNAME);
            Act1Host.tap(signIn, R.id.forgot_password);
            Activity forgot = host.followStartedActivities();
            assertTrue(forgot instanceof MdlForgotCredentialsActivity);

            Act1Host.tapFab(forgot);

            assertTrue(String.join("|", Act1Host.dialogTexts()), Act1Host.dialogTexts().contains(forgot.getString(R.string.forgot_credentials_sent_title)));
            assertTrue(String.join("|", Act1Host.dialogTexts()).contains(AppHost.PATIENT_USERNAME));
        }
    }

    @Test
    public void forgotUsernameSendsTheUsernameToTheEnteredAddress() {
        try (AppHost host = AppHost.start()) {
            Activity signIn = Act1Host.openSignIn(host);
            Act1Host.tap(signIn, R.id.forgot_username);
            Activity forgot = host.followStartedActivities();

            Act1Host.type(forgot, R.id.activity__forgot_credentials__email, AppHost.PATIENT_USERNAME);
            Act1Host.tapFab(forgot);

            assertTrue(String.join("|", Act1Host.dialogTexts()), Act1Host.dialogTexts().contains(forgot.getString(R.string.forgot_credentials_sent_title)));
            assertTrue(String.join("|", Act1Host.dialogTexts()).contains(AppHost.PATIENT_USERNAME));
        }
    }

    @Test
    public void emptyOrUnknownAddressShowsItsError() {
        try (AppHost host = AppHost.start()) {
            Activity signIn = Act1Host.openSignIn(host);
            Act1Host.tap(signIn, R.id.forgot_username);
            Activity forgot = host.followStartedActivities();

            Act1Host.type(forgot, R.id.activity__forgot_credentials__email, "");
            Act1Host.tapFab(forgot);

            assertTrue(AppHost.visibleTexts(forgot).contains(forgot.getString(R.string.forgot_credentials_email_required)));
            assertFalse(Act1Host.dialogTexts().contains(forgot.getString(R.string.forgot_credentials_sent_title)));

            Act1Host.type(forgot, R.id.activity__forgot_credentials__email, "nobody@example.com");
            Act1Host.tapFab(forgot);

            assertTrue(String.join("|", Act1Host.dialogTexts()), Act1Host.dialogTexts().contains("Invalid username or email"));
        }
    }
}
