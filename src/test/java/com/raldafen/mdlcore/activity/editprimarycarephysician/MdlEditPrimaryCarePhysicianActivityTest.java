/*
 * Robolectric tests that drive the primary care physician editor from sign-in to save. Each test
 * opens an AppHost in try-with-resources, so it is closed when the test ends, and calls fill,
 * which signs in, launches the editor and types a full physician whose city is the only thing that
 * varies. The save test taps the floating button, dismisses the confirmation, runs the main looper
 * and reads the stored physician back from the patient center. The refusal test checks that the
 * button is disabled, the city message shows and nothing is stored.
 */
package com.raldafen.mdlcore.activity.editprimarycarephysician;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.activity.BookingHost;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfStateWidget;
import com.raldafen.mdlcore.page.myhealth.MyHealthHost;
import com.raldafen.models.enumz.fwf.FwfState;
import com.raldafen.models.model.MdlPatientPrimaryCarePhysician;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Adding a primary care physician by hand; a city with digits is refused. */
@RunWith(RobolectricTestRunner.class)
public class MdlEditPrimaryCarePhysicianActivityTest {

    @Test
    public void physicianTypedInIsSaved() {
        try (AppHost host = AppHost.start()) {
            Activity editor = fill(host, "Miami");

            AppDriver.tapFab(editor);
            // The confirmation stays until the patient acknowledges it; then the screen closes.
            assertTrue(AppHost.visibleTexts(editor).contains(editor.getString(R.string.provider_added_successfully)));
            BookingHost.tapText(editor, editor.getString(android.R.string.ok));
            // Advances the main looper's clock by two seconds and runs the tasks due in that span,
            // so delayed work has run before the finishing check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            AppHost.settle();

            assertTrue(editor.isFinishing());
            // await blocks until the physician source, turned into a single value, yields what the
            // app stored; the last name typed in fill is expected.
            MdlPatientPrimaryCarePhysician saved = AppDriver.await(MyHealthHost.patientCenter().getPrimaryCarePhysician().toSingle());
            assertEquals("Grey", saved.getLastName().orNull());
        }
    }

    @Test
    public void cityWithDigitsIsRefused() {
        try (AppHost host = AppHost.start()) {
            Activity editor = fill(host, "Miami1");

            assertFalse(editor.findViewById(R.id.fwf__floating_button).isEnabled());
            assertTrue(AppHost.visibleTexts(editor).contains(editor.getString(R.string.fwf__city_cannot_have_special_characters_or_numbers)));
            // Typing alone saves nothing: the stored physician source must complete without a
            // value.
            assertTrue(AppDriver.await(MyHealthHost.patientCenter().getPrimaryCarePhysician().isEmpty()));
        }
    }

    /**
     * Every field but the city gets a valid value, so the city alone decides whether the form is
     * accepted; the editor is returned without tapping save.
     */
    private static Activity fill(AppHost host, String city) {
        Activity home = AppDriver.signIn(host);
        Activity editor = host.launch(MdlApplicationSupport.getIntentFactory().editPrimaryCarePhysician(home));
        AppDriver.type(editor, R.id.provider_first_name, "Meredith");
        AppDriver.type(editor, R.id.provider_last_name, "Grey");
        AppDriver.type(editor, R.id.provider_practice, "Seaside Clinic");
        AppDriver.type(editor, R.id.provider_city, city);
        ((FwfStateWidget) editor.findViewById(R.id.provider_state)).setSelection(FwfState.FL);
        AppDriver.type(editor, R.id.provider_fax, "3055550123");
        return editor;
    }
}
