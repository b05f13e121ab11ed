/*
 * Checks the Upcoming tab of My appointments against the seed. After sign-in it opens the tab with
 * the upcoming target and expects exactly one row and the seeded provider's name. It then taps
 * that row's card and looks for the seeded visit's complaint on the details screen that starts.
 */
package com.raldafen.mdlcore.page.appointmentsupcomming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.application.configuration.MdlPageTarget;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The Upcoming tab of My appointments lists the scheduled visit; tapping it opens the visit's
 * details.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlAppointmentsUpcomingPageTest {

    @Test
    public void listsTheScheduledVisitAndOpensItsDetails() {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            Activity appointments = host.launch(MdlApplicationSupport.getIntentFactory()
                    .homeAppointments(home, MdlPageTarget.APPOINTMENTS_UPCOMING, null, null));
            RecyclerView list = appointments.findViewById(R.id.appointmentsRecyclerView);
            // This asks the adapter for exactly one item, so any extra upcoming visit in the data
            // fails here.
            assertEquals(1, list.getAdapter().getItemCount());
            assertTrue(AppHost.visibleTexts(appointments).contains("Dr. Maria Lopez"));

            AppDriver.tap(list.getChildAt(0).findViewById(R.id.appointmentCardView));
            // Follows the activity that the card tap started and returns it for reading.
            Activity details = host.followStartedActivities();

            assertTrue(AppHost.visibleTexts(details).toString(), AppHost.visibleTexts(details).contains("Rash on my arm"));
        }
    }
}
