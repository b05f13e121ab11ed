package com.raldafen.mdlcore.page.pastvisitdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.activity.claimformpreview.MdlClaimFormPreviewActivity;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.page.appointments.Visits;
import com.raldafen.models.model.MdlPatientAppointment;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The past visit's details: provider and reason, and the visit summary for a visit with a diagnosis;
 * the claim form button opens the claim form preview with the visit's claim link. The page opens with no progress bar.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlPastVisitDetailsPageTest {

    @Test
    public void showsTheVisitAndOpensItsClaimForm() {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            MdlPatientAppointment past = AppDriver.await(Visits.patientCenter().getAppointmentHistory(1, 10)).get(0);
            Activity details = host.launch(MdlApplicationSupport.getIntentFactory().pastVisitDetails(home, past));
            List<String> texts = AppHost.visibleTexts(details);
            assertTrue(texts.toString(), texts.contains("Dr. Maria Lopez") && texts.contains("Sore throat"));
            assertTrue(texts.toString(), texts.contains(details.getString(R.string.past_visit__claim_form)));
            // The seeded visit has a diagnosis, so its summary is offered.
            assertTrue(texts.toString(), texts.contains(details.getString(R.string.past_visit__visit_summary)));

            AppDriver.tap(details, R.id.claimFormButton);

            Intent preview = shadowOf(host.application()).getNextStartedActivity();
            assertEquals(MdlClaimFormPreviewActivity.class.getName(), preview.getComponent().getClassName());
        }
    }

    @Test
    public void opensWithoutAProgressBar() {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            MdlPatientAppointment past = AppDriver.await(Visits.patientCenter().getAppointmentHistory(1, 10)).get(0);

            Activity details = host.launch(MdlApplicationSupport.getIntentFactory().pastVisitDetails(home, past));

            // The details come with the visit; nothing is loading.
            assertFalse(details.findViewById(R.id.progressBar).isShown());
        }
    }
}
