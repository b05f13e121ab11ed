/*
 * Checks the scheduling screen opened from Lopez's profile. A day with no free times switches the
 * action button to request-only, and tapping it opens the request form. A past day leaves the
 * round button disabled and starts no new screen. Both tests set the date widget and then settle
 * so that the screen can react.
 */
package com.raldafen.mdlcore.activity.scheduleappointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.activity.BookingHost;
import com.raldafen.mdlcore.activity.requestappointment.MdlRequestAppointmentActivity;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfDateWidget;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

/**
 * Scheduling from a provider's profile: a day without free times offers a request instead; a day in the
 * past is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlScheduleAppointmentActivityTest {

    @Test
    public void dayWithoutTimesOffersARequest() {
        try (AppHost host = AppHost.start()) {
            Activity schedule = BookingHost.openScheduling(host);
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DAY_OF_YEAR, 6); // Dr. Lopez has times 1, 2 and 4 days ahead
            ((FwfDateWidget) schedule.findViewById(R.id.activity__schedule_appointment_date_spinner)).setDate(day);
            // Settling lets the screen load that day's times, or find there are none, before the
            // button's text is read.
            AppHost.settle();
            TextView request = schedule.findViewById(R.id.screen_schedule_appointment_request_appointment_material_button);
            // The button's label must be the request-only option, which shows no times were
            // offered for that day.
            assertEquals(schedule.getString(R.string.find_provider_profile_button_request_by_only_option), request.getText().toString());
            AppDriver.tap(request);

            // Picks up the screen that the tap started.
            Activity next = host.followStartedActivities();
            assertTrue("got " + next, next instanceof MdlRequestAppointmentActivity);
        }
    }

    @Test
    public void dayInThePastIsRefused() {
        try (AppHost host = AppHost.start()) {
            Activity schedule = BookingHost.openScheduling(host);
            Calendar yesterday = Calendar.getInstance();
            yesterday.add(Calendar.DAY_OF_YEAR, -1);
            FwfDateWidget date = schedule.findViewById(R.id.activity__schedule_appointment_date_spinner);
            // Yesterday in local time, one day back from now.
            date.setDate(yesterday);
            AppHost.settle();
            // A disabled round button means no booking can be confirmed for that day.
            assertFalse(schedule.findViewById(R.id.fwf__floating_button).isEnabled());
            // Getting the same activity back shows that no new screen was started.
            assertTrue(schedule == host.followStartedActivities());
        }
    }
}
