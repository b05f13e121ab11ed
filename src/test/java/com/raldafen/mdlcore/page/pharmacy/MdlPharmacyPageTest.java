/*
 * The test signs in and launches the pharmacy page. It checks that the pharmacy's name and its
 * one-line address are visible and that no dialog is up. It then taps the set-pharmacy button and
 * expects the change-pharmacy screen as the next started activity.
 */
package com.raldafen.mdlcore.page.pharmacy;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.activity.pharmacychange.MdlPharmacyChangeActivity;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The pharmacy page shows the patient's pharmacy with its address on its map without an error and opens the change-pharmacy screen. */
@RunWith(RobolectricTestRunner.class)
public class MdlPharmacyPageTest {

    @Test
    public void showsCurrentPharmacyAndOpensChangePharmacy() {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            Activity page = host.launch(MdlApplicationSupport.getIntentFactory().myHealthPharmacy(home));
            assertTrue(AppHost.visibleTexts(page).toString(), AppHost.visibleTexts(page).contains("Market Street Pharmacy"));
            assertTrue(AppHost.visibleTexts(page).toString(), AppHost.visibleTexts(page).contains("200 Market St, San Francisco, CA 94105"));
            // Any dialog shown while the page and its map load fails this check, and the dialog's
            // texts are printed as the message.
            assertTrue(AppDriver.dialogTexts().toString(), AppDriver.dialogTexts().isEmpty());

            AppDriver.tap(page, R.id.set_pharmacy_button);

            // followStartedActivities returns the activity that the tap started, so its type can
            // be checked.
            assertTrue(host.followStartedActivities() instanceof MdlPharmacyChangeActivity);
        }
    }
}
