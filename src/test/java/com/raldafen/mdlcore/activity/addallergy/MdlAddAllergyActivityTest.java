/*
 * Opens the allergy screen with 0 and an empty list, and drives it through AppDriver. pick() types
 * a prefix, runs two seconds of main-looper time for the debounced search, then types the full
 * suggestion. The first test expects the screen to finish and the patient's allergies to include
 * the new name. The second expects a disabled floating button and the non-matching message. It
 * also compares the allergy count read before input with a new read at the end.
 */
package com.raldafen.mdlcore.activity.addallergy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.models.model.MdlPatientAllergy;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

/**
 * Adding an allergy from the allergy search: the allergy is saved for the patient; a name that is
 * not among the search results is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlAddAllergyActivityTest {

    @Test
    public void addedAllergyIsSavedForThePatient() {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            Activity addAllergy = host.launch(MdlApplicationSupport.getIntentFactory()
                    .addOrEditAllergy(home, 0, Collections.emptyList()));

            // The prefix has to bring back a search result before "Latex" is typed, or the name
            // counts as not matching.
            AppDriver.pick(addAllergy, R.id.allergy_field, "Lat", "Latex");
            AppDriver.type(addAllergy, R.id.reaction_field, "Rash");
            AppDriver.tapFab(addAllergy);

            assertTrue(addAllergy.isFinishing());
            // The allergies are read back through the patient center, so the check covers what was
            // saved, not what the screen shows.
            assertTrue(names(AppDriver.await(MdlApplicationSupport.getSessionCenter().getActiveSession()
                    .getPatientCenter().getAllergies())).contains("Latex"));
        }
    }

    @Test
    public void allergyNotInTheSearchResultsIsRefused() {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            Activity addAllergy = host.launch(MdlApplicationSupport.getIntentFactory()
                    .addOrEditAllergy(home, 0, Collections.emptyList()));
            // Read before any input so the closing comparison proves nothing was saved. For
            // example, 3 before must still be 3 after.
            int before = AppDriver.await(MdlApplicationSupport.getSessionCenter().getActiveSession()
                    .getPatientCenter().getAllergies()).size();

            AppDriver.pick(addAllergy, R.id.allergy_field, "zzqq", "zzqq");
            AppDriver.type(addAllergy, R.id.reaction_field, "Rash");
            // The button is only checked, not tapped, because AppDriver.tap fails the test on any
            // disabled control.
            assertFalse(addAllergy.findViewById(R.id.fwf__floating_button).isEnabled());

            assertTrue(String.join("|", AppHost.visibleTexts(addAllergy)), AppHost.visibleTexts(addAllergy).contains(addAllergy.getString(R.string.non_matching_allergies_message)));
            assertEquals(before, AppDriver.await(MdlApplicationSupport.getSessionCenter().getActiveSession()
                    .getPatientCenter().getAllergies()).size());
        }
    }

    /**
     * Maps each allergy to its name, an absent name becoming an empty string, so contains can
     * match plain text.
     */
    private static List<String> names(List<MdlPatientAllergy> allergies) {
        List<String> names = new java.util.ArrayList<>();
        for (MdlPatientAllergy allergy : allergies) {
            names.add(allergy.getName().or(""));
        }
        return names;
    }
}
