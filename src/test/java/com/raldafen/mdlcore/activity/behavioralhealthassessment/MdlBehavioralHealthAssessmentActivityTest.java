package com.raldafen.mdlcore.activity.behavioralhealthassessment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.Act1Host;
import com.raldafen.mdlcore.activity.behavioralhealthassessment.wizard.step.payload.MdlBehavioralHealthAssessmentWizardPayload;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.page.myhealth.MyHealthHost;
import com.raldafen.models.model.MdlBehavioralHealthAssessment;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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

            for (int question = 0; question < 2; question++) {
                RadioGroup options = assessment.findViewById(R.id.behavioral_health_assessment_options);
                ((RadioButton) options.getChildAt(0)).performClick();
                AppHost.settle();
                MyHealthHost.tapShownFab(assessment);
            }

            assertTrue(AppHost.visibleTexts(assessment).toString(),
                    AppHost.visibleTexts(assessment).contains("Depression screening negative"));
        }
    }

    private static Activity open(AppHost host) {
        Activity home = Act1Host.signIn(host);
        MdlBehavioralHealthAssessment phq2 = Act1Host.await(MdlApplicationSupport.getSessionCenter().getActiveSession()
                .getBehavioralHealthAssessmentCenter().getBehavioralHealthAssessment("phq2"));
        return host.launch(MdlApplicationSupport.getIntentFactory().behavioralHealthAssessmentTestActivity(home,
                MdlBehavioralHealthAssessmentWizardPayload.builder().behavioralHealthAssessmentTest(phq2).build()));
    }
}
