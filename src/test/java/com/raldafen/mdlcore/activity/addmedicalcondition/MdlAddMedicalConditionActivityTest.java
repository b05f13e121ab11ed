/*
 * Checks the add-condition screen in two runs, each signing in on its own AppHost, opening the
 * screen for that session and reading the patient's conditions back through the active session
 * afterwards. The first run picks a known condition and expects the screen to finish and the
 * condition to be saved. The second enters a name the search does not offer and expects the save
 * button to stay disabled, the non-matching message to show and the condition count to stay the
 * same.
 */
package com.raldafen.mdlcore.activity.addmedicalcondition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.models.model.MdlPatientMedicalCondition;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Adding a pre-existing condition from the condition search; a name the search does not know is
 * refused.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlAddMedicalConditionActivityTest {

    @Test
    public void addedConditionIsSavedForThePatient() {
        // AppHost is closed by try-with-resources, so each test starts from its own host and
        // nothing carries over to the next test.
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            Activity addCondition = host.launch(MdlApplicationSupport.getIntentFactory().addPreexistingConditions(home));

            // The two strings are the typed text and the suggestion expected to be picked; "Hyper"
            // must lead to "Hypertension" among the search results.
            AppDriver.pick(addCondition, R.id.mdl_add_precondition_condition_field, "Hyper", "Hypertension");
            AppDriver.tapFab(addCondition);

            // The joined visible texts are the failure message, so if the screen stays open the
            // assertion shows what it displayed, such as an error.
            assertTrue(String.join("|", AppHost.visibleTexts(addCondition)), addCondition.isFinishing());
            assertTrue(names(conditions()).contains("Hypertension"));
        }
    }

    @Test
    public void conditionNotInTheSearchResultsIsRefused() {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            Activity addCondition = host.launch(MdlApplicationSupport.getIntentFactory().addPreexistingConditions(home));
            // The count is read before the attempt so the refusal can be checked as an unchanged
            // number of saved conditions.
            int before = conditions().size();

            AppDriver.pick(addCondition, R.id.mdl_add_precondition_condition_field, "zzqq", "zzqq");
            assertFalse(addCondition.findViewById(R.id.fwf__floating_button).isEnabled());

            assertTrue(String.join("|", AppHost.visibleTexts(addCondition)), AppHost.visibleTexts(addCondition).contains(addCondition.getString(R.string.non_matching_conditions_message)));
            assertEquals(before, conditions().size());
        }
    }

    /**
     * Blocks through AppDriver.await until the active session's patient center returns the saved
     * conditions.
     */
    private static List<MdlPatientMedicalCondition> conditions() {
        return AppDriver.await(MdlApplicationSupport.getSessionCenter().getActiveSession().getPatientCenter().getMedicalCondition());
    }

    private static List<String> names(List<MdlPatientMedicalCondition> conditions) {
        List<String> names = new ArrayList<>();
        for (MdlPatientMedicalCondition condition : conditions) {
            // A condition with no name becomes an empty string, so it can never match an expected
            // name.
            names.add(condition.getCondition().or(""));
        }
        return names;
    }
}
