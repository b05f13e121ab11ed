/*
 * Three flows into the video visit screen. The first reaches into the fake API server by
 * reflection and turns each scheduled visit into a video visit that started a minute ago. It then
 * signs in through the dashboard, grants camera and microphone, and follows Join now to the
 * waiting room. The other two cancel the upcoming visit first and open the video screen directly
 * through open. One checks the canceled notice text, the other that dismissing both notices asks
 * no rating question.
 */
package com.raldafen.mdlcore.activity.videosession.vendor.videosession;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.page.appointments.Visits;
import com.raldafen.mdlcore.page.dashboard.DashboardHost;
import com.raldafen.models.api.MdlCancelRequest;
import com.raldafen.models.model.MdlPatientUpcomingAppointment;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Instant;
import java.util.List;
import java.util.Map;

import apiserver.ApiServer;

/**
 * The video visit: Join now on the dashboard opens the waiting room, where the patient is told to wait
 * and can leave; a visit that was canceled says so and offers a call.
 */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class VideoSessionActivityTest {

    @Test
    public void joinNowOnTheDashboardOpensTheWaitingRoom() throws Exception {
        try (AppHost host = AppHost.start()) {
            // The seeded visit becomes a video visit whose provider is ready (it started a minute ago).
            Field server = AppHost.class.getDeclaredField("mApiServer"), store = ApiServer.class.getDeclaredField("store");
            // Both fields are private, so access must be opened before they can be read.
            server.setAccessible(true);
            store.setAccessible(true);
            // The store is read from the host's private server field. Its type is not named here,
            // so its appointments field is looked up on the runtime class.
            Object stored = store.get(server.get(host));
            Field appointments = stored.getClass().getDeclaredField("appointments");
            appointments.setAccessible(true);
            // The map values are the stored visit objects, so setting properties on them edits the
            // stored visits in place.
            for (JsonObject visit : ((Map<Integer, JsonObject>) appointments.get(stored)).values()) {
                // Only visits whose status is scheduled are changed; any others keep their method
                // and start.
                if ("scheduled".equals(visit.get("status").getAsString())) {
                    visit.addProperty("method", "video");
                    // The start is in epoch seconds, 60 back from now, so the visit has already
                    // begun when the dashboard reads it.
                    visit.addProperty("start", Instant.now().getEpochSecond() - 60);
                }
            }
            // Signing in after the edit lets the dashboard read the edited visit.
            Activity home = DashboardHost.signIn(host);
            // Camera and microphone are granted before the tap, so the video screen finds them
            // already allowed.
            shadowOf(host.application()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);

            AppDriver.tap(home, R.id.dashboard_appointment__join_now);

            Activity video = host.followStartedActivities();
            // Both the waiting message and the leave option must be present, checked together with
            // containsAll.
            assertTrue(AppHost.visibleTexts(video).toString(), AppHost.visibleTexts(video).containsAll(List.of(
                    video.getString(R.string.video_session__waiting_room_message), video.getString(R.string.video_session__leave_waiting_room))));
        }
    }

    @Test
    public void aCanceledVisitSaysSoAndOffersACall() {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            MdlPatientUpcomingAppointment visit = Visits.upcoming();
            // The cancel goes through the patient center with a reason, and await waits for it
            // before the screen is opened.
            AppDriver.await(Visits.patientCenter().cancelAppointment(visit.getId().get(),
                    MdlCancelRequest.builder().cancelReason("feeling_better").build()));

            Activity video = open(host, home, visit);

            // The expected notice is the canceled string formatted with the support number from
            // the application constants.
            String canceled = video.getString(R.string.mdl__videocall_canceled,
                    MdlApplicationSupport.getApplicationConstants().getRaldafenSupportNumber());
            // The notice appears as dialog text, not in the screen's own views.
            assertTrue(AppDriver.dialogTexts().toString(), AppDriver.dialogTexts().contains(canceled));
        }
    }

    @Test
    public void leavingACanceledVisitAsksNoRatingWhenTheAppShowsNone() {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            MdlPatientUpcomingAppointment visit = Visits.upcoming();
            AppDriver.await(Visits.patientCenter().cancelAppointment(visit.getId().get(),
                    MdlCancelRequest.builder().cancelReason("feeling_better").build()));

            Activity video = open(host, home, visit);
            // OK on the canceled notice, then OK on the visit-has-ended notice.
            AppDriver.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
            // The latest dialog is fetched again for the second tap, since the ended notice is a
            // new dialog.
            AppDriver.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));

            // No dialog may carry the rating question once both notices are dismissed.
            assertFalse(AppDriver.dialogTexts().toString(),
                    AppDriver.dialogTexts().contains(video.getString(R.string.video_visit_experience_like_question)));
        }
    }

    private static Activity open(AppHost host, Activity home, MdlPatientUpcomingAppointment visit) {
        // Camera and microphone are granted before launching, as the join test grants them before
        // its tap.
        shadowOf(host.application()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // The intent carries the visit id from the upcoming visit, a provider name, two flags and
        // a phone number.
        return host.launch(MdlApplicationSupport.getIntentFactory()
                .frozenMountainSession(home, visit.getId().get(), "Dr. Maria Lopez", false, true, "4155550100"));
    }
}
