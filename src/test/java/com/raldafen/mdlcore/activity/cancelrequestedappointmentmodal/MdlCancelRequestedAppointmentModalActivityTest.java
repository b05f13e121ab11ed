/*
 * Checks the cancel modal for a requested appointment, opened from the second button of a row in
 * the pending-response list on the Requested tab. "Cancel appointment" finishes the modal and
 * leaves one request on the server. "Keep appointment" finishes it and leaves two.
 */
package com.raldafen.mdlcore.activity.cancelrequestedappointmentmodal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.application.configuration.MdlPageTarget;
import com.raldafen.mdlcore.page.appointments.Visits;
import com.raldafen.mdlcore.page.appointmentsrequested.MdlAppointmentsRequestedPageTest;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Canceling a request from the Requested tab: the modal's "Cancel appointment" cancels it on the
 * server; "Keep appointment" only closes the modal.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlCancelRequestedAppointmentModalActivityTest {

    @Test
    public void cancelingTheRequestRemovesItFromTheServer() {
        try (AppHost host = AppHost.start()) {
            Activity modal = openModal(host);

            // The modal cancels on this tap alone; there is no save button or confirmation dialog
            // to pass.
            AppDriver.tap(modal, R.id.cancelAppointmentButton);

            assertTrue(modal.isFinishing());
            // The count drops to 1, from the 2 that the keep test finds untouched.
            assertEquals(1, AppDriver.await(Visits.patientCenter().getRequestedAppointments()).size());
        }
    }

    @Test
    public void keepingTheRequestLeavesIt() {
        try (AppHost host = AppHost.start()) {
            Activity modal = openModal(host);

            AppDriver.tap(modal, R.id.keepAppointmentButton);

            assertTrue(modal.isFinishing());
            // Both requests remain, so closing the modal did not cancel anything.
            assertEquals(2, AppDriver.await(Visits.patientCenter().getRequestedAppointments()).size());
        }
    }

    /**
     * Signs in, opens the appointments screen on its Requested tab and follows the activity
     * started by the row button, failing unless it is this modal.
     */
    private static Activity openModal(AppHost host) {
        Activity home = AppDriver.signIn(host);
        Activity appointments = host.launch(MdlApplicationSupport.getIntentFactory()
                .homeAppointments(home, MdlPageTarget.APPOINTMENTS_REQUESTED, null, null));
        // The row button is looked up inside the pending-provider-response list.
        MdlAppointmentsRequestedPageTest.tapRowButton(appointments, R.id.pendingProviderResponseRecyclerView, R.id.secondary_button);
        Activity modal = host.followStartedActivities();
        // String.valueOf names whatever was started, or null, in the failure message.
        assertTrue(String.valueOf(modal), modal instanceof MdlCancelRequestedAppointmentModalActivity);
        return modal;
    }
}
