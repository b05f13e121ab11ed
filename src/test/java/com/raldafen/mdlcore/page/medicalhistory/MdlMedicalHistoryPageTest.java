/*
 * Drives the medical history form: open signs in, launches the page and types a weight and a
 * height of 5 feet 10 inches, leaving the caller to submit or inspect. With weight 180 the form is
 * submitted and the weight is read back from the lifestyle measurement. With weight 0 the floating
 * button must be disabled, the greater-than-zero message shown and no weight stored. An untouched
 * page must show none of the three validation messages, the four list titles, and a vitals card
 * without its radio group.
 */
package com.raldafen.mdlcore.page.medicalhistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.page.myhealth.MyHealthHost;
import com.raldafen.models.model.MdlPatientLifestyleCondition;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Medical history: it opens without validation messages, its vitals card without Yes/No; the answers pre-filled from the patient's
 * lists and the typed measurements are saved; a weight of 0 is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlMedicalHistoryPageTest {

    @Test
    public void measurementsAreSavedAndThePageCloses() {
        try (AppHost host = AppHost.start()) {
            Activity page = open(host, "180");

            MyHealthHost.tapShownFab(page);

            assertTrue(page.isFinishing());
            MdlPatientLifestyleCondition lifestyle = AppDriver.await(MyHealthHost.patientCenter().getLifestyle().toSingle());
            // The typed text "180" must come back as the numeric weight, compared as an int.
            assertEquals(180, lifestyle.getPatientLifestyleMeasurement().get().getWeight().get().intValue());
        }
    }

    @Test
    public void opensWithoutValidationMessages() {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            Activity page = host.launch(MdlApplicationSupport.getIntentFactory().myHealthMedicalHistory(home));

            // Each message is checked on its own against the same untouched page, so any one
            // showing before input fails with the visible texts listed.
            for (int message : new int[] {R.string.fwf__weight_field_number_higher_than_zero, R.string.fwf__weight_field_is_required,
                    R.string.fwf__height_is_required}) {
                assertFalse(AppHost.visibleTexts(page).toString(), AppHost.visibleTexts(page).contains(page.getString(message)));
            }
            // The patient's lists show on the cards under their titles.
            for (int title : new int[] {R.string.page_title__medications, R.string.page_title__allergies,
                    R.string.page_title__pre_existing, R.string.page_title__procedures}) {
                assertTrue(AppHost.visibleTexts(page).toString(), AppHost.visibleTexts(page).contains(page.getString(title)));
            }
            // The vitals card shows its title and no Yes/No.
            View vitals = page.findViewById(R.id.mdl_medical_history_vitals_button);
            // isShown is true only when the view and all its ancestors are visible, so the title
            // must show while the radio group must not.
            assertTrue(vitals.findViewById(R.id.categoryTitleTextView).isShown());
            assertFalse(vitals.findViewById(R.id.radioGroup).isShown());
        }
    }

    @Test
    public void zeroWeightIsRefused() {
        try (AppHost host = AppHost.start()) {
            Activity page = open(host, "0");

            // With the button disabled, the test never submits and reads the stored state
            // directly.
            assertFalse(page.findViewById(R.id.fwf__floating_button).isEnabled());
            assertTrue(AppHost.visibleTexts(page).toString(),
                    AppHost.visibleTexts(page).contains(page.getString(R.string.fwf__weight_field_number_higher_than_zero)));
            MdlPatientLifestyleCondition lifestyle = AppDriver.await(MyHealthHost.patientCenter().getLifestyle().toSingle());
            // transform leaves an absent measurement absent and or(false) turns that into false,
            // so the check passes whether there is no measurement or a measurement without a
            // weight.
            assertFalse(lifestyle.getPatientLifestyleMeasurement().transform(m -> m.getWeight().isPresent()).or(false));
        }
    }

    /**
     * Only types the values; submitting is left to the caller, so a test can check the form's
     * state first.
     */
    private static Activity open(AppHost host, String weight) {
        Activity home = AppDriver.signIn(host);
        Activity page = host.launch(MdlApplicationSupport.getIntentFactory().myHealthMedicalHistory(home));
        AppDriver.type(page, R.id.mdl_question_weight, weight);
        AppDriver.type(page, R.id.mdl_medical_history_height_feet_text_field, "5");
        AppDriver.type(page, R.id.mdl_medical_history_height_inches_text_field, "10");
        return page;
    }
}
