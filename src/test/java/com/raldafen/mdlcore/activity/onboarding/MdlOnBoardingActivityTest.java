package com.raldafen.mdlcore.activity.onboarding;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.registration.MdlRegistrationPersonalInfoActivity;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The first-run tour: its "Create account" button opens the native registration wizard (its
 * "Sign in" link is covered by StartPathTest).
 */
@RunWith(RobolectricTestRunner.class)
public class MdlOnBoardingActivityTest {

    @Test
    public void createAccountOpensRegistration() {
        try (AppHost host = AppHost.start()) {
            Activity tour = host.launchApp();
            assertTrue(String.valueOf(tour), tour instanceof MdlOnBoardingActivity);

            tour.findViewById(R.id.fragment__on_boarding_bottom_register).performClick();
            Activity next = host.followStartedActivities();
            assertTrue(String.valueOf(next), next instanceof MdlRegistrationPersonalInfoActivity);
            assertTrue(next.findViewById(R.id.registration_first_name) != null);
        }
    }
}
