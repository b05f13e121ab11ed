/*
 * Opens the need-help screen for the upcoming visit and checks its two cards. The more-info card
 * must contain the support number from the application constants, and tapping the cancel card's
 * detail must start the cancel-appointment activity. Each card is found by its own id and then by
 * the shared card-detail id inside it.
 */
package com.raldafen.mdlcore.activity.needhelp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.activity.cancelappointment.MdlCancelAppointmentActivity;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.page.appointments.Visits;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Help with an upcoming visit: the more-info card gives the support number, and the cancel card's
 * detail opens the cancellation of that visit.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlNeedHelpActivityTest {

    @Test
    public void givesTheSupportNumberAndOpensTheCancellation() {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            Activity needHelp = host.launch(MdlApplicationSupport.getIntentFactory()
                    .needHelp(home, Visits.upcoming(), "Need help?"));
            // The number is taken from the constants rather than written out, so the test follows
            // whatever number the app is built with.
            String supportNumber = MdlApplicationSupport.getApplicationConstants().getRaldafenSupportNumber();
            TextView moreInfo = needHelp.findViewById(R.id.activity_need_help_support_number_more_info)
                    .findViewById(R.id.fwf_card_detail_widget_detail);
            // contains rather than equals, since the detail text may wrap the number in other
            // words.
            assertTrue(moreInfo.getText().toString(), moreInfo.getText().toString().contains(supportNumber));

            AppDriver.tap(needHelp.findViewById(R.id.activity_need_help_support_number_cancel_appointment).findViewById(R.id.fwf_card_detail_widget_detail));
            AppHost.settle();

            assertEquals(MdlCancelAppointmentActivity.class.getName(),
                    shadowOf(host.application()).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
