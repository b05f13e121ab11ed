/*
 * Checks that an appointment request reaches the server for the patient and that a past preferred
 * day blocks sending. open signs in, builds a list payload for a Medical Visit in CA and adds the
 * fetched profile for provider 2002. It then launches the request form with that payload and fills
 * in the day, consultation type and preferred time. requested counts the server's held requests
 * before and after, so seeded requests do not matter.
 */
package com.raldafen.mdlcore.activity.requestappointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.activity.BookingHost;
import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfDateWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfSpinnerWidget;
import com.raldafen.models.enumz.fwf.FwfState;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/**
 * Requesting an appointment with a provider: the request is held by the server for the patient; a
 * preferred day in the past is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlRequestAppointmentActivityTest {

    @Test
    public void requestIsHeldForThePatient() {
        try (AppHost host = AppHost.start()) {
            // Three days ahead, so the preferred day is in the future.
            Activity request = open(host, 3);
            // The count is taken before submitting because the seed already holds some requests.
            int held = requested();
            // The round button does not send anything yet; it shows a confirmation dialog first.
            AppDriver.tapFab(request);
            AlertDialog confirmation = (AlertDialog) ShadowDialog.getLatestDialog();
            // The positive button confirms the request and sends it.
            AppDriver.tap(confirmation.getButton(DialogInterface.BUTTON_POSITIVE));

            // The count must rise by exactly one.
            assertEquals(held + 1, requested());
        }
    }

    @Test
    public void preferredDayInThePastIsRefused() {
        try (AppHost host = AppHost.start()) {
            // -1 sets the preferred day to yesterday.
            Activity request = open(host, -1);
            int held = requested();
            // A disabled button means the form cannot be submitted at all.
            assertFalse(request.findViewById(R.id.fwf__floating_button).isEnabled());

            // Shows that opening and filling the form sent nothing on its own.
            assertEquals(held, requested());
        }
    }

    /** How many requests the server holds for the patient (the seed already holds some). */
    private static int requested() {
        // Reads the list from the server through the signed-in session and returns its size.
        return AppDriver.await(BookingHost.session().getPatientCenter().getRequestedAppointments()).size();
    }

    /** The request form for Dr. Cho, filled in with the preferred day that many days from today. */
    private static Activity open(AppHost host, int days) {
        Activity home = AppDriver.signIn(host);
        MdlFindProviderWizardPayload payload = BookingHost.listPayload("Medical Visit", FwfState.CA);
        // The result of withSelectedProviderProfile is assigned back, so the profile goes into the
        // payload passed to the intent. Its provider type id comes from the list payload.
        payload = payload.withSelectedProviderProfile(AppDriver.await(BookingHost.session().getProviderCenter()
                .getProfile(2002, payload.getProviderType().getId().get(), FwfState.CA, null, null, false, null)));
        Activity request = host.launch(MdlApplicationSupport.getIntentFactory().requestAppointment(home, payload));

        Calendar day = Calendar.getInstance();
        // Calendar.add rolls over month and year boundaries. For example, -1 on the first of a
        // month gives the last day of the month before.
        day.add(Calendar.DAY_OF_YEAR, days);
        ((FwfDateWidget) request.findViewById(R.id.mPreferredDateWidget)).setDate(day);
        ((FwfSpinnerWidget<?>) request.findViewById(R.id.mConsultationTypeSpinner)).setSelection(1);
        ((FwfSpinnerWidget<?>) request.findViewById(R.id.mPreferredTimeWidget)).setSelection(1);
        // Settling lets the date and spinner listeners update the form before the test reads or
        // taps it.
        AppHost.settle();
        return request;
    }
}
