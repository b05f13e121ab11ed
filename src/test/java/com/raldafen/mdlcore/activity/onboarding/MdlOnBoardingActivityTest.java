package com.raldafen.mdlcore.activity.onboarding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.activity.registration.MdlRegistrationPersonalInfoActivity;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The first-run tour: its pages swipe from the first to the last, and "Create account" opens the
 * native registration wizard (its "Sign in" link is covered by StartPathTest).
 */
@RunWith(RobolectricTestRunner.class)
public class MdlOnBoardingActivityTest {

    @Test
    public void tourSwipesToItsLastPageAndCreateAccountOpensRegistration() {
        try (AppHost host = AppHost.start()) {
            Activity tour = host.launchApp();
            assertTrue(String.valueOf(tour), tour instanceof MdlOnBoardingActivity);
            String lastPage = tour.getString(R.string.on_boarding__page_family);
            assertTrue(AppHost.visibleTexts(tour).contains(tour.getString(R.string.on_boarding__page_see_a_doctor)));
            assertFalse(AppHost.visibleTexts(tour).contains(lastPage));

            ((ViewPager) tour.findViewById(R.id.fragment__on_boarding_wizard)).setCurrentItem(2);
            AppHost.settle();
            assertTrue(AppHost.visibleTexts(tour).contains(lastPage));

            AppDriver.tap(tour, R.id.fragment__on_boarding_bottom_register);
            Activity next = host.followStartedActivities();
            assertTrue(String.valueOf(next), next instanceof MdlRegistrationPersonalInfoActivity);
        }
    }
}
