package com.raldafen.mdlcore.activity.oncallthankyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.models.model.MdlAppointmentProvider;
import com.raldafen.models.model.MdlPatientUpcomingAppointment;
import com.raldafen.mdlcore.page.appointments.Visits;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The thank-you screen after an on-call visit is booked shows the booked visit's provider, and
 * its home button opens the dashboard.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlOnCallThankYouActivityTest {

    @Test
    public void showsTheBookedVisitAndGoesHome() {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            MdlPatientUpcomingAppointment visit = Visits.upcoming();
            Activity thankYou = host.launch(MdlApplicationSupport.getIntentFactory().onCallThankYou(home, visit.getId().get()));

            String provider = ((MdlAppointmentProvider) visit.getAppointmentProvider().get()).getFullName().get();
            assertTrue(AppHost.visibleTexts(thankYou).toString(), AppHost.visibleTexts(thankYou).contains(provider));

            thankYou.findViewById(R.id.homeButton).performClick();
            AppHost.settle();
            assertEquals("com.raldafen.mdlcore.activity.home.MdlHomeActivity",
                    shadowOf(host.application()).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
