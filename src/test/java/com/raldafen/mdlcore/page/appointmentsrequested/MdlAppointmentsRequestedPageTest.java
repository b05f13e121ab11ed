package com.raldafen.mdlcore.page.appointmentsrequested;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.activity.home.MdlHomeActivity;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.application.configuration.MdlPageTarget;
import com.raldafen.mdlcore.page.appointments.Visits;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/**
 * The Requested tab of My appointments: both sections list the seeded requests, and "Remind
 * provider" sends the reminder and says so; once the last request is cancelled, only the message
 * that there is none shows.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlAppointmentsRequestedPageTest {

    @Test
    public void remindingTheProviderSaysTheReminderWasSent() {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            Activity appointments = host.launch(MdlApplicationSupport.getIntentFactory()
                    .homeAppointments(home, MdlPageTarget.APPOINTMENTS_REQUESTED, null, null));
            List<String> texts = AppHost.visibleTexts(appointments);
            assertTrue(texts.toString(), texts.contains("Follow-up Therapy Session"));
            assertTrue(texts.toString(), texts.contains("Medication Review"));

            tapRowButton(appointments, R.id.pendingProviderResponseRecyclerView, R.id.primary_button);

            assertTrue(AppDriver.dialogTexts().contains(appointments.getString(R.string.mdl__requested_appointment__reminded_message)));
        }
    }

    @Test
    public void cancelingTheLastRequestLeavesOnlyTheNoRequestsMessage() {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            // Of the two seeded requests, the one awaiting the patient goes first: one is left, awaiting the provider.
            AppDriver.await(Visits.patientCenter().cancelRequestedAppointment(
                    AppDriver.await(Visits.patientCenter().getRequestedAppointments()).get(0).getId().get()));
            // Held here to resume it: the host does not pause and resume a screen under a started one.
            ActivityController<MdlHomeActivity> controller = Robolectric.buildActivity(MdlHomeActivity.class,
                    MdlApplicationSupport.getIntentFactory().homeAppointments(home, MdlPageTarget.APPOINTMENTS_REQUESTED, null, null)).setup();
            AppHost.settle();
            Activity appointments = controller.get();
            tapRowButton(appointments, R.id.pendingProviderResponseRecyclerView, R.id.secondary_button);
            AppDriver.tap(host.followStartedActivities(), R.id.cancelAppointmentButton);

            // Back from the modal, the page loads again.
            controller.pause().resume();
            AppHost.settle();

            assertTrue(appointments.findViewById(R.id.noAppointmentsMessageTextView).isShown());
            for (int id : new int[] {R.id.pendingProviderResponseTextView, R.id.pendingProviderResponseRecyclerView,
                    R.id.pendingPatientConfirmationTextView, R.id.pendingPatientConfirmationRecyclerView}) {
                assertFalse(appointments.getResources().getResourceEntryName(id), appointments.findViewById(id).isShown());
            }
            controller.pause().stop().destroy();
        }
    }

    /** Taps a button of the first row of one of the two request lists. */
    public static void tapRowButton(Activity activity, int listId, int buttonId) {
        RecyclerView list = activity.findViewById(listId);
        AppDriver.tap(list.getChildAt(0).findViewById(buttonId));
    }
}
