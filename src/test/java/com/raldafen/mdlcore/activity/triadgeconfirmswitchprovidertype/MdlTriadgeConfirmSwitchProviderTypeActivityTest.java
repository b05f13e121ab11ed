/*
 * Opens the confirmation for switching provider type, using a booking payload for a therapy visit
 * in California. It checks that the medical visit option is named and taps accept. It then checks
 * that a page activity was started and that the confirmation finished.
 */
package com.raldafen.mdlcore.activity.triadgeconfirmswitchprovidertype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.activity.BookingHost;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.models.enumz.fwf.FwfState;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Switching to a general-health visit from triage: accepting continues with the adult medical type
 * (to triage, which the patient's affiliation enables in California) and closes the dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlTriadgeConfirmSwitchProviderTypeActivityTest {

    @Test
    public void acceptingSwitchesToGeneralHealth() {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            Activity confirm = host.launch(MdlApplicationSupport.getIntentFactory()
                    .confirmTriadgeSwitchProviderType(home, BookingHost.payload("Therapy", FwfState.CA)));
            assertTrue(AppHost.visibleTexts(confirm).toString(),
                    AppHost.visibleTexts(confirm).stream().anyMatch(t -> t.contains("Medical Visit")));

            AppDriver.tap(confirm, com.raldafen.mdlcore.R.id.sso_triadge__switch_provider_type__accept_button);

            Intent started = shadowOf(host.application()).getNextStartedActivity();
            // The component class name is compared as a string, so only the kind of activity
            // started is checked, not which page it shows.
            assertEquals("com.raldafen.mdlcore.activity.pageactivity.MdlPageActivity", started.getComponent().getClassName());
            // Accepting also closes the confirmation itself.
            assertTrue(confirm.isFinishing());
        }
    }
}
