/*
 * Checks the two-step change of security questions: the current password is checked first, and the
 * new answers are then saved to the server. open signs in and launches the wizard. The round
 * button moves through each step. answers reads the saved answers back from the server through the
 * active session, so the check goes past what the screen shows.
 */
package com.raldafen.mdlcore.activity.securityquestionschange;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.models.model.MdlSecurityAnswer;
import com.raldafen.models.model.MdlSecurityQuestionInfo;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Changing the security questions: the current password first, then the new answers, which the
 * server then holds; a wrong current password is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlSecurityQuestionsChangeActivityTest {

    @Test
    public void newAnswersAreSavedAfterThePasswordCheck() {
        try (AppHost host = AppHost.start()) {
            Activity change = open(host);
            // The real patient password, so the check passes and the answer step appears.
            AppDriver.type(change, R.id.passwordWidget, AppHost.PATIENT_PASSWORD);
            // The first tap sends the password. The answer fields exist only after it succeeds.
            AppDriver.tapFab(change);

            ((EditText) change.findViewById(R.id.security_questions_first_answer)).setText("Max");
            ((EditText) change.findViewById(R.id.security_questions_second_answer)).setText("Boston");
            // The second tap submits the answers and should close the wizard.
            AppDriver.tapFab(change);

            assertTrue(change.isFinishing());
            // Only the first answer is checked, against the server's copy.
            assertTrue(answers().contains("Max"));
        }
    }

    @Test
    public void wrongCurrentPasswordIsRefused() {
        try (AppHost host = AppHost.start()) {
            Activity change = open(host);
            AppDriver.type(change, R.id.passwordWidget, "Wrong-password1");
            // With a wrong password the wizard must stay on the first step.
            AppDriver.tapFab(change);

            assertTrue(AppHost.visibleTexts(change).contains(change.getString(R.string.invalidCurrentPassword)));
            // A null answer field shows the answer step was never shown.
            assertNull(change.findViewById(R.id.security_questions_first_answer));
        }
    }

    private static Activity open(AppHost host) {
        Activity home = AppDriver.signIn(host);
        return host.launch(MdlApplicationSupport.getIntentFactory().securityQuestionsChangeWizard(home));
    }

    private static List<String> answers() {
        // Awaits the session's security questions from the server.
        MdlSecurityQuestionInfo info = AppDriver.await(MdlApplicationSupport.getSessionCenter().getActiveSession()
                .getPatientCenter().getSecurityQuestions());
        List<String> answers = new ArrayList<>();
        // A missing answer list is treated as empty, and a missing answer text as "", so the loop
        // never fails on absent values.
        for (MdlSecurityAnswer answer : info.getSecurityAnswers().or(new ArrayList<>())) {
            answers.add(answer.getAnswer().or(""));
        }
        return answers;
    }
}
