package com.raldafen.mdlcore.activity.confirmrequestedappointmentmodal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.Act1Host;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.application.configuration.MdlPageTarget;
import com.raldafen.mdlcore.page.appointmentsrequested.MdlAppointmentsRequestedPageTest;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Confirming a provider-proposed request from the Requested tab: the modal names the provider and
 * its FAB continues to the provider types page with the request's details.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlConfirmRequestedAppointmentModalActivityTest {

    @Test
    public void confirmingContinuesToProviderTypes() {
        try (AppHost host = AppHost.start()) {
            Activity home = Act1Host.signIn(host);
            Activity appointments = host.launch(MdlApplicationSupport.getIntentFactory()
                    .homeAppointments(home, MdlPageTarget.APPOINTMENTS_REQUESTED, null, null));
            MdlAppointmentsRequestedPageTest.tapRowButton(appointments, R.id.pendingPatientConfirmationRecyclerView, R.id.primary_button);
            Activity modal = host.followStartedActivities();
            assertTrue(String.valueOf(modal), modal instanceof MdlConfirmRequestedAppointmentModalActivity);
            assertTrue(AppHost.visibleTexts(modal).toString(), AppHost.visibleTexts(modal).stream().anyMatch(t -> t.contains("Priya Shah")));

            Act1Host.tapFab(modal);

            Intent next = shadowOf(host.application()).getNextStartedActivity();
            assertEquals(MdlPageTarget.PROVIDER_TYPES.name(), next.getStringExtra("TARGET_ID"));
            assertTrue(next.getStringExtra("WIZARD_PAYLOAD").contains("Follow-up therapy session"));
        }
    }
}
