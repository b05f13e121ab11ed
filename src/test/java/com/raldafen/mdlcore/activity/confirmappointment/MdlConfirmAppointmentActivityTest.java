package com.raldafen.mdlcore.activity.confirmappointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.Act1Host;
import com.raldafen.mdlcore.activity.BookingHost;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfDateWidget;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

/**
 * Booking a visit: a time picked with Dr. Lopez goes through the cost check, payment and review,
 * and the server then holds the appointment for the patient.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlConfirmAppointmentActivityTest {

    @Test
    public void confirmedVisitIsHeldByTheServer() {
        try (AppHost host = AppHost.start()) {
            Activity schedule = BookingHost.openScheduling(host);

            Calendar tomorrow = Calendar.getInstance();
            tomorrow.add(Calendar.DAY_OF_YEAR, 1);
            ((FwfDateWidget) schedule.findViewById(R.id.activity__schedule_appointment_date_spinner)).setDate(tomorrow);
            AppHost.settle();
            BookingHost.tapText(schedule, schedule.getString(R.string.consultation_type_video));
            schedule.findViewById(R.id.activity__schedule_appointment_time_picker).findViewById(R.id.simple_button).performClick();
            AppHost.settle();
            Act1Host.tapFab(schedule);

            host.followStartedActivities(); // the cost check, which hands on to the confirmation
            Activity confirm = host.followStartedActivities();
            assertTrue("got " + confirm, confirm instanceof MdlConfirmAppointmentActivity);
            Act1Host.tapFab(confirm); // payment
            check(confirm.findViewById(R.id.confirm_appointment_review_terms_informed_consent));
            check(confirm.findViewById(R.id.confirm_appointment_review_terms_privacy_policy));
            Act1Host.tapFab(confirm); // review
            host.followStartedActivities();

            assertEquals(1, Act1Host.await(BookingHost.session().getPatientCenter().getUpcomingAppointments()).size());
        }
    }

    private static void check(View widget) {
        CompoundButton box = find(widget);
        box.performClick();
        AppHost.settle();
    }

    private static CompoundButton find(View view) {
        if (view instanceof CompoundButton) {
            return (CompoundButton) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                CompoundButton found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
