/*
 * Tests the account details form. openDetails signs in, opens the details and taps the edit button
 * to unlock the fields; tapSave presses the save button; patient reads the account back from the
 * active session. The phone test types a number, saves and reads it back. The zip test types a
 * short zip and checks that the save button stays disabled and the stored zip is unchanged.
 */
package com.raldafen.mdlcore.page.accountdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.models.model.MdlPatient;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Account details: Edit unlocks the form and the FAB saves the change on the server, an empty optional
 * phone passing; a zip code of the wrong form is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlAccountDetailsPageTest {

    @Test
    public void editedPhoneNumberIsSaved() {
        try (AppHost host = AppHost.start()) {
            Activity details = openDetails(host);

            // The optional emergency phone stays empty, as the seeded account has none.
            AppDriver.type(details, R.id.phone_number, "4155550199");
            // No phone format error may be shown before saving.
            assertFalse(AppHost.visibleTexts(details).contains(details.getString(R.string.fwf__phone_number_invalid_format)));
            tapSave(details);

            // Non-digits are stripped before comparing, so formatting added to the phone does not
            // matter; an absent phone becomes empty and fails.
            assertEquals("4155550199", patient().getPhone().or("").replaceAll("\\D", ""));
        }
    }

    @Test
    public void malformedZipCodeIsRefused() {
        try (AppHost host = AppHost.start()) {
            Activity details = openDetails(host);

            AppDriver.type(details, R.id.zip_code, "12");
            // The save button is found inside its container because the edit button holds a view
            // with the same inner id.
            assertFalse(details.findViewById(R.id.mdlcore__floatingActionButton).findViewById(R.id.fwf__floating_button).isEnabled());

            assertTrue(AppHost.visibleTexts(details).contains(details.getString(R.string.fwf__zipcode_is_invalid)));
            // The stored zip stays the seeded value, since the refused form was never saved.
            assertEquals("94105", patient().getZip().or(""));
        }
    }

    private static Activity openDetails(AppHost host) {
        Activity home = AppDriver.signIn(host);
        Activity details = host.launch(MdlApplicationSupport.getIntentFactory().myAccountDetails(home));
        // Edit is tapped before returning, so each test starts with the fields unlocked.
        AppDriver.tap(details.findViewById(R.id.edit_button).findViewById(R.id.fwf__floating_button));
        return details;
    }

    private static void tapSave(Activity details) {
        AppDriver.tap(details.findViewById(R.id.mdlcore__floatingActionButton).findViewById(R.id.fwf__floating_button));
    }

    private static MdlPatient patient() {
        // Reads the account detail afresh from the active session, so the values come back from
        // the server after a save.
        return AppDriver.await(MdlApplicationSupport.getSessionCenter().getActiveSession()
                .getAccountCenter().getUpdatedAccountDetail().toSingle());
    }
}
