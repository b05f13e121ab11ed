/*
 * Robolectric tests that drive the family-history page inside a signed-in app host. Each test
 * opens the page through open, types a condition, taps add, and then reads back what the patient
 * center stored rather than trusting the screen. The first test checks that two accepted
 * conditions are saved in entry order, with the relationship chosen on the first card's spinner.
 * The second checks that "Glaucoma!" brings up the letters-and-numbers refusal and stores nothing.
 * Each AppHost is closed by try-with-resources when its test ends.
 */
package com.raldafen.mdlcore.page.familyhistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfSpinnerWidget;
import com.raldafen.mdlcore.page.myhealth.MyHealthHost;
import com.raldafen.models.enumz.MdlFamilyHealthConditionRelationship;
import com.raldafen.models.model.MdlPatientFamilyHealthConditionHistory;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Family history: a condition typed in is added to the list and saved with the relative chosen for it;
 * one with special characters is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlFamilyHistoryPageTest {

    @Test
    @SuppressWarnings("unchecked")
    public void conditionsAreSavedWithTheChosenRelationship() {
        try (AppHost host = AppHost.start()) {
            Activity page = open(host);
            String refusal = page.getString(R.string.mdl__only_letters_and_numbers_allowed);
            // The refusal is looked up from resources. Checking that it is absent before any input
            // means its absence at the later check really shows that "Migraine" was accepted.
            assertFalse(AppHost.visibleTexts(page).contains(refusal));

            AppDriver.type(page, R.id.newConditionTextField, "Glaucoma");
            AppDriver.tap(page, R.id.addNewConditionButton);
            assertTrue(AppHost.visibleTexts(page).contains("Glaucoma"));
            // The relationship spinner on the first laid-out card (child 0, the "Glaucoma" row) is
            // set to SIBLING. The generic cast is unchecked, hence the suppression on the method.
            RecyclerView list = page.findViewById(R.id.recycler_view_family_condition_history);
            ((FwfSpinnerWidget<MdlFamilyHealthConditionRelationship>) list.getChildAt(0).findViewById(R.id.spinner_widget_relationship))
                    .setSelection(MdlFamilyHealthConditionRelationship.SIBLING);
            // Settling lets the spinner change be processed before the second condition is
            // entered.
            AppHost.settle();
            AppDriver.type(page, R.id.newConditionTextField, "Migraine");
            AppDriver.tap(page, R.id.addNewConditionButton);
            assertFalse(AppHost.visibleTexts(page).contains(refusal));
            MyHealthHost.tapShownFab(page);

            // await blocks on the patient center's asynchronous result, so the two entries saved
            // by the FAB are read back in entry order: "Glaucoma" at index 0, "Migraine" at 1.
            List<MdlPatientFamilyHealthConditionHistory> saved = AppDriver.await(MyHealthHost.patientCenter().getFamilyHealthConditionHistory());
            assertEquals(2, saved.size());
            assertEquals("Glaucoma", saved.get(0).getCondition().orNull());
            assertEquals(MdlFamilyHealthConditionRelationship.SIBLING, saved.get(0).getRelationship().orNull());
            assertEquals("Migraine", saved.get(1).getCondition().orNull());
        }
    }

    @Test
    public void conditionWithSpecialCharactersIsRefused() {
        try (AppHost host = AppHost.start()) {
            Activity page = open(host);

            AppDriver.type(page, R.id.newConditionTextField, "Glaucoma!");
            AppDriver.tap(page, R.id.addNewConditionButton);

            assertTrue(AppHost.visibleTexts(page).contains(page.getString(R.string.mdl__only_letters_and_numbers_allowed)));
            // An empty stored history shows the refused input never reached the patient center.
            assertTrue(AppDriver.await(MyHealthHost.patientCenter().getFamilyHealthConditionHistory()).isEmpty());
        }
    }

    /**
     * Signs in first, because the family-history intent is built from the home activity that
     * signIn returns.
     */
    private static Activity open(AppHost host) {
        Activity home = AppDriver.signIn(host);
        return host.launch(MdlApplicationSupport.getIntentFactory().medicalHistoryFamilyHistory(home));
    }
}
