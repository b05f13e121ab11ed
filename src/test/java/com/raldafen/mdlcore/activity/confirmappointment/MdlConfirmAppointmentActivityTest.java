package com.raldafen.mdlcore.activity.confirmappointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.activity.BookingHost;
import com.raldafen.mdlcore.activity.breakdownmodal.MdlBreakdownModalActivity;
import com.raldafen.mdlcore.activity.oncallthankyou.MdlOnCallThankYouActivity;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfDateWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfSpinnerWidget;
import com.raldafen.models.model.MdlAppointmentProvider;
import com.raldafen.models.model.MdlInsuranceDetails;
import com.raldafen.models.model.MdlInsuranceDetailsBasic;
import com.raldafen.models.model.MdlPatientUpcomingAppointment;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/**
 * Booking a visit: a time picked with Dr. Lopez goes through the cost check, payment and review,
 * and the server then holds the appointment for the patient; a patient whose insurance could not be
 * verified sees why in the cost breakdown and books with the card on file; a promo code lowers the
 * total, an invalid one is refused. The thank-you screen's home button opens the dashboard.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlConfirmAppointmentActivityTest {

    @Test
    public void confirmedVisitIsHeldByTheServer() {
        try (AppHost host = AppHost.start()) {
            Activity confirm = openConfirmation(host, BookingHost.openScheduling(host));
            // No insurance message: the payment step shows no breakdown icon.
            assertEquals(View.GONE, confirm.findViewById(R.id.find_provider_visit_alert).getVisibility());
            submit(confirm);

            MdlPatientUpcomingAppointment booked = null;
            for (MdlPatientUpcomingAppointment visit : AppDriver.await(BookingHost.session().getPatientCenter().getUpcomingAppointments())) {
                if ("Sore throat".equals(visit.getChiefComplaint().orNull())) {
                    booked = visit;
                }
            }
            assertNotNull("no booked visit on the server " + AppHost.visibleTexts(confirm) + AppDriver.dialogTexts(), booked);
            String provider = ((MdlAppointmentProvider) booked.getAppointmentProvider().get()).getFullName().get();
            assertTrue(provider, provider.contains("Lopez"));
            assertTrue(AppDriver.dialogTexts() + " " + AppHost.visibleTexts(confirm), AppDriver.dialogTexts()
                    .contains(confirm.getString(R.string.find_provider_schedule_appointment_confirmation_title)));

            // The confirmation leads to the thank-you screen, which adds the visit to the calendar.
            AppDriver.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
            Activity thankYou = host.followStartedActivities();
            assertTrue("got " + thankYou, thankYou instanceof MdlOnCallThankYouActivity);
            assertTrue(AppHost.visibleTexts(thankYou).toString(), AppHost.visibleTexts(thankYou).contains(provider));
            shadowOf(host.application()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
            AppDriver.tap(thankYou, R.id.addToCalendarButton);
            Intent calendar = shadowOf(host.application()).getNextStartedActivity();
            assertNotNull("no calendar event", calendar);
            assertEquals(Intent.ACTION_INSERT, calendar.getAction());
            AppDriver.tap(thankYou, R.id.homeButton);
            assertEquals("com.raldafen.mdlcore.activity.home.MdlHomeActivity",
                    shadowOf(host.application()).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void unverifiedInsuranceExplainsTheCostInItsBreakdownAndTheVisitIsBooked() {
        try (AppHost host = AppHost.start()) {
            Activity confirm = openInsuredConfirmation(host);

            View breakdown = confirm.findViewById(R.id.find_provider_visit_alert);
            assertEquals(View.VISIBLE, breakdown.getVisibility());
            AppDriver.tap(breakdown);
            Activity modal = host.followStartedActivities();

            assertTrue("got " + modal, modal instanceof MdlBreakdownModalActivity);
            String message = ((TextView) modal.findViewById(R.id.activity__breakdown_modal__message)).getText().toString();
            assertTrue(message, message.contains("Aetna") && message.contains("W12"));
            AppDriver.tap(modal, R.id.activity__breakdown_modal__close_button);
            assertTrue(modal.isFinishing());

            // Back on the confirmation, the card on file pays for the visit.
            submit(confirm);
            assertTrue(AppDriver.dialogTexts() + " " + AppHost.visibleTexts(confirm), AppDriver.dialogTexts()
                    .contains(confirm.getString(R.string.find_provider_schedule_appointment_confirmation_title)));
        }
    }

    @Test
    public void promoCodeLowersTheTotalAndAnInvalidOneIsRefused() {
        try (AppHost host = AppHost.start()) {
            Activity confirm = openInsuredConfirmation(host);
            TextView total = confirm.findViewById(R.id.find_provider_visit_total_amount);
            assertEquals("$49.00", total.getText().toString());

            AppDriver.type(confirm, R.id.find_provider_payment_promo_code, "NOPE5");
            AppDriver.tap(confirm, R.id.apply);
            assertTrue(AppHost.visibleTexts(confirm).toString(),
                    AppHost.visibleTexts(confirm).contains(confirm.getString(R.string.find_provider_schedule_appointment_error_invalid_code)));
            assertEquals("$49.00", total.getText().toString());

            AppDriver.type(confirm, R.id.find_provider_payment_promo_code, "WELCOME10");
            AppDriver.tap(confirm, R.id.apply);
            assertEquals("$44.10", total.getText().toString());
        }
    }

    /**
     * Signs in the patient whose plan takes insurance, with a member id Aetna cannot verify on file,
     * and books Dr. Lopez up to the confirmation.
     */
    private static Activity openInsuredConfirmation(AppHost host) {
        Activity home = AppDriver.signIn(host, "insured@example.com", AppHost.PATIENT_PASSWORD);
        AppDriver.await(BookingHost.session().getPatientCenter().addOrUpdate(MdlInsuranceDetails.builder()
                .insuranceDetailsBasic(MdlInsuranceDetailsBasic.builder().insurancePayerId(2).memberId("W12").isDependent(false).build())
                .build()));
        return openConfirmation(host, BookingHost.openScheduling(host, BookingHost.openProviderList(host, home)));
    }

    /** Pays with the card on file, accepts the terms and submits the review. */
    private static void submit(Activity confirm) {
        AppDriver.tapFab(confirm); // payment
        BookingHost.tapText(confirm, confirm.getString(R.string.confirm_appointment_review_accept_informed_consent));
        BookingHost.tapText(confirm, confirm.getString(R.string.confirm_appointment_review_accept_privacy_policy));
        ((FwfSpinnerWidget<?>) confirm.findViewById(R.id.raldafen_not_available_question_spinner)).setSelection(1);
        AppHost.settle();
        AppDriver.tapFab(confirm); // review: submit
    }

    /** Picks tomorrow's first video time on the scheduling screen and returns the confirmation it leads to. */
    private static Activity openConfirmation(AppHost host, Activity schedule) {
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        ((FwfDateWidget) schedule.findViewById(R.id.activity__schedule_appointment_date_spinner)).setDate(tomorrow);
        AppHost.settle();
        BookingHost.tapText(schedule, schedule.getString(R.string.consultation_type_video));
        AppDriver.tap(schedule.findViewById(R.id.activity__schedule_appointment_time_picker).findViewById(R.id.simple_button));
        AppDriver.tapFab(schedule);

        host.followStartedActivities(); // the cost check, which hands on to the confirmation
        Activity confirm = host.followStartedActivities();
        assertTrue("got " + confirm + " " + AppHost.visibleTexts(confirm), confirm instanceof MdlConfirmAppointmentActivity);
        return confirm;
    }
}
