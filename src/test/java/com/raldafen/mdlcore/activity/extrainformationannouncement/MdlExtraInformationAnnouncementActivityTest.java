/*
 * A Robolectric test that opens the coronavirus information screen over the app's first screen and
 * checks its body text. It then taps the CDC link and expects a view intent for the mediator's
 * CDC_LINK address, and finally taps the see-a-doctor button and expects the screen to finish.
 */
package com.raldafen.mdlcore.activity.extrainformationannouncement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The coronavirus information page: it shows its information, its links open the pages in the
 * browser and "See a doctor now" closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlExtraInformationAnnouncementActivityTest {

    @Test
    public void linkOpensTheBrowserAndSeeADoctorCloses() {
        try (AppHost host = AppHost.start()) {
            Activity tour = host.launchApp();
            Activity information = host.launch(MdlApplicationSupport.getIntentFactory().coronavirusInformation(tour));
            assertTrue(AppHost.visibleTexts(information).contains(information.getString(R.string.mdl_live_coronavirus_information_body)));

            AppDriver.tap(information, R.id.mdl_live_coronavirus_information_cdc_link);
            // getNextStartedActivity takes and removes the next intent recorded as started through
            // the application, which is expected to be the link's view intent.
            Intent browser = shadowOf(host.application()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, browser.getAction());
            assertEquals(MdlExtraInformationAnnouncementMediator.CDC_LINK, String.valueOf(browser.getData()));

            AppDriver.tap(information, R.id.mdl_live_coronavirus_information_button_see_dr_now);
            assertTrue(information.isFinishing());
        }
    }
}
