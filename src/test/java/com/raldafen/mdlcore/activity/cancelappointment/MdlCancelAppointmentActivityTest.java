/*
 * Checks canceling an upcoming visit. One run picks a listed reason, grants calendar permissions,
 * taps save and confirms the dialog, and then expects the screen to finish and no upcoming visits
 * to remain on the server. The other picks "Other" without an explanation, expects a disabled save
 * button and still finds exactly one upcoming visit.
 */
package com.raldafen.mdlcore.activity.cancelappointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.page.appointments.Visits;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Canceling a scheduled visit with a reason: after the confirmation the server no longer holds it
 * as upcoming; "Other" without an explanation is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlCancelAppointmentActivityTest {

    @Test
    public void cancelingWithAReasonCancelsTheVisit() {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            // The visit to cancel comes from Visits.upcoming(); the last argument is passed as
            // null.
            Activity cancel = host.launch(MdlApplicationSupport.getIntentFactory()
                    .cancelAppointment(home, Visits.upcoming(), null));

            Visits.tapText(cancel, "I have a schedule conflict");
            // The user has allowed calendar access, so the app removes the visit from the calendar.
            shadowOf(host.application()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
            // The save button opens a confirmation dialog instead of canceling right away.
            AppDriver.tapFab(cancel);
            // android.R.id.button1 is the positive button of an Android alert dialog, so this
            // confirms the cancellation.
            Visits.tapDialogButton(android.R.id.button1);

            assertTrue(cancel.isFinishing());
            // Empty means the server no longer lists the visit as upcoming.
            assertTrue(AppDriver.await(Visits.patientCenter().getUpcomingAppointments()).isEmpty());
        }
    }

    @Test
    public void otherReasonWithoutExplanationIsRefused() {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            Activity cancel = host.launch(MdlApplicationSupport.getIntentFactory()
                    .cancelAppointment(home, Visits.upcoming(), null));

            // "Other" needs an explanation, and none is typed here.
            Visits.tapText(cancel, "Other");
            assertFalse(cancel.findViewById(R.id.fwf__floating_button).isEnabled());

            // One upcoming visit remaining shows the refused cancellation did not reach the
            // server.
            assertEquals(1, AppDriver.await(Visits.patientCenter().getUpcomingAppointments()).size());
        }
    }
}
