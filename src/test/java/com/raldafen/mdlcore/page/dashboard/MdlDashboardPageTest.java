/*
 * Drives the home dashboard through many scenarios, each on a fresh host that signs in through
 * DashboardHost, which first answers the follow-up prompts home would show. Tests mix UI taps with
 * direct calls. The session center and its account and patient centers seed or read data.
 * Reflection reaches the patient center's appointment service to book or read a dependent's
 * visits, and it also reaches the host's API server store to open a provider time slot. Shared
 * helpers find a member card in a sideways list, search a view tree for text, cancel from a
 * visit's sheet, and book the dependent's video visit.
 */
package com.raldafen.mdlcore.page.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import androidx.recyclerview.widget.RecyclerView;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.activity.pendingbalancepayment.MdlPendingBalancePaymentActivity;
import com.raldafen.mdlcore.activity.successfulmodal.MdlSuccessfulModalActivity;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.application.configuration.MdlPageTarget;
import com.raldafen.mdlcore.center.account.AccountCenter;
import com.raldafen.mdlcore.center.patient.PatientCenter;
import com.raldafen.mdlcore.page.appointments.Visits;
import com.raldafen.mdlcore.util.DisplayUtil;
import com.raldafen.models.enumz.MdlConsultationType;
import com.raldafen.models.enumz.MdlPhotoSizeQueryParam;
import com.raldafen.models.enumz.fwf.FwfRelationship;
import com.raldafen.models.enumz.fwf.FwfState;
import com.raldafen.models.model.MdlFamilyMember;
import com.raldafen.models.model.MdlNewFamilyMemberInfo;
import com.raldafen.models.model.MdlPatientScheduleAppointmentInfo;
import com.raldafen.models.model.MdlPatientUpcomingAppointment;
import com.raldafen.models.model.MdlProviderAvailableHour;
import com.raldafen.services.patient.appointment.PatientAppointmentService;
import com.raldafen.testing.AppHost;
import apiserver.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The home screen's dashboard: who the visit is for and Get started, the upcoming visit, and the
 * pending balance banner; Get started without a patient asks who the visit is for; tapping a family
 * member switches the app to that member, whose dashboard then starts the member's visit. A visit's phone
 * number is changed on its card; an on-call video visit shows its estimated wait and can be switched to
 * phone, or scheduled at the time the queue offers. A member who withdrew the account holder's access
 * is asked by a banner to authorize it again, and doing so shows the success modal. A child's visit within the
 * day, or tomorrow, shows its message on the account holder's dashboard. With a dependent's visit present, the
 * patient's own cancel cancels the patient's visit, and the dependent's sheet cancels the dependent's visit.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlDashboardPageTest {

    @Test
    public void getStartedOpensProviderTypesForTheChosenPatient() {
        try (AppHost host = AppHost.start()) {
            Activity home = DashboardHost.signIn(host);
            RecyclerView members = home.findViewById(R.id.who_is_this_visit_for_recycler_view);
            // A member is chosen first, so Get started has a patient to send.
            AppDriver.tap(member(members, "Alex"));

            AppDriver.tap(home, R.id.get_started_button);

            // The next started intent is read without being followed; its target and payload
            // extras show where Get started goes and for whom.
            Intent next = shadowOf(host.application()).getNextStartedActivity();
            assertEquals(MdlPageTarget.PROVIDER_TYPES.name(), next.getStringExtra("TARGET_ID"));
            // The payload only has to contain the chosen member's first name.
            assertTrue(next.getStringExtra("WIZARD_PAYLOAD").contains("Alex"));
        }
    }

    @Test
    public void tappingAMemberSwitchesTheVisitToThatMember() {
        try (AppHost host = AppHost.start()) {
            Activity home = DashboardHost.signIn(host);

            // Tapping another member starts a new home for that member, which is followed here.
            AppDriver.tap(member(home.findViewById(R.id.who_is_this_visit_for_recycler_view), "Sam"));
            Activity samHome = host.followStartedActivities();

            // The old home finishes, and the active session's account detail now carries the
            // member's first name.
            assertTrue(home.isFinishing());
            assertEquals("Sam", AppDriver.await(MdlApplicationSupport.getSessionCenter().getActiveSession()
                    .getAccountCenter().getUpdatedAccountDetail().toSingle()).getFirstName().orNull());
            // Sam's dashboard lists Sam alone, and the visit it starts is Sam's.
            assertTrue(AppHost.visibleTexts(samHome).toString(), AppHost.visibleTexts(samHome).contains("Sam"));
            // Only the new member's dashboard is shown, so the account holder's name must be
            // absent.
            assertFalse(AppHost.visibleTexts(samHome).toString(), AppHost.visibleTexts(samHome).contains("Alex"));
            AppDriver.tap(samHome, R.id.get_started_button);
            // The payload is searched for the quoted first_name key and value, so the name
            // appearing elsewhere in the payload would not pass.
            assertTrue(shadowOf(host.application()).getNextStartedActivity().getStringExtra("WIZARD_PAYLOAD").contains("\"first_name\":\"Sam\""));
        }
    }

    @Test
    public void getStartedWithoutAPatientAsksWhoTheVisitIsFor() {
        try (AppHost host = AppHost.start()) {
            Activity home = DashboardHost.signIn(host);
            List<String> texts = AppHost.visibleTexts(home);
            // Both the Get started label and the allergies title must be on the dashboard before
            // the tap.
            for (int word : new int[] {R.string.mdl__dashboard_get_started, R.string.page_title__allergies}) {
                assertTrue(texts.toString(), texts.contains(home.getString(word)));
            }

            AppDriver.tap(home, R.id.get_started_button);

            // With no member chosen, a dialog asks the user to select a patient.
            assertTrue(AppDriver.dialogTexts().toString(), AppDriver.dialogTexts().stream()
                    .anyMatch(t -> t.contains(home.getString(R.string.select_a_patient_to_continue))));
            // No activity was started: Get started stops at the dialog.
            assertNull(shadowOf(host.application()).getNextStartedActivity());
        }
    }

    @Test
    public void showsTheUpcomingVisit() {
        try (AppHost host = AppHost.start()) {
            Activity home = DashboardHost.signIn(host);

            // This is a substring match, because the provider's name appears inside a longer line.
            assertTrue(AppHost.visibleTexts(home).toString(), AppHost.visibleTexts(home).stream().anyMatch(t -> t.contains("Maria Lopez")));
        }
    }

    @Test
    public void visitPhoneIsSentOnlyWhenValid() {
        try (AppHost host = AppHost.start()) {
            Activity home = DashboardHost.signIn(host);
            // Expands the visit reminder and then opens phone editing on it.
            AppDriver.tap(home, R.id.appointmentReminderCollapsed);
            AppDriver.tap(home, R.id.bare_schedule_appointment__edit_icon);
            // The stored number before any edit; orNull allows an absent number and keeps the
            // equality check below meaningful.
            String seeded = Visits.upcoming().getCustomerCallInNumber().orNull();

            // Three digits are an invalid phone: the save button disables, the format error shows,
            // and the stored number stays unchanged.
            AppDriver.type(home, R.id.confirm_appointment_review_phone, "123");
            assertFalse(savePhone(home).isEnabled());
            assertTrue(AppHost.visibleTexts(home).toString(), AppHost.visibleTexts(home).contains(home.getString(R.string.fwf__phone_number_invalid_format)));
            assertEquals(seeded, Visits.upcoming().getCustomerCallInNumber().orNull());

            // Ten digits pass the format check; saving sends the number, and the upcoming visit
            // reads it back.
            AppDriver.type(home, R.id.confirm_appointment_review_phone, "4155550199");
            AppDriver.tap(savePhone(home));
            assertEquals("4155550199", Visits.upcoming().getCustomerCallInNumber().get());
        }
    }

    @Test
    public void onCallVideoVisitIsSwitchedToPhone() {
        try (AppHost host = AppHost.start()) {
            Activity home = DashboardHost.signIn(host);
            // The visit is queued before the dashboard is launched, so the dashboard loads it.
            DashboardHost.queueOnCallVideoVisit();
            Activity dashboard = host.launch(MdlApplicationSupport.getIntentFactory().homeDashboard(home));
            View switchToPhone = dashboard.findViewById(R.id.dashboard_appointment__switch_to_phone);
            // An on-call video visit shows the switch label on the dashboard.
            assertTrue(AppHost.visibleTexts(dashboard).toString(),
                    AppHost.visibleTexts(dashboard).contains(dashboard.getString(R.string.switch_appointment)));
            // First in line: the estimated wait.
            assertTrue(AppHost.visibleTexts(dashboard).toString(), AppHost.visibleTexts(dashboard).contains("under 15 min"));

            // Tapping switch asks for confirmation, which is given with the dialog's positive
            // button.
            AppDriver.tap(switchToPhone);
            Visits.tapDialogButton(android.R.id.button1);

            // The stored visit is now a phone visit, and the switch control is no longer shown.
            assertTrue(Visits.upcoming().getConsultationType().get().isPhone());
            assertFalse(switchToPhone.isShown());
        }
    }

    @Test
    public void onCallVisitFourthInLineIsScheduledAtTheOfferedTime() {
        try (AppHost host = AppHost.start()) {
            Activity home = DashboardHost.signIn(host);
            // Three family members wait before the patient, so the queue offers the patient a time instead.
            AccountCenter account = MdlApplicationSupport.getSessionCenter().getActiveSession().getAccountCenter();
            // Adds two more members; with the members already in the seed, every non-primary
            // member is queued before the patient.
            for (String firstName : new String[]{"Jamie", "Casey"}) {
                AppDriver.await(account.addFamilyMember(MdlNewFamilyMemberInfo.builder().relationship(FwfRelationship.OTHER)
                        .firstName(firstName).lastName("Rivera").birthDate("1980-03-04").build()).toSingle());
            }
            for (MdlFamilyMember member : AppDriver.await(account.getFamilyMembers().toSingle())) {
                // or(false) treats an absent primary flag as not primary, so that member is queued
                // too.
                if (!member.isPrimary().or(false)) {
                    DashboardHost.queueOnCallVideoVisit(member.getId().get());
                }
            }
            // The patient joins last, behind every member queued above.
            DashboardHost.queueOnCallVideoVisit();
            // The id is kept to pick this visit out of the list after it is rescheduled.
            int visitId = Visits.upcoming().getId().get();
            Activity dashboard = host.launch(MdlApplicationSupport.getIntentFactory().homeDashboard(home));
            // The offered time is read before the tap and compared afterwards with the visit's new
            // start time.
            String offer = ((TextView) dashboard.findViewById(R.id.time_slot_suggestion_message)).getText().toString();
            assertTrue(AppHost.visibleTexts(dashboard).toString(), AppHost.visibleTexts(dashboard).contains(offer));

            AppDriver.tap(dashboard, R.id.reschedule_instead_of_wait_button);
            // The screen that taking the offer starts is followed but not checked.
            host.followStartedActivities();

            MdlPatientUpcomingAppointment visit = AppDriver.await(Visits.patientCenter().getUpcomingAppointments()).stream()
                    .filter(v -> v.getId().get() == visitId).findFirst().get();
            // or(true) makes an absent waiting-room flag fail, so the visit must say it left the
            // queue.
            assertFalse(visit.isInWaitingRoom().or(true));
            // The offer must equal the label formatted with the visit's new start, so the time
            // offered is the time booked.
            assertEquals(dashboard.getString(R.string.on_call_thank_you_schedule_instead_label,
                    DisplayUtil.formatAsLocalTimeDayDate(visit.getStartTime().get())), offer);
        }
    }

    @Test
    public void patientsOwnCancelReachesTheServerWithADependentsVisitPresent() throws ReflectiveOperationException {
        try (AppHost host = AppHost.start()) {
            Activity home = DashboardHost.signIn(host);
            // The dependent's visit is added next to the patient's own seeded visit before the
            // dashboard loads.
            bookSamAVideoVisit();
            Activity dashboard = host.launch(MdlApplicationSupport.getIntentFactory().homeDashboard(home));

            // Uses the patient's own reminder and cancel link, not the dependent's sheet.
            cancelFromSheet(host, dashboard, R.id.appointmentReminderCollapsed, R.id.bare_cancelLinkExpanded);

            // The patient's upcoming list must be empty, so the cancel reached the patient's visit
            // even with the dependent's visit present.
            assertTrue(AppDriver.await(Visits.patientCenter().getUpcomingAppointments()).isEmpty());
        }
    }

    @Test
    public void dependentsPhoneUpdateReachesTheServerForTheDependentsVisit() throws ReflectiveOperationException {
        try (AppHost host = AppHost.start()) {
            Activity home = DashboardHost.signIn(host);
            int sam = bookSamAVideoVisit();
            Activity dashboard = host.launch(MdlApplicationSupport.getIntentFactory().homeDashboard(home));

            // The dependent's sheet has its own ids with the bsd prefix, separate from the
            // patient's reminder.
            AppDriver.tap(dashboard, R.id.dependentAppointmentReminderCollapsed);
            AppDriver.tap(dashboard, R.id.bsd_schedule_appointment__edit_icon);
            AppDriver.type(dashboard, R.id.bsd_schedule_appointment__confirm_appointment_review_phone, "4155550199");
            // The save control's inner fwf button is the view that takes the tap.
            AppDriver.tap(dashboard.findViewById(R.id.bsd_schedule_appointment__save_phone_number).findViewById(R.id.fwf__button));

            // Reads visits through the appointment service with the dependent's id, so the new
            // number must be on the dependent's visit.
            assertEquals("4155550199", AppDriver.await(appointments().getUpcomingAppointments(sam, MdlPhotoSizeQueryParam.ORIGINAL, false))
                    .get(0).getCustomerCallInNumber().orNull());
        }
    }

    @Test
    public void dependentsCancelReachesTheServerForTheDependentsVisit() throws ReflectiveOperationException {
        try (AppHost host = AppHost.start()) {
            Activity home = DashboardHost.signIn(host);
            int sam = bookSamAVideoVisit();
            Activity dashboard = host.launch(MdlApplicationSupport.getIntentFactory().homeDashboard(home));

            cancelFromSheet(host, dashboard, R.id.dependentAppointmentReminderCollapsed, R.id.bsd_cancelLinkExpanded);

            // The dependent's list empties while the patient's own visit stays, so the cancel
            // reached only the dependent's visit.
            assertTrue(AppDriver.await(appointments().getUpcomingAppointments(sam, MdlPhotoSizeQueryParam.ORIGINAL, false)).isEmpty());
            assertFalse(AppDriver.await(Visits.patientCenter().getUpcomingAppointments()).isEmpty());
        }
    }

    @Test
    public void pendingBalanceBannerOpensThePayment() {
        try (AppHost host = AppHost.start()) {
            Activity home = DashboardHost.signIn(host);
            String link = home.getString(R.string.pending_balance_clickable_link);
            // The banner is the first text view, in tree order, whose text contains the link
            // words.
            TextView banner = textContaining(home.getWindow().getDecorView(), link);

            Spanned text = (Spanned) banner.getText();
            // The span is found at the link's first character, where a tap on the link would land.
            int at = text.toString().indexOf(link);
            text.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(banner);
            AppHost.settle();

            // Compared by class name only; the payment screen is not followed.
            assertEquals(MdlPendingBalancePaymentActivity.class.getName(),
                    shadowOf(host.application()).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void memberWhoWithdrewThePrimarysAccessIsAskedToAuthorizeItAgain() {
        try (AppHost host = AppHost.start()) {
            Activity home = DashboardHost.signIn(host);
            // The account holder adds an adult member with a sign-in of their own; the member signs in.
            AppDriver.await(MdlApplicationSupport.getSessionCenter().getActiveSession().getAccountCenter()
                    .addFamilyMember(MdlNewFamilyMemberInfo.builder().relationship(FwfRelationship.OTHER).firstName("Jordan").lastName("Rivera")
                            .username("jordan@example.com").password(AppHost.PATIENT_PASSWORD).passwordConfirmation(AppHost.PATIENT_PASSWORD)
                            .birthDate("1980-03-04").build()).toSingle());
            // Signs out through the More menu, then signs the new member in on the sign-in screen
            // that opens.
            Activity memberHome = AppDriver.signIn(host, DashboardHost.signOut(host, home), "jordan@example.com", AppHost.PATIENT_PASSWORD);
            // The banner text is the authorization message formatted with the account holder's
            // name, trimmed so the match does not depend on spaces at its ends.
            String message = memberHome.getString(R.string.primary_authorization_message, "Alex").trim();
            // Before access is withdrawn, no view holds the message.
            assertNull(AppHost.visibleTexts(memberHome).toString(), textContaining(memberHome.getWindow().getDecorView(), message));

            // On Family members, the member unticks the account holder's access.
            Activity family = host.launch(MdlApplicationSupport.getIntentFactory().myAccountFamily(memberHome));
            // The name text is found first in the family list; the loop below climbs from it to
            // the member's row.
            View alex = textContaining(family.findViewById(R.id.recyclerViewFamilyMembers), "Alex Rivera");
            // Climbs the parents until one contains the authorize-access checkbox, which is that
            // member's row.
            while (alex.findViewById(R.id.authorize_access) == null) {
                alex = (View) alex.getParent();
            }
            // Unticking the checkbox withdraws access at once; or(true) then makes an absent flag
            // fail the check.
            AppDriver.tap(alex.findViewById(R.id.authorize_access).findViewById(R.id.fwf__checkbox));
            AccountCenter account = MdlApplicationSupport.getSessionCenter().getActiveSession().getAccountCenter();
            assertFalse(AppDriver.await(account.getUpdatedAccountDetail().toSingle()).isPrimaryAuthorized().or(true));

            // A freshly launched dashboard loads the withdrawn state and shows the banner.
            Activity dashboard = host.launch(MdlApplicationSupport.getIntentFactory().homeDashboard(memberHome));
            TextView banner = textContaining(dashboard.getWindow().getDecorView(), message);
            assertTrue(AppHost.visibleTexts(dashboard).toString(), banner != null && banner.isShown());

            // Its Authorize link gives the access back, and the success modal names the account holder.
            String link = dashboard.getString(R.string.primary_authorization);
            Spanned text = (Spanned) banner.getText();
            // Spans are searched from the last occurrence of the link word to the end, so the
            // Authorize link is clicked and not an earlier use of the word.
            text.getSpans(text.toString().lastIndexOf(link), text.length(), ClickableSpan.class)[0].onClick(banner);
            Activity modal = host.followStartedActivities();
            // The message names what opened, so a failure shows the wrong screen.
            assertTrue("got " + modal, modal instanceof MdlSuccessfulModalActivity);
            // The modal text is the success message, a space, and the account holder's name in
            // quotes.
            assertTrue(AppHost.visibleTexts(modal).toString(), AppHost.visibleTexts(modal)
                    .contains(modal.getString(R.string.success_granted_access_message) + " \"Alex\""));
            // or(false): an absent flag fails, so access must be stored as granted.
            assertTrue(AppDriver.await(account.getUpdatedAccountDetail().toSingle()).isPrimaryAuthorized().or(false));
        }
    }

    @Test
    public void aChildsVisitWithinTheDayShowsOnTheAccountHoldersDashboard() throws ReflectiveOperationException {
        // 960 seconds is 16 minutes ahead, the within-today case.
        assertSamsVisitShows(Duration.ofSeconds(960), R.string.less_24_embedded_status_msg);
    }

    @Test
    public void aChildsVisitTomorrowShowsOnTheAccountHoldersDashboard() throws ReflectiveOperationException {
        // 30 hours ahead is the tomorrow case.
        assertSamsVisitShows(Duration.ofHours(30), R.string.more_24_embedded_status_msg);
    }

    /**
     * Moves Sam's visit the given time ahead and checks the account holder's dashboard shows it with the given
     * message and no error dialog. The phone's zone, whole hours from UTC (-11..+12, as TimeZone takes no seconds),
     * puts now between 12:00 and 13:00, so a visit 16 minutes ahead lies within today and one 30 hours ahead lies
     * tomorrow at any hour of the run.
     */
    private static void assertSamsVisitShows(Duration ahead, int message) throws ReflectiveOperationException {
        // The default zone is saved so that the finally block can restore it for later tests.
        TimeZone zone = TimeZone.getDefault();
        // The offset is 12 minus the current UTC hour; for example, at 05:xx UTC the zone is +7
        // and the local time is 12:xx, and at 23:xx UTC the zone is -11.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(12 - Instant.now().atZone(ZoneOffset.UTC).getHour())));
        // The host starts after the zone change, so the app formats and compares times in that
        // zone.
        try (AppHost host = AppHost.start()) {
            Activity home = DashboardHost.signIn(host);
            // Sam waits on call for a video visit, then takes the time ahead that the provider opens.
            MdlApplicationSupport.getSessionCenter().switchActiveSessionTo(1002);
            DashboardHost.queueOnCallVideoVisit();
            int visitId = Visits.upcoming().getId().get();
            // The reschedule option names the provider whose schedule receives the new slot.
            int providerId = AppDriver.await(Visits.patientCenter().getRescheduleOption(visitId)).getProviderId().get();
            // Truncating to whole minutes puts the slot's start on a minute boundary, and the
            // reschedule asks for that same instant.
            Instant start = Instant.now().plus(ahead).truncatedTo(ChronoUnit.MINUTES);
            // The slot must exist in the server's store before the reschedule asks for it.
            openSlot(host, providerId, start);
            AppDriver.await(Visits.patientCenter().rescheduleConsultationSingle(visitId, Date.from(start), providerId));
            // Read while the other session is still active, since that session is the one that
            // sees this visit.
            MdlPatientUpcomingAppointment visit = Visits.upcoming();
            MdlApplicationSupport.getSessionCenter().switchActiveSessionTo(1001);

            Activity dashboard = host.launch(MdlApplicationSupport.getIntentFactory().homeDashboard(home));

            // The expected time uses the same formatter and pattern as the message it is checked
            // against.
            String time = DisplayUtil.format(visit.getStartTime().get(), DisplayUtil.DATE_FORMAT_append_hh_mm_a_z);
            assertTrue(AppHost.visibleTexts(dashboard).toString(), AppHost.visibleTexts(dashboard).contains(dashboard.getString(message, "Sam", time)));
            // No dialog text may be present at all, so an error dialog fails the test.
            assertTrue(AppDriver.dialogTexts().toString(), AppDriver.dialogTexts().isEmpty());
        } finally {
            // Restores the saved zone even when the test fails.
            TimeZone.setDefault(zone);
        }
    }

    /** Opens the sheet, taps its cancel link and cancels for a schedule conflict. */
    private static void cancelFromSheet(AppHost host, Activity dashboard, int sheet, int link) {
        // Tapping the collapsed reminder opens its sheet.
        AppDriver.tap(dashboard, sheet);
        // Taps the cancel link by its words; the link must be shown.
        Visits.tapLink(dashboard, link, "cancel appointment");
        Activity cancel = host.followStartedActivities();
        // Picks the schedule-conflict reason, submits with the floating button, and confirms in
        // the dialog.
        Visits.tapText(cancel, "I have a schedule conflict");
        AppDriver.tapFab(cancel);
        Visits.tapDialogButton(android.R.id.button1);
        // Lets the cancel request finish before callers read the server.
        AppHost.settle();
    }

    /**
     * Books Sam, the seeded dependent, a video visit days ahead (Dr. Adeyemi's last open time) with the app's own
     * appointment service, and returns Sam's id.
     */
    private static int bookSamAVideoVisit() throws ReflectiveOperationException {
        MdlSession session = MdlApplicationSupport.getSessionCenter().getActiveSession();
        // Looks the dependent up by first name among the family members; get() fails if none
        // matches.
        int sam = AppDriver.await(session.getAccountCenter().getFamilyMembers().toSingle()).stream()
                .filter(m -> "Sam".equals(m.getFirstName().orNull())).findFirst().get().getId().get();
        // Reads the provider's video profile and takes the last open hour in its list, as the
        // javadoc above says.
        List<MdlProviderAvailableHour> hours = AppDriver.await(session.getProviderCenter()
                .getProfile(2005, 0, FwfState.CA, MdlConsultationType.VIDEO, false, false, null)).getAvailableHourList().get();
        // Booking through the service with the dependent's id makes the visit the dependent's, not
        // the signed-in patient's.
        AppDriver.await(appointments().schedule(sam, MdlPatientScheduleAppointmentInfo.builder()
                .providerTypeId(6).providerId(2005).physAvailabilityId(hours.get(hours.size() - 1).getPhysAvailabilityId().get())
                .state(FwfState.CA).consultationType(MdlConsultationType.VIDEO).surveyAnswer("1").customerCallInNumber("4155550100").chiefComplaint("Check-up")
                .agreesToInformedConsent(true).agreesToPrivacyAgreement(true).consentUserInitials("AR").build()).toSingle());
        // The id is returned so that callers can read the dependent's visits back through the same
        // service.
        return sam;
    }

    private static PatientAppointmentService appointments() throws ReflectiveOperationException {
        // The private service field is read by reflection so that it can be called directly with a
        // dependent's id.
        Field service = PatientCenter.class.getDeclaredField("mPatientAppointmentService");
        service.setAccessible(true);
        return (PatientAppointmentService) service.get(Visits.patientCenter());
    }

    /** Opens a free time on the stand-in's schedule for the provider: its seeded times start tomorrow. */
    @SuppressWarnings("unchecked")
    private static void openSlot(AppHost host, int providerId, Instant start) throws ReflectiveOperationException {
        // Reaches the host's private API server, then its store field.
        Field server = AppHost.class.getDeclaredField("mApiServer"), store = ApiServer.class.getDeclaredField("store");
        server.setAccessible(true);
        store.setAccessible(true);
        Object schedule = store.get(server.get(host));
        Field slots = schedule.getClass().getDeclaredField("slots");
        // The nested slot class is built by reflection with its five-argument constructor; the
        // provider and the start come from the caller.
        Constructor<?> slot = Class.forName("apiserver.Store$Slot").getDeclaredConstructor(int.class, int.class, Instant.class, int.class, List.class);
        slots.setAccessible(true);
        slot.setAccessible(true);
        ((Map<Integer, Object>) slots.get(schedule)).put(90001, slot.newInstance(90001, providerId, start, 15, List.of("video", "phone")));
    }

    private static View savePhone(Activity home) {
        // The save control's inner fwf button is the view that enables, disables and takes taps.
        return home.findViewById(R.id.bare_schedule_appointment__save_phone_number).findViewById(R.id.fwf__button);
    }

    private static View member(RecyclerView members, String firstName) {
        // The list scrolls sideways, one member to a screen: each is brought into view, as a swipe would.
        for (int i = 0; i < members.getAdapter().getItemCount(); i++) {
            // Scrolling and then settling lets the layout bind the item before it is looked up.
            members.scrollToPosition(i);
            AppHost.settle();
            // findViewByPosition returns null for a position that is not laid out, and such a
            // position is skipped.
            View item = members.getLayoutManager().findViewByPosition(i);
            if (item != null && textContaining(item, firstName) != null) {
                return item;
            }
        }
        // Every position was tried without a match.
        throw new AssertionError("no member " + firstName);
    }

    private static TextView textContaining(View view, String text) {
        // The search is depth-first with the parent before its children, so the first match in
        // tree order is returned.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = textContaining(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // null means no text view in the subtree contains the text; callers assert on that or
        // climb from a match.
        return null;
    }
}
