/*
 * Exercises the account security screen inside a Robolectric-hosted app. A signed-in patient opens
 * it through the app's intent factory, and each of its two change buttons is tapped in turn, with
 * the class of the started activity checked after each tap.
 */
package com.raldafen.mdlcore.page.accountsecurity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.activity.passwordchange.MdlPasswordChangeActivity;
import com.raldafen.mdlcore.activity.securityquestionschange.MdlSecurityQuestionsChangeActivity;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Security: with a confirmed e-mail, Change password opens the password screen; Security
 * questions opens their wizard.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlAccountSecurityPageTest {

    @Test
    public void opensPasswordChangeAndSecurityQuestions() {
        // The host is closed by try-with-resources, so it shuts down even when an assertion fails.
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            Activity security = host.launch(MdlApplicationSupport.getIntentFactory().myAccountSecurity(home));

            AppDriver.tap(security, R.id.mChangePasswordButton);
            Activity password = host.followStartedActivities();
            // The message is the activity's string form, so a failure names what was started
            // instead.
            assertTrue(String.valueOf(password), password instanceof MdlPasswordChangeActivity);
            // The password screen is finished before the security screen's second button is
            // tapped.
            password.finish();

            AppDriver.tap(security, R.id.mChangeSecurityQuestionsButton);
            Activity questions = host.followStartedActivities();
            assertTrue(String.valueOf(questions), questions instanceof MdlSecurityQuestionsChangeActivity);
        }
    }
}
