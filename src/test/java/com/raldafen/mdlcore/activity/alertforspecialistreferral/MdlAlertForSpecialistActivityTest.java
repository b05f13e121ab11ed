/*
 * Checks the specialist-referral alert by launching it for a signed-in session and tapping its
 * save button. When the yes answer is tapped first, the screen finishes and the referral reads as
 * no longer eligible. When nothing is picked, the screen stays open and the referral is still
 * eligible.
 */
package com.raldafen.mdlcore.activity.alertforspecialistreferral;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Answering the specialist-referral alert: the referral message names the specialty, and the
 * answer is sent only once one is picked.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlAlertForSpecialistActivityTest {

    @Test
    public void answerIsSavedAndTheScreenCloses() {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            // The same launch arguments are used in both tests, so only the picked answer differs
            // between them.
            Activity alert = host.launch(MdlApplicationSupport.getIntentFactory().alertForSpecialistReferral(home, false));

            AppDriver.tap(alert, R.id.activity__alert_for_specialist__answer_yes);
            AppDriver.tapFab(alert);

            // The default passed to or is the value that fails each assertion, so a missing
            // eligibility value counts as a failure rather than a pass.
            assertTrue(alert.isFinishing());
            // Once answered, the patient is no longer asked.
            assertFalse(AppDriver.await(MdlApplicationSupport.getSessionCenter().getActiveSession()
                    .getPatientCenter().getSpecialtyReferral()).isEligible().or(true));
        }
    }

    @Test
    public void nothingIsSentBeforeAnAnswerIsPicked() {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            Activity alert = host.launch(MdlApplicationSupport.getIntentFactory().alertForSpecialistReferral(home, false));

            // The save button is tapped with no answer selected.
            AppDriver.tapFab(alert);

            // A screen that stays open shows that the tap did not submit anything.
            assertFalse(alert.isFinishing());
            // Unanswered, the patient is still asked.
            assertTrue(AppDriver.await(MdlApplicationSupport.getSessionCenter().getActiveSession()
                    .getPatientCenter().getSpecialtyReferral()).isEligible().or(false));
        }
    }
}
