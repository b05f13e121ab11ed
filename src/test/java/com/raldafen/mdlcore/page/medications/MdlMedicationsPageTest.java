package com.raldafen.mdlcore.page.medications;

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

/** The medications page lists the patient's medications; one is deleted after the confirmation, and the emptied list says there are none. */
@RunWith(RobolectricTestRunner.class)
public class MdlMedicationsPageTest {

    @Test
    public void listedEntryIsDeletedAfterConfirming() {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            Activity page = host.launch(MdlApplicationSupport.getIntentFactory().medications(home));
            assertTrue(AppHost.visibleTexts(page).contains("Lisinopril"));

            MyHealthHost.deleteFirstCard(page, R.id.recycler_view_medication);

            assertTrue(AppDriver.await(MyHealthHost.patientCenter().getMedications()).isEmpty());
            assertFalse(AppHost.visibleTexts(page).contains("Lisinopril"));
            assertTrue(AppHost.visibleTexts(page).toString(), AppHost.visibleTexts(page).contains(page.getString(R.string.medications__empty)));
        }
    }
}
