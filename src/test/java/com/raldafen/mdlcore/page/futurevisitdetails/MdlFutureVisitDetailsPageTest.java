/*
 * Drives the upcoming-visit details screen under Robolectric. Each test starts an AppHost in
 * try-with-resources, signs in, and launches the details activity from the intent factory with the
 * upcoming visit from Visits, or a copy of it. Assertions read visible texts, the visit fetched
 * again through Visits after an action, or the next intent queued on the application's shadow. The
 * cancel and invite screens are checked only by the class name in that queued intent; the tests
 * never open those activities.
 */
package com.raldafen.mdlcore.page.futurevisitdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.activity.cancelappointment.MdlCancelAppointmentActivity;
import com.raldafen.mdlcore.activity.inviteparticipant.MdlInviteParticipantActivity;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.page.appointments.Visits;
import com.raldafen.models.api.MdlInviteParticipantAppointmentRequest;
import com.raldafen.models.enumz.fwf.FwfRelationshipConsultationInvitee;
import com.raldafen.models.model.MdlPatientUpcomingAppointment;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The upcoming visit's details: provider, reason and type; the "cancel appointment" link opens the
 * cancel screen and, for a phone visit, "Invite a participant" opens the invite screen; a pending
 * invitation is retracted (asked first) and the server no longer holds it.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlFutureVisitDetailsPageTest {

    @Test
    public void showsTheVisitAndItsCancelLinkOpensTheCancelScreen() {
        try (AppHost host = AppHost.start()) {
            Activity details = open(host);
            List<String> texts = AppHost.visibleTexts(details);
            // Both the provider and the reason must appear on screen; the failure message prints
            // every visible text so a mismatch can be seen.
            assertTrue(texts.toString(), texts.contains("Dr. Maria Lopez") && texts.contains("Rash on my arm"));

            Visits.tapLink(details, R.id.cancelLink, "cancel appointment");

            // nextStarted takes the intent the link queued, so the check compares class names
            // instead of inspecting a live activity.
            assertEquals(MdlCancelAppointmentActivity.class.getName(), nextStarted(host).getComponent().getClassName());
        }
    }

    @Test
    public void invitingAParticipantOpensTheInviteScreen() {
        try (AppHost host = AppHost.start()) {
            Activity details = open(host);

            // The invite action is found by the text of its string resource, read from the
            // activity itself.
            Visits.tapText(details, details.getString(R.string.activity__invite_a_participant));

            assertEquals(MdlInviteParticipantActivity.class.getName(), nextStarted(host).getComponent().getClassName());
        }
    }

    @Test
    public void pendingInvitationIsRetracted() {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            // The invitation is made through the patient-center API before the details screen
            // opens, so the screen loads with a pending invitee; the same id also goes into the
            // request as its appointment id string.
            int id = Visits.upcoming().getId().get();
            AppDriver.await(Visits.patientCenter().inviteParticipantIntoAppointment(id, MdlInviteParticipantAppointmentRequest.builder()
                    .firstName("Jamie").lastName("Rivera").phone("4155550123")
                    .relationship(FwfRelationshipConsultationInvitee.SPOUSE).appointmentId(String.valueOf(id)).build()));
            Activity details = host.launch(MdlApplicationSupport.getIntentFactory().futureVisitDetails(home, Visits.upcoming()));

            // Tapping uninvite opens a confirmation dialog first; the retraction only goes ahead
            // after the positive button.
            Visits.tapText(details, details.getString(R.string.activity__uninvite_participant));
            assertTrue(AppDriver.dialogTexts().toString(), AppDriver.dialogTexts()
                    .contains(details.getString(R.string.invite_participant__retract_invitation_dialog_message)));
            // android.R.id.button1 is the dialog's positive button; after it, the invitee must be
            // gone from the fetched visit and the screen must offer the invite action again.
            Visits.tapDialogButton(android.R.id.button1);

            assertFalse(Visits.upcoming().getPatientInvitee().isPresent());
            assertTrue(AppHost.visibleTexts(details).toString(), AppHost.visibleTexts(details)
                    .contains(details.getString(R.string.activity__invite_a_participant)));
        }
    }

    @Test
    public void firstAvailableVisitIsAddedToTheCalendar() {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            // A visit booked with the first available provider carries no provider.
            MdlPatientUpcomingAppointment visit = Visits.upcoming().toBuilder().appointmentProvider(null).build();
            Activity details = host.launch(MdlApplicationSupport.getIntentFactory().futureVisitDetails(home, visit));
            // Both calendar permissions are granted on the application shadow before the tap, so
            // the add-to-calendar path runs with read and write access.
            shadowOf(host.application()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);

            AppDriver.tap(details, R.id.addToCalendarButton);

            Intent calendar = nextStarted(host);
            // nextStarted returns null when nothing was started; the message then carries any
            // dialog texts, showing what the screen showed instead.
            assertNotNull("no calendar event " + AppDriver.dialogTexts(), calendar);
            assertEquals(Intent.ACTION_INSERT, calendar.getAction());
        }
    }

    private static Activity open(AppHost host) {
        Activity home = AppDriver.signIn(host);
        return host.launch(MdlApplicationSupport.getIntentFactory().futureVisitDetails(home, Visits.upcoming()));
    }

    /**
     * Removes and returns the oldest intent recorded on the application's shadow, or null when
     * none is queued.
     */
    private static Intent nextStarted(AppHost host) {
        return shadowOf(host.application()).getNextStartedActivity();
    }
}
