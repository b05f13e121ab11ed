/*
 * Opens the lifestyle page for the signed-in patient, switches on one answer, and submits with the
 * floating button. The page must be finishing afterwards, and the lifestyle read back from the
 * patient center must hold the exercise question with a true status.
 */
package com.raldafen.mdlcore.page.lifestyle;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.LinearLayout;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.page.myhealth.MyHealthHost;
import com.raldafen.models.model.MdlPatientLifestyleAnswerCondition;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Lifestyle: the questions are listed; a switched-on answer is saved and the page closes. */
@RunWith(RobolectricTestRunner.class)
public class MdlLifestylePageTest {

    @Test
    public void switchedOnAnswerIsSaved() {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            Activity page = host.launch(MdlApplicationSupport.getIntentFactory().myHealthLifestyle(home));
            assertTrue(AppHost.visibleTexts(page).contains("Do you exercise regularly?"));

            LinearLayout conditions = page.findViewById(R.id.lifestyle__conditions_container);
            // Index 2 is the third row of the conditions container; the test expects that row to
            // switch on the exercise answer.
            AppDriver.tap(conditions.getChildAt(2));
            MyHealthHost.tapShownFab(page);

            assertTrue(page.isFinishing());
            boolean saved = false;
            // The loop ORs over every saved answer, so one match is enough; a missing name reads
            // as null and a missing status as false, so neither can match.
            for (MdlPatientLifestyleAnswerCondition answer : AppDriver.await(MyHealthHost.patientCenter().getLifestyle().toSingle())
                    .getPatientLifestyleAnswerConditions().get()) {
                saved |= "Do you exercise regularly?".equals(answer.getConditionName().orNull()) && answer.getStatus().or(false);
            }
            assertTrue(saved);
        }
    }
}
