/*
 * Opens the learn-more screen for one provider type after signing in and checks its three-page
 * wizard. It checks the page count and the first page's title, then that jumping to the last page
 * updates both the visible text and the progress indicator.
 */
package com.raldafen.mdlcore.activity.learnmore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * "Learn more" about a provider type: the screen pages through before scheduling, our specialists
 * and scheduling appointments.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlLearnMoreActivityTest {

    @Test
    public void showsTheProviderTypeItExplains() {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            Activity learnMore = host.launch(MdlApplicationSupport.getIntentFactory()
                    .learnMoreActivity(home, "Virtual Primary Care"));

            ViewPager pager = learnMore.findViewById(R.id.wizard);
            // There are three pages, so index 2 below is the last one.
            assertEquals(3, pager.getAdapter().getCount());
            assertTrue(AppHost.visibleTexts(learnMore).contains(learnMore.getString(R.string.learn_more__before_scheduling)));

            // false skips the smooth scroll so the page switches at once, and settle lets the
            // texts and progress bar follow.
            pager.setCurrentItem(2, false);
            AppHost.settle();
            assertTrue(AppHost.visibleTexts(learnMore).contains(learnMore.getString(R.string.learn_more__scheduling_appointments)));
            // After the jump, child 2 of the progress bar must be the selected one.
            assertTrue(((ViewGroup) learnMore.findViewById(R.id.wizard_progress_bar_widget)).getChildAt(2).isSelected());
        }
    }
}
