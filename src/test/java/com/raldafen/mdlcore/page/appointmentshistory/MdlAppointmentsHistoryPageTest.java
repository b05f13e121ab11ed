/*
 * Two tests of the History tab of My appointments, each opening it through the intent factory with
 * the history target. One finds the seeded past visit's provider in the list, taps the first row's
 * card and reads the details screen that starts. The other stops the host's API server after
 * sign-in and checks that a tab that could not load does not claim there is no history.
 */
package com.raldafen.mdlcore.page.appointmentshistory;

import static org.junit.Assert.assertFalse;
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
 * The History tab of My appointments lists the past visit; tapping it opens the visit's details.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlAppointmentsHistoryPageTest {

    @Test
    public void listsThePastVisitAndOpensItsDetails() {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            // Both trailing arguments are null: here no visit id or origin class name is passed,
            // unlike the scheduling test.
            Activity appointments = host.launch(MdlApplicationSupport.getIntentFactory()
                    .homeAppointments(home, MdlPageTarget.APPOINTMENTS_HISTORY, null, null));
            RecyclerView list = appointments.findViewById(R.id.appointmentsHistoryRecyclerView);
            // The message lists every visible text, so a failure shows what the tab rendered.
            assertTrue(AppHost.visibleTexts(appointments).toString(), AppHost.visibleTexts(appointments).contains("Dr. Maria Lopez"));

            // Taps the card view of the first bound row, where the seeded past visit sits.
            AppDriver.tap(list.getChildAt(0).findViewById(R.id.appointmentCardView));
            Activity details = host.followStartedActivities();

            assertTrue(AppHost.visibleTexts(details).toString(), AppHost.visibleTexts(details).contains("Sore throat"));
        }
    }

    @Test
    public void offlineTheHistoryTabDoesNotSayThereAreNoPastVisits() {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            // Stopping the server after sign-in leaves the session in place while the history
            // request fails.
            host.stopApiServer();

            Activity appointments = host.launch(MdlApplicationSupport.getIntentFactory()
                    .homeAppointments(home, MdlPageTarget.APPOINTMENTS_HISTORY, null, null));

            // This passes whether the tab shows an error or nothing at all; it only forbids the
            // no-history string.
            assertFalse(AppHost.visibleTexts(appointments).toString(),
                    AppHost.visibleTexts(appointments).contains(appointments.getString(R.string.appointments__no_history)));
        }
    }
}
