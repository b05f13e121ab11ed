/*
 * Covers deleting medications from the medications page, with server state read back through
 * MyHealthHost's patient center. The first test deletes the single listed medication and expects
 * an empty server list, its name gone and the empty-list message shown. The second makes the first
 * card stale by deleting that medication on the server, lets the on-screen delete of it fail, then
 * deletes the second card through its toolbar menu and expects the server list empty.
 */
package com.raldafen.mdlcore.page.medications;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.page.myhealth.MyHealthHost;
import com.raldafen.models.model.MdlPatientMedication;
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

    @Test
    public void deleteStillWorksAfterAFailedDelete() {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            // Saving a second medication before the page opens gives the list two cards, so one is
            // left to delete after the failure.
            AppDriver.await(MyHealthHost.patientCenter().saveMedication(MdlPatientMedication.builder().description("Metformin").build()));
            Activity page = host.launch(MdlApplicationSupport.getIntentFactory().medications(home));
            assertTrue(AppHost.visibleTexts(page).contains("Metformin"));

            // Lisinopril is removed elsewhere, so deleting its stale card fails and shows an error.
            MdlPatientMedication lisinopril = AppDriver.await(MyHealthHost.patientCenter().getMedications()).get(0);
            AppDriver.await(MyHealthHost.patientCenter().deleteMedication(lisinopril));
            MyHealthHost.deleteFirstCard(page, R.id.recycler_view_medication);
            MyHealthHost.confirm();
            AppHost.settle();

            RecyclerView list = page.findViewById(R.id.recycler_view_medication);
            // getChildAt(1) is the second laid-out row, the added medication's card, whose toolbar
            // menu holds the delete action.
            Toolbar metforminToolbar = list.getChildAt(1).findViewById(R.id.card_view_toolbar);
            // performIdentifierAction runs the delete item as a menu tap would, with no flags.
            metforminToolbar.getMenu().performIdentifierAction(R.id.action__delete, 0);
            AppHost.settle();
            MyHealthHost.confirm();

            // The list is empty only if the delete after the failure reached the server.
            assertTrue(AppDriver.await(MyHealthHost.patientCenter().getMedications()).isEmpty());
        }
    }
}
