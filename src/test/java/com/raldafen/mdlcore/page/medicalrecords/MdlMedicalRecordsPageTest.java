/*
 * Signs in, opens the medical records page, and expects the listed document's title among the
 * visible texts.
 */
package com.raldafen.mdlcore.page.medicalrecords;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Medical records: the patient's documents are listed. */
@RunWith(RobolectricTestRunner.class)
public class MdlMedicalRecordsPageTest {

    @Test
    public void documentsAreListed() {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            Activity page = host.launch(MdlApplicationSupport.getIntentFactory().myHealthMedicalRecords(home));

            // The failure message prints every visible text so a missing title can be traced.
            assertTrue(AppHost.visibleTexts(page).toString(), AppHost.visibleTexts(page).contains("Lab results"));
        }
    }
}
