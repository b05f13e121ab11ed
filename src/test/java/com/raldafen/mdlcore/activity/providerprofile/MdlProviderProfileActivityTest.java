package com.raldafen.mdlcore.activity.providerprofile;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.activity.BookingHost;
import com.raldafen.mdlcore.activity.scheduleappointment.MdlScheduleAppointmentActivity;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Booking from a provider's profile: the profile opened from the provider list offers the booking
 * button, and a provider with open times leads on to scheduling a time with that provider.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlProviderProfileActivityTest {

    @Test
    public void bookingButtonOpensScheduling() {
        try (AppHost host = AppHost.start()) {
            Activity profile = BookingHost.openProfile(host, BookingHost.openProviderList(host), "Lopez");
            assertTrue(AppHost.visibleTexts(profile).toString(),
                    AppHost.visibleTexts(profile).stream().anyMatch(t -> t.contains("Lopez")));

            AppDriver.tap(profile, R.id.provider_profile_button_request_appointment);
            Activity booking = host.followStartedActivities();

            assertTrue("got " + booking, booking instanceof MdlScheduleAppointmentActivity);
        }
    }
}
