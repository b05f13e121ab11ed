/*
 * Opens the My Health tab after sign-in, taps the medical history menu card and follows the
 * started activity. The result must be an MdlPageActivity that shows the medical history title.
 */
package com.raldafen.mdlcore.page.myhealth;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.activity.pageactivity.MdlPageActivity;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfCardViewButtonWidget;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The My Health tab: its menu opens the health pages. */
@RunWith(RobolectricTestRunner.class)
public class MdlMyHealthPageTest {

    @Test
    public void medicalHistoryButtonOpensMedicalHistory() {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            Activity myHealth = host.launch(MdlApplicationSupport.getIntentFactory().homeMyHealth(home));

            FwfCardViewButtonWidget button = myHealth.findViewById(R.id.menu_button__medical_history);
            // getMCardView returns the widget's inner card view, and that card is the tap target
            // instead of the widget.
            AppDriver.tap(button.getMCardView());
            Activity page = host.followStartedActivities();

            assertTrue(page instanceof MdlPageActivity);
            assertTrue(AppHost.visibleTexts(page).contains(page.getString(R.string.page_title__medical_history)));
        }
    }
}
