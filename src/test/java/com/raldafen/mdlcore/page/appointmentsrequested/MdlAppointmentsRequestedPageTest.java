package com.raldafen.mdlcore.page.appointmentsrequested;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.application.configuration.MdlPageTarget;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The Requested tab of My appointments: both sections list the seeded requests, and "Remind
 * provider" sends the reminder and says so.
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

    /** Taps a button of the first row of one of the two request lists. */
    public static void tapRowButton(Activity activity, int listId, int buttonId) {
        RecyclerView list = activity.findViewById(listId);
        AppDriver.tap(list.getChildAt(0).findViewById(buttonId));
    }
}
