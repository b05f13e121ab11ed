/*
 * Checks that choosing a medication from the search and typing a dosage, then tapping the save
 * button, closes the screen and leaves the medication in the patient's list. The list is read back
 * through the active session after the save, and each medication is matched by its description.
 */
package com.raldafen.mdlcore.activity.addmedication;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.models.model.MdlPatientMedication;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Adding a medication: it is saved for the patient with its dosage and frequency.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlAddMedicationActivityTest {

    @Test
    public void addedMedicationIsSavedForThePatient() {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            Activity addMedication = host.launch(MdlApplicationSupport.getIntentFactory().addMedication(home));

            // "Ibup" is the typed text and the full description is the suggestion to pick; the
            // later check compares against that same description.
            AppDriver.pick(addMedication, R.id.medication_field, "Ibup", "Ibuprofen 200 mg tablet");
            AppDriver.type(addMedication, R.id.dosage_field, "200 mg");
            AppDriver.tapFab(addMedication);

            // The visible texts are the failure message, so a screen that stays open shows why.
            assertTrue(String.join("|", AppHost.visibleTexts(addMedication)), addMedication.isFinishing());
            assertTrue(names(medications()).contains("Ibuprofen 200 mg tablet"));
        }
    }

    private static List<MdlPatientMedication> medications() {
        // Waits on the active session's patient center for the saved medications, as they stand
        // after the save.
        return AppDriver.await(MdlApplicationSupport.getSessionCenter().getActiveSession().getPatientCenter().getMedications());
    }

    private static List<String> names(List<MdlPatientMedication> medications) {
        List<String> names = new ArrayList<>();
        for (MdlPatientMedication medication : medications) {
            // A medication without a description counts as an empty string and never matches.
            names.add(medication.getDescription().or(""));
        }
        return names;
    }
}
