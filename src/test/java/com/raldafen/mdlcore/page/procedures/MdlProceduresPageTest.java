/*
 * The test signs in, launches the procedures page and checks that the seeded procedure is visible.
 * It deletes the first card of the procedure list through MyHealthHost, then checks both the
 * stored procedures and the screen.
 */
package com.raldafen.mdlcore.page.procedures;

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

/** The procedures page lists the patient's procedures; one is deleted after the confirmation. */
@RunWith(RobolectricTestRunner.class)
public class MdlProceduresPageTest {

    @Test
    public void listedEntryIsDeletedAfterConfirming() {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            Activity page = host.launch(MdlApplicationSupport.getIntentFactory().procedures(home));
            assertTrue(AppHost.visibleTexts(page).contains("Appendectomy"));

            // deleteFirstCard opens the first card's menu, runs Delete and confirms the dialog, so
            // the delete goes through the same confirmation a user sees.
            MyHealthHost.deleteFirstCard(page, R.id.procedure_list);

            // The awaited list must be empty, so the first card held the only stored procedure.
            // The visible-text check after it shows that the list was redrawn.
            assertTrue(AppDriver.await(MyHealthHost.patientCenter().getProcedures()).isEmpty());
            assertFalse(AppHost.visibleTexts(page).contains("Appendectomy"));
        }
    }
}
