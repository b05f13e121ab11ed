/*
 * Robolectric tests for the screen that edits a visit's patient details inside the find-provider
 * wizard. open signs in and launches the screen with a payload for patient Alex Rivera in
 * California whose call-back number is 4155550100. The screen returns an activity result whose
 * WIZARD_PAYLOAD extra holds the payload as JSON, which the first test parses. The second test
 * checks that a short number disables the button and sets no result.
 */
package com.raldafen.mdlcore.activity.editwhoisthisvisitforpatientinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.models.enumz.fwf.FwfState;
import com.raldafen.models.model.MdlPersonBuilder;
import com.raldafen.services.util.JsonUtil;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Editing the visit's patient info: the new call-back number comes back in the payload; a number
 * of the wrong form is refused with its message, and nothing comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlEditWhoIsThisVisitForPatientInfoActivityTest {

    @Test
    public void newCallBackNumberIsReturnedInThePayload() {
        try (AppHost host = AppHost.start()) {
            Activity edit = open(host);
            // The patient's name comes from the payload given to open.
            assertTrue(AppHost.visibleTexts(edit).contains("Alex Rivera"));

            AppDriver.type(edit, R.id.activity__edit_patient_info__phone, "4155550123");
            AppDriver.tapFab(edit);

            assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
            MdlFindProviderWizardPayload payload = JsonUtil.fromJson(
                    shadowOf(edit).getResultIntent().getStringExtra("WIZARD_PAYLOAD"), MdlFindProviderWizardPayload.class);
            // Non-digits are stripped, so formatting in the returned number does not matter;
            // "(415) 555-0123" would reduce to "4155550123".
            assertEquals("4155550123", payload.getPhoneNumber().replaceAll("\\D", ""));
        }
    }

    @Test
    public void malformedNumberIsRefused() {
        try (AppHost host = AppHost.start()) {
            Activity edit = open(host);

            AppDriver.type(edit, R.id.activity__edit_patient_info__phone, "415");

            assertFalse(edit.findViewById(R.id.fwf__floating_button).isEnabled());
            assertTrue(AppHost.visibleTexts(edit).toString(), AppHost.visibleTexts(edit).contains(edit.getString(R.string.fwf__phone_number_invalid_format)));
            // RESULT_CANCELED is an activity's result until it sets one, so this shows the screen
            // returned nothing.
            assertEquals(Activity.RESULT_CANCELED, shadowOf(edit).getResultCode());
        }
    }

    private static Activity open(AppHost host) {
        Activity home = AppDriver.signIn(host);
        MdlFindProviderWizardPayload payload = MdlFindProviderWizardPayload.builder()
                .patient(new MdlPersonBuilder().id(1001).firstName("Alex").lastName("Rivera").build())
                .state(FwfState.CA)
                .phoneNumber("4155550100")
                .build();
        return host.launch(MdlApplicationSupport.getIntentFactory().editAppointmentPatientInfo(home, payload));
    }
}
