package com.raldafen.mdlcore.activity.behavioralhealthassessment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.activity.behavioralhealthassessment.wizard.step.payload.MdlBehavioralHealthAssessmentWizardPayload;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.page.myhealth.MyHealthHost;
import com.raldafen.models.model.MdlBehavioralHealthAssessment;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Taking an assessment: one answer per question, then the server's score is shown; a question
 * cannot be passed without an answer.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlBehavioralHealthAssessmentActivityTest {

    @Test
    public void aQuestionCannotBePassedWithoutAnAnswer() {
        try (AppHost host = AppHost.start()) {
            Activity assessment = open(host);

            assertFalse(assessment.findViewById(R.id.fwf__floating_button).isEnabled());
        }
    }

    @Test
    public void answeringEveryQuestionShowsTheServersResult() {
        try (AppHost host = AppHost.start()) {
            Activity assessment = open(host);

            answer(assessment);
            // Back to question 1: it shows again with its answer kept, and Next goes on from it.
            assessment.onBackPressed();
            AppHost.settle();
            assertTrue(AppHost.visibleTexts(assessment).contains("Little interest or pleasure in doing things"));
            assertTrue(((RadioButton) options(assessment).getChildAt(0)).isChecked());
            MyHealthHost.tapShownFab(assessment);
            answer(assessment);

            assertTrue(AppHost.visibleTexts(assessment).toString(),
                    AppHost.visibleTexts(assessment).contains("Depression screening negative"));
            // No step reported an error on the way (a question's answer was read with none chosen).
            for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
                assertNull(item.tag + ": " + item.msg, item.throwable);
            }
        }
    }

    private static RadioGroup options(Activity assessment) {
        return assessment.findViewById(R.id.behavioral_health_assessment_options);
    }

    /** Picks the first option of the question shown and taps Next. */
    private static void answer(Activity assessment) {
        AppDriver.tap(options(assessment).getChildAt(0));
        MyHealthHost.tapShownFab(assessment);
    }

    private static Activity open(AppHost host) {
        Activity home = AppDriver.signIn(host);
        ShadowLog.clear();
        MdlBehavioralHealthAssessment phq2 = AppDriver.await(MdlApplicationSupport.getSessionCenter().getActiveSession()
                .getBehavioralHealthAssessmentCenter().getBehavioralHealthAssessment("phq2"));
        return host.launch(MdlApplicationSupport.getIntentFactory().behavioralHealthAssessmentTestActivity(home,
                MdlBehavioralHealthAssessmentWizardPayload.builder().behavioralHealthAssessmentTest(phq2).build()));
    }
}
