/*
 * Checks the add-procedure screen through its procedure spinner. One run selects an entry, saves
 * it and finds "Tonsillectomy" among the patient's procedures. The other selects the spinner's
 * last entry, leaves the other-procedure input empty and expects a disabled save button, the
 * empty-field message and an unchanged procedure count. Both read procedures back through the
 * active session.
 */
package com.raldafen.mdlcore.activity.addprocedure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfSpinnerWidget;
import com.raldafen.models.model.MdlPatientProcedure;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Adding a past procedure picked from the list; "Other" with no name is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlAddProcedureActivityTest {

    @Test
    public void pickedProcedureIsSavedForThePatient() {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            Activity addProcedure = host.launch(MdlApplicationSupport.getIntentFactory().addProcedure(home));

            // The spinner is driven directly rather than through taps, by setting its selection
            // position.
            FwfSpinnerWidget<?> names = addProcedure.findViewById(R.id.procedure_name);
            // Position 1 is the entry this test expects to save as "Tonsillectomy".
            names.setSelection(1);
            // Pending work is settled so the screen reacts to the new selection before the save
            // button is tapped.
            AppHost.settle();
            AppDriver.tapFab(addProcedure);

            assertTrue(String.join("|", AppHost.visibleTexts(addProcedure)), addProcedure.isFinishing());
            assertTrue(names(procedures()).contains("Tonsillectomy"));
        }
    }

    @Test
    public void otherWithoutANameIsRefused() {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            Activity addProcedure = host.launch(MdlApplicationSupport.getIntentFactory().addProcedure(home));
            // Counted before anything is entered, so the final check can prove that nothing was
            // added.
            int before = procedures().size();

            FwfSpinnerWidget<?> names = addProcedure.findViewById(R.id.procedure_name);
            // The last position is used as the "Other" entry; the position comes from the
            // adapter's count, so it follows the list's length.
            names.setSelection(names.getAdapter().getCount() - 1);
            AppHost.settle();
            // Typing an empty string keeps the other-procedure name blank, which is the case that
            // must be refused.
            AppDriver.type(addProcedure, R.id.other_procedure_input, "");
            assertFalse(addProcedure.findViewById(R.id.fwf__floating_button).isEnabled());

            // The empty-procedure message must be among the visible texts; the full list is the
            // failure message.
            assertTrue(String.join("|", AppHost.visibleTexts(addProcedure)), AppHost.visibleTexts(addProcedure).contains(addProcedure.getString(R.string.fwf__empty_procedure_field)));
            assertEquals(before, procedures().size());
        }
    }

    private static List<MdlPatientProcedure> procedures() {
        return AppDriver.await(MdlApplicationSupport.getSessionCenter().getActiveSession().getPatientCenter().getProcedures());
    }

    private static List<String> names(List<MdlPatientProcedure> procedures) {
        List<String> names = new ArrayList<>();
        for (MdlPatientProcedure procedure : procedures) {
            // An unnamed procedure becomes an empty string so it cannot match.
            names.add(procedure.getName().or(""));
        }
        return names;
    }
}
