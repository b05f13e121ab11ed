/*
 * The test signs in, switches the active session to another profile and launches the pediatric
 * history page. It checks that each of four question strings is visible, answers every card's
 * radio group and taps the floating button that is shown. It then checks that the page is
 * finishing and reads the stored smoking exposure answer through the patient center.
 */
package com.raldafen.mdlcore.page.pediatrichistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.page.myhealth.MyHealthHost;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Pediatric history of a dependent child: the cards ask their questions; the answers are saved and the page closes. */
@RunWith(RobolectricTestRunner.class)
public class MdlPediatricHistoryPageTest {

    @Test
    public void answersAreSaved() {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            // The pediatric history belongs to a child: the signed-in adult switches to dependent Sam.
            MdlApplicationSupport.getSessionCenter().switchActiveSessionTo(1002);
            // The page is launched after the switch, so it opens for the switched-to session.
            Activity page = host.launch(MdlApplicationSupport.getIntentFactory().myHealthPediatricHistory(home));
            for (int question : new int[] {R.string.mdl__medical_history_question__siblings, R.string.mdl__medical_history_question__smoking_exposure,
                    R.string.mdl__medical_history_question__childcare, R.string.mdl__medical_history_question__immunization}) {
                assertTrue(AppHost.visibleTexts(page).toString(), AppHost.visibleTexts(page).contains(page.getString(question)));
            }

            for (int id : new int[]{R.id.siblings_field, R.id.smoking_exposure_field, R.id.childcare_field, R.id.immunization_field}) {
                // Child 1 of each radio group is taken as the No option; the check at the end
                // expects smoking exposure stored as false.
                AppDriver.tap(((ViewGroup) page.findViewById(id).findViewById(R.id.radioGroup)).getChildAt(1)); // No
            }
            // tapShownFab is used because the window can hold more than one floating button, and
            // only the one on screen belongs to the form.
            MyHealthHost.tapShownFab(page);

            assertTrue(AppHost.visibleTexts(page).toString(), page.isFinishing());
            // orNull turns an absent answer into null, which fails the equality with FALSE instead
            // of throwing.
            assertEquals(Boolean.FALSE, AppDriver.await(MyHealthHost.patientCenter().getPediatricProfile().toSingle()).getSmokingExposure().orNull());
        }
    }
}
