package com.raldafen.mdlcore.activity.videosession.vendor.videosession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.page.appointments.Visits;
import com.raldafen.models.api.MdlCancelRequest;
import com.raldafen.models.model.MdlPatientUpcomingAppointment;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The video visit: before the provider is there the patient waits in the waiting room; a visit that
 * was canceled says so and offers a call.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoSessionActivityTest {

    @Test
    public void waitsInTheWaitingRoomUntilTheProviderIsReady() {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            Activity video = open(host, home, Visits.upcoming());

            assertEquals(View.VISIBLE, video.findViewById(R.id.consultation_waiting_room_layout).getVisibility());
            assertFalse(video.isFinishing());
        }
    }

    @Test
    public void aCanceledVisitSaysSoAndOffersACall() {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            MdlPatientUpcomingAppointment visit = Visits.upcoming();
            AppDriver.await(Visits.patientCenter().cancelAppointment(visit.getId().get(),
                    MdlCancelRequest.builder().cancelReason("feeling_better").build()));

            Activity video = open(host, home, visit);

            String canceled = video.getString(R.string.mdl__videocall_canceled,
                    MdlApplicationSupport.getApplicationConstants().getRaldafenSupportNumber());
            assertTrue(AppDriver.dialogTexts().toString(), AppDriver.dialogTexts().contains(canceled));
        }
    }

    private static Activity open(AppHost host, Activity home, MdlPatientUpcomingAppointment visit) {
        shadowOf(host.application()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        return host.launch(MdlApplicationSupport.getIntentFactory()
                .frozenMountainSession(home, visit.getId().get(), "Dr. Maria Lopez", false, true, "4155550100"));
    }
}
