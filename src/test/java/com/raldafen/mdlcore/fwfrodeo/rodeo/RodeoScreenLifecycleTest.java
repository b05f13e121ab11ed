/*
 * Uses the add medication screen to test the behavior of the screen layers. The back test launches
 * the screen twice from one signed-in home. Untouched, back finishes it; after a dosage is typed,
 * back shows a dialog and only its positive button finishes the screen. The pause test builds the
 * activity with its own controller so it can pause and resume it, tapping cancel in each state.
 */
package com.raldafen.mdlcore.fwfrodeo.rodeo;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.activity.addmedication.MdlAddMedicationActivity;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The Rodeo layers of a real screen (add medication): a screen's subscriptions run only between
 * resume and pause, and back on an edited form asks before leaving while a clean form just leaves.
 */
@RunWith(RobolectricTestRunner.class)
public class RodeoScreenLifecycleTest {

    @Test
    public void backLeavesACleanFormAndAsksBeforeLeavingAnEditedOne() {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            Activity clean = host.launch(MdlApplicationSupport.getIntentFactory().addMedication(home));
            clean.onBackPressed();
            // settle runs pending work so the back handling, and any dialog it raises, completes
            // before the asserts.
            AppHost.settle();
            assertTrue(clean.isFinishing());

            Activity edited = host.launch(MdlApplicationSupport.getIntentFactory().addMedication(home));
            // Typing a dosage is what turns the second launch into an edited form.
            AppDriver.type(edited, R.id.dosage_field, "200 mg");
            edited.onBackPressed();
            AppHost.settle();
            // After an edit, back must not finish on its own; the dialog keeps the screen open
            // until answered.
            assertFalse(edited.isFinishing());
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // The positive button confirms leaving, and only then does the edited screen finish.
            AppDriver.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
            assertTrue(edited.isFinishing());
        }
    }

    @Test
    public void aPausedScreenIgnoresItsButtonsUntilItResumes() {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            // Built with Robolectric's controller instead of host.launch, so the test owns the
            // pause and resume calls.
            ActivityController<MdlAddMedicationActivity> controller = Robolectric.buildActivity(
                    MdlAddMedicationActivity.class, MdlApplicationSupport.getIntentFactory().addMedication(home)).setup();
            AppHost.settle();
            Activity screen = controller.get();

            controller.pause();
            AppDriver.tap(screen, R.id.cancel_button);
            // A cancel tap while paused must leave the screen running.
            assertFalse(screen.isFinishing());

            controller.resume();
            AppDriver.tap(screen, R.id.cancel_button);
            // The same tap after resume finishes the screen, showing the subscription came back.
            assertTrue(screen.isFinishing());
            // The controller's activity is torn down in order at the end, since it was built
            // outside the host.
            controller.pause().stop().destroy();
        }
    }
}
