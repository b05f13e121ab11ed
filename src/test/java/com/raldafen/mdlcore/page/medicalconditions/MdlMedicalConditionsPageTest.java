/*
 * Signs in, opens the pre-existing conditions page and checks that "Asthma" is listed. After
 * MyHealthHost deletes the first card and confirms, the condition must be gone from both the
 * server list and the screen.
 */
package com.raldafen.mdlcore.page.medicalconditions;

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

/** The pre-existing conditions page lists the patient's conditions; one is deleted after the confirmation. */
@RunWith(RobolectricTestRunner.class)
public class MdlMedicalConditionsPageTest {

    @Test
    public void listedEntryIsDeletedAfterConfirming() {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            Activity page = host.launch(MdlApplicationSupport.getIntentFactory().preexistingConditions(home));
            assertTrue(AppHost.visibleTexts(page).contains("Asthma"));

            MyHealthHost.deleteFirstCard(page, R.id.recycler_view_preexisting_conditions);

            // An empty fetched list holds only if the deleted card was the patient's sole
            // condition.
            assertTrue(AppDriver.await(MyHealthHost.patientCenter().getMedicalCondition()).isEmpty());
            assertFalse(AppHost.visibleTexts(page).contains("Asthma"));
        }
    }
}
