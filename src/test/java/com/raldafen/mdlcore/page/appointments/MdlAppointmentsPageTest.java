/*
 * Checks that My appointments, opened right after scheduling, hands off to the thank-you screen.
 * The home activity is built with Robolectric's controller from the intent factory's appointments
 * intent. That intent carries the upcoming visit's id and the schedule activity's class name as
 * the origin. The test reads the next intent the application started instead of following it.
 */
package com.raldafen.mdlcore.page.appointments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.activity.home.MdlHomeActivity;
import com.raldafen.mdlcore.activity.oncallthankyou.MdlOnCallThankYouActivity;
import com.raldafen.mdlcore.activity.scheduleappointment.MdlScheduleAppointmentActivity;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.application.configuration.MdlPageTarget;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * My appointments, right after scheduling, shows the thank-you screen once.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlAppointmentsPageTest {

    @Test
    public void afterSchedulingShowsTheThankYouScreen() {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            // The seeded upcoming visit's id, read through the signed-in patient's center.
            int visit = Visits.upcoming().getId().get();
            // Started without following it: the thank-you screen is another part's.
            ActivityController<MdlHomeActivity> appointments = Robolectric.buildActivity(MdlHomeActivity.class,
                    MdlApplicationSupport.getIntentFactory().homeAppointments(home, MdlPageTarget.APPOINTMENTS_UPCOMING,
                            visit, MdlScheduleAppointmentActivity.class.getName())).setup();
            // Lets the work queued by setup run before the started intents are read.
            AppHost.settle();

            // Only the class name of the next started intent is compared; the test never creates
            // that activity.
            assertEquals(MdlOnCallThankYouActivity.class.getName(),
                    shadowOf(host.application()).getNextStartedActivity().getComponent().getClassName());
            // This activity was built outside the host, so the test takes it through pause, stop
            // and destroy itself.
            appointments.pause().stop().destroy();
        }
    }
}
