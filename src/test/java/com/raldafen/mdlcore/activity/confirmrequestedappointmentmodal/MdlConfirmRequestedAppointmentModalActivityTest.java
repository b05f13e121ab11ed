package com.raldafen.mdlcore.activity.confirmrequestedappointmentmodal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.activity.BookingHost;
import com.raldafen.mdlcore.activity.confirmappointment.MdlConfirmAppointmentActivity;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.application.configuration.MdlPageTarget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfSpinnerWidget;
import com.raldafen.mdlcore.page.appointments.Visits;
import com.raldafen.mdlcore.page.appointmentsrequested.MdlAppointmentsRequestedPageTest;
import com.raldafen.models.model.MdlPatientRequestedAppointment;
import com.raldafen.models.model.MdlPatientUpcomingAppointment;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Confirming a provider-proposed request from the Requested tab: the modal names the provider and
 * its FAB continues to the provider types page with the request's details; the booking that
 * follows opens on the proposed day with its time offered, and ends with the server holding the
 * visit at the proposed time and the request no longer awaiting confirmation.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlConfirmRequestedAppointmentModalActivityTest {

    @Test
    public void confirmedRequestIsHeldAsScheduled() {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            MdlPatientRequestedAppointment request = AppDriver.await(Visits.patientCenter().getRequestedAppointments()).stream()
                    .filter(r -> r.getAppointmentStatus().get().isPendingPatientConfirmation()).findFirst().get();
            Activity appointments = host.launch(MdlApplicationSupport.getIntentFactory()
                    .homeAppointments(home, MdlPageTarget.APPOINTMENTS_REQUESTED, null, null));
            MdlAppointmentsRequestedPageTest.tapRowButton(appointments, R.id.pendingPatientConfirmationRecyclerView, R.id.primary_button);
            Activity modal = host.followStartedActivities();
            assertTrue(String.valueOf(modal), modal instanceof MdlConfirmRequestedAppointmentModalActivity);
            assertTrue(AppHost.visibleTexts(modal).toString(), AppHost.visibleTexts(modal).stream().anyMatch(t -> t.contains("Priya Shah")));
            // The request's video visit shows as the chosen one of the two shown buttons.
            ImageView phone = modal.findViewById(R.id.phoneButton);
            ImageView video = modal.findViewById(R.id.videoButton);
            assertTrue(phone.getDrawable().getIntrinsicWidth() > 0 && video.getDrawable().getIntrinsicWidth() > 0);
            assertTrue(video.isSelected() && !phone.isSelected());
            assertNotEquals(((ColorDrawable) phone.getBackground().getCurrent()).getColor(),
                    ((ColorDrawable) video.getBackground().getCurrent()).getColor());

            AppDriver.tapFab(modal);

            Intent next = shadowOf(host.application()).getNextStartedActivity();
            assertEquals(MdlPageTarget.PROVIDER_TYPES.name(), next.getStringExtra("TARGET_ID"));
            assertTrue(next.getStringExtra("WIZARD_PAYLOAD").contains("Follow-up therapy session"));

            // Provider type, then the intake wizard: reason (given), behavioral history, pharmacy.
            Activity types = host.launch(next);
            BookingHost.tapText(types, "Therapy");
            AppDriver.tapFab(types);
            Activity wizard = host.followStartedActivities();
            AppDriver.tapFab(wizard);
            AppDriver.tap(((ViewGroup) wizard.findViewById(R.id.radio_family_hospitalized).findViewById(R.id.radioGroup)).getChildAt(1)); // No
            AppDriver.tap(wizard.findViewById(R.id.checkbox_reason_emotional_problem).findViewById(R.id.fwf__checkbox));
            AppDriver.tapFab(wizard);
            AppDriver.tapFab(wizard);

            // Scheduling opens on the proposed day and offers its time; the time is taken.
            Activity schedule = host.followStartedActivities();
            View time = schedule.findViewById(R.id.activity__schedule_appointment_time_picker).findViewById(R.id.simple_button);
            assertNotNull("no time offered: " + AppHost.visibleTexts(schedule), time);
            AppDriver.tap(time);
            AppDriver.tapFab(schedule);

            Activity confirm = host.followStartedActivities();
            assertTrue("got " + confirm, confirm instanceof MdlConfirmAppointmentActivity);
            AppDriver.tapFab(confirm); // payment
            AppDriver.tap(confirm.findViewById(R.id.confirm_appointment_review_terms_informed_consent).findViewById(R.id.fwf__checkbox));
            AppDriver.tap(confirm.findViewById(R.id.confirm_appointment_review_terms_privacy_policy).findViewById(R.id.fwf__checkbox));
            ((FwfSpinnerWidget<?>) confirm.findViewById(R.id.raldafen_not_available_question_spinner)).setSelection(1);
            AppHost.settle();
            AppDriver.tapFab(confirm); // review
            // Submit answers with the confirmation once the server has booked the visit.
            String confirmed = confirm.getString(R.string.find_provider_schedule_appointment_confirmation_title);
            for (int i = 0; i < 10 && !AppDriver.dialogTexts().contains(confirmed); i++) {
                AppHost.settle();
            }
            assertTrue(AppHost.visibleTexts(confirm) + " " + AppDriver.dialogTexts(), AppDriver.dialogTexts().contains(confirmed));

            // The server holds the visit with the request's provider at its proposed time, by video as
            // chosen on the modal, and the request no longer awaits confirmation.
            long proposed = request.getPhysAvailability().get().getAppointmentStartDateProviderResponse().get().getTimeInMillis();
            List<MdlPatientUpcomingAppointment> visits = AppDriver.await(Visits.patientCenter().getUpcomingAppointments());
            assertTrue(visits.stream().anyMatch(visit ->
                    visit.getAppointmentProvider().get().getFullName().get().contains("Priya Shah")
                            && "Follow-up therapy session".equals(visit.getChiefComplaint().orNull())
                            && visit.getStartTime().get().getTimeInMillis() == proposed
                            && visit.getConsultationType().get().isVideo()
                            && !visit.isInWaitingRoom().or(false)));
            assertTrue(AppDriver.await(Visits.patientCenter().getRequestedAppointments()).stream()
                    .noneMatch(r -> r.getId().equals(request.getId())));
        }
    }
}
