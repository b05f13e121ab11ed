/*
 * Checks the allergies page against the seeded data. After sign-in the page must show the seeded
 * allergy, and the MyHealthHost helper deletes the first card of its list. The test then asks the
 * patient center directly and reads the screen again, so both the stored list and the view must
 * lose the entry.
 */
package com.raldafen.mdlcore.page.allergies;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.page.myhealth.MyHealthHost;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The allergies page lists the patient's allergies; one is deleted after the confirmation. */
@RunWith(RobolectricTestRunner.class)
public class MdlAllergiesPageTest {

    @Test
    public void listedEntryIsDeletedAfterConfirming() {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            Activity page = host.launch(MdlApplicationSupport.getIntentFactory().allergies(home));
            assertTrue(AppHost.visibleTexts(page).contains("Penicillin"));

            // The delete goes through the page's own card and its confirmation.
            MyHealthHost.deleteFirstCard(page, R.id.allergies_recycler_view);

            // An empty list from the patient center shows the delete was stored, not only hidden;
            // this expects the seed to hold just this one allergy.
            assertTrue(AppDriver.await(MyHealthHost.patientCenter().getAllergies()).isEmpty());
            assertFalse(AppHost.visibleTexts(page).contains("Penicillin"));
        }
    }
}
