package com.raldafen.mdlcore.page.passwordvalidation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.activity.resumesession.MdlResumeSessionActivity;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A locked session (the overflow menu's lock, like a session timeout) is resumed with the
 * password: a wrong one is refused, the right one closes the resume screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlPasswordValidationPageTest {

    @Test
    public void aLockedSessionResumesOnlyWithThePassword() {
        try (AppHost host = AppHost.start()) {
            AppDriver.signIn(host);
            MdlApplicationSupport.getAuthenticationCenter().lockScreen();
            Activity resume = host.followStartedActivities();
            assertEquals(MdlResumeSessionActivity.class, resume.getClass());

            AppDriver.type(resume, R.id.password_validation__password_edit_text, "Wrong-password1");
            AppDriver.tapFab(resume);
            assertTrue(AppHost.visibleTexts(resume).contains(resume.getString(R.string.password_validation__incorrect_password)));
            assertFalse(resume.isFinishing());

            AppDriver.type(resume, R.id.password_validation__password_edit_text, AppHost.PATIENT_PASSWORD);
            AppDriver.tapFab(resume);
            assertTrue(resume.isFinishing());
        }
    }
}
