/*
 * Robolectric tests that drive the visit intake wizard through its steps with AppDriver taps and
 * typing, then check both the screens and what the server side holds. The helpers build on one
 * another: open and intake sign in and launch the wizard with a payload for a visit type and
 * state, and intake also fills the reason, medical history and pharmacy steps. confirm takes the
 * started confirmation screen through payment and review, then finds the booked visit among the
 * patient's upcoming appointments by its reason. answerFirst, isChosen and tapEach serve the
 * questionnaire and medical-history steps.
 */
package com.raldafen.mdlcore.activity.findprovider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.common.base.Optional;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.activity.BookingHost;
import com.raldafen.mdlcore.activity.home.MdlHomeActivity;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.center.patient.PatientCenter;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfSpinnerWidget;
import com.raldafen.mdlcore.page.dashboard.DashboardHost;
import com.raldafen.models.enumz.fwf.FwfState;
import com.raldafen.models.model.MdlAppointmentProvider;
import com.raldafen.models.model.MdlCheckPromoCodeCostResult;
import com.raldafen.models.model.MdlPatientUpcomingAppointment;
import com.raldafen.models.model.MdlQuestionnairePossibleAnswer;
import com.raldafen.models.model.MdlQuestionnaireSection;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The visit intake wizard: an empty reason for the visit is refused; an annual wellness visit pages
 * through its wellness pages and the seven health risk questionnaires, whose answers the server
 * then holds; a patient whose plan takes insurance gives their insurer and member id, an empty member
 * id being refused; a first-available phone visit is paid, reviewed and booked with a provider available now, and
 * so is a speak-now video visit with the provider chosen from the list.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlFindProviderActivityTest {

    @Test
    public void emptyReasonIsRefused() {
        try (AppHost host = AppHost.start()) {
            Activity wizard = open(host);

            // The reason is typed and then cleared, so the empty value reaches the field as an
            // edit.
            AppDriver.type(wizard, R.id.find_provider_reason_autocomplete, "Sore throat");
            AppDriver.type(wizard, R.id.find_provider_reason_autocomplete, "");

            assertFalse(wizard.findViewById(R.id.fwf__floating_button).isEnabled());
            assertTrue(AppHost.visibleTexts(wizard).toString(),
                    AppHost.visibleTexts(wizard).contains(wizard.getString(R.string.fwf__input_is_required)));
            // No medications question means the wizard stayed on the reason step and did not reach
            // the medical history.
            assertNull(wizard.findViewById(R.id.medications_question));
        }
    }

    @Test
    public void annualWellnessGoesThroughItsPagesAndQuestionnaires() {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            Activity wizard = host.launch(MdlApplicationSupport.getIntentFactory()
                    .findProvider(home, BookingHost.payload("Annual Wellness Visit", FwfState.CA)));

            // An annual wellness payload gives the wizard four pages.
            assertEquals(4, ((ViewPager) wizard.findViewById(R.id.wizard)).getAdapter().getCount());
            assertTrue(AppHost.visibleTexts(wizard).contains(wizard.getString(R.string.find_provider_learn_more_annual_wellness__scheduling)));
            // Leaves the first page, whose scheduling note was just checked, for the first
            // questionnaire.
            AppDriver.tapFab(wizard);
            // The check-box steps (1, 2) say what they ask, as each drop-down step's questions do.
            int[] headings = {R.string.health_risk_assessment_talk_about_heading, R.string.health_risk_assessment_past_year_heading};
            // Each pass checks the step label, answers the step with its first choice and moves
            // on; after step 7 the wizard is expected on the medical history.
            for (int step = 1; step <= 7; step++) {
                assertTrue(AppHost.visibleTexts(wizard).toString(), AppHost.visibleTexts(wizard).contains("Step " + step + " of 7"));
                // step > 2 short-circuits, so headings is only indexed at 0 and 1; for step 1 the
                // talk-about heading in headings[0] must be shown.
                assertTrue(step > 2 || AppHost.visibleTexts(wizard).contains(wizard.getString(headings[step - 1])));
                answerFirst(wizard);
                AppDriver.tapFab(wizard);
            }

            assertNotNull(AppHost.visibleTexts(wizard).toString(), wizard.findViewById(R.id.medications_question));
            PatientCenter center = BookingHost.session().getPatientCenter();
            // Each of these reads a questionnaire back from the patient center and checks that the
            // answer picked above is stored as selected.
            assertTrue(isChosen(AppDriver.await(center.getTalkAboutPageQuestions()), "Weight"));
            assertTrue(isChosen(AppDriver.await(center.getHowDoYouRatePageQuestions()), "Excellent"));
            assertTrue(isChosen(AppDriver.await(center.getScreeningPageQuestions()), "Within the past year"));
        }
    }

    @Test
    public void insuredPatientGivesTheirInsurance() {
        try (AppHost host = AppHost.start()) {
            // This account, signed in with the shared patient password, is the insured one, so the
            // wizard adds the insurance steps.
            Activity home = AppDriver.signIn(host, "insured@example.com", AppHost.PATIENT_PASSWORD);
            Activity wizard = host.launch(MdlApplicationSupport.getIntentFactory()
                    .findProvider(home, BookingHost.payload("Medical Visit", FwfState.CA)));
            AppDriver.type(wizard, R.id.find_provider_reason_autocomplete, "Sore throat");
            AppDriver.tapFab(wizard);
            // Medical history: measurements, and no to each question.
            AppDriver.type(wizard, R.id.weight_field, "160");
            AppDriver.type(wizard, R.id.height_feet_field, "5");
            AppDriver.type(wizard, R.id.height_inches_field, "9");
            AppDriver.type(wizard, R.id.temperature_vital_field, "98.6");
            assertTrue(AppHost.visibleTexts(wizard).toString(), AppHost.visibleTexts(wizard)
                    .contains(wizard.getString(R.string.mdl__medical_history_question__medications)));
            // tapEach taps every visible view reading "No", answering each medical-history
            // question.
            tapEach(wizard.getWindow().getDecorView(), wizard.getString(R.string.no));
            AppDriver.tapFab(wizard);
            AppDriver.tapFab(wizard); // the pharmacy on file

            ((Spinner) wizard.findViewById(R.id.wizard_step__find_provider_insurance_provider__payers)).setSelection(1);
            // With the second payer in the spinner chosen, Next leads to the insurance info step,
            // which is expected to name Aetna.
            AppDriver.tapFab(wizard);
            assertTrue(AppHost.visibleTexts(wizard).toString(), AppHost.visibleTexts(wizard).contains("Aetna"));
            // An empty member id is refused with its message: Next stays greyed out, nothing is sent.
            AppDriver.type(wizard, R.id.wizard_step__find_provider_insurance_info__member_id, "W");
            AppDriver.type(wizard, R.id.wizard_step__find_provider_insurance_info__member_id, "");
            assertFalse(wizard.findViewById(R.id.fwf__floating_button).isEnabled());
            assertTrue(AppHost.visibleTexts(wizard).toString(), AppHost.visibleTexts(wizard).contains(wizard.getString(R.string.fwf__input_is_required)));
            // A non-empty member id enables Next again.
            AppDriver.type(wizard, R.id.wizard_step__find_provider_insurance_info__member_id, "W12");
            AppDriver.tapFab(wizard);

            // The availability step names its two ways on.
            assertTrue(AppHost.visibleTexts(wizard).toString(), AppHost.visibleTexts(wizard).contains(wizard.getString(R.string.find_provider_first_available))
                    && AppHost.visibleTexts(wizard).contains(wizard.getString(R.string.find_provider_choose_specific)));
            // The server holds the insurance: its cost check names the insurer and member id it could not verify.
            MdlCheckPromoCodeCostResult cost = AppDriver.await(BookingHost.session().getPatientCenter()
                    .checkCost(BookingHost.patient().getId().get(), 1, "", FwfState.CA, false, true, null));
            // or("") turns a missing message into an empty one, so contains fails with a readable
            // assertion rather than a null.
            String message = cost.getInsuranceErrorMessage().or("");
            assertTrue(message, message.contains("Aetna") && message.contains("W12"));
        }
    }

    @Test
    public void firstAvailablePhoneVisitIsBookedWithItsConsultationType() {
        try (AppHost host = AppHost.start()) {
            Activity wizard = intake(host);
            AppDriver.tap(wizard, R.id.find_provider_first_available_button);

            ImageView phone = wizard.findViewById(R.id.phone_button);
            ImageView video = wizard.findViewById(R.id.video_button);
            // A positive intrinsic width shows both buttons have an image loaded.
            assertTrue(phone.getDrawable().getIntrinsicWidth() > 0 && video.getDrawable().getIntrinsicWidth() > 0);
            AppDriver.tap(wizard, R.id.phone_button);
            // Selecting phone leaves video unselected, so the two types are exclusive.
            assertTrue(phone.isSelected() && !video.isSelected());
            // The selected and unselected backgrounds must differ in colour; the casts expect each
            // background's current state drawable to be a ColorDrawable, and a ClassCastException
            // fails the test otherwise.
            assertNotEquals(((ColorDrawable) phone.getBackground().getCurrent()).getColor(),
                    ((ColorDrawable) video.getBackground().getCurrent()).getColor());
            AppDriver.tapFab(wizard);

            // confirm books the visit and returns it; the provider it was booked with is expected
            // to be Lopez.
            MdlPatientUpcomingAppointment booked = confirm(host);
            // get throws if the booked visit has no consultation type, which also fails the test.
            assertTrue(booked.getConsultationType().get().isPhone());
            assertTrue(((MdlAppointmentProvider) booked.getAppointmentProvider().get()).getFullName().get().contains("Lopez"));
        }
    }

    @Test
    public void speakNowByVideoWithAChosenProviderIsBookedWithThatProvider() {
        try (AppHost host = AppHost.start()) {
            Activity wizard = intake(host);
            AppDriver.tap(wizard, R.id.find_provider_choose_specific_button);
            // openProfile is given the screen the choose-specific button started and the name
            // Lopez, and returns that provider's profile screen.
            Activity profile = BookingHost.openProfile(host, host.followStartedActivities(), "Lopez");
            // Speak-now by video from the profile starts the booking flow that confirm picks up.
            AppDriver.tap(profile, R.id.provider_profile_button_speak_now_video);

            MdlPatientUpcomingAppointment booked = confirm(host);
            assertTrue(booked.getConsultationType().get().isVideo());
            assertTrue(((MdlAppointmentProvider) booked.getAppointmentProvider().get()).getFullName().get().contains("Lopez"));
        }
    }

    /** Signed in, a medical visit's reason, history (measurements, no to each question) and the pharmacy on file. */
    private static Activity intake(AppHost host) {
        Activity home = DashboardHost.signIn(host);
        Activity wizard = host.launch(MdlApplicationSupport.getIntentFactory()
                .findProvider(home, BookingHost.payload("Medical Visit", FwfState.CA)));
        AppDriver.type(wizard, R.id.find_provider_reason_autocomplete, "Sore throat");
        AppDriver.tapFab(wizard);
        AppDriver.type(wizard, R.id.weight_field, "160");
        AppDriver.type(wizard, R.id.height_feet_field, "5");
        AppDriver.type(wizard, R.id.height_inches_field, "9");
        AppDriver.type(wizard, R.id.temperature_vital_field, "98.6");
        tapEach(wizard.getWindow().getDecorView(), wizard.getString(R.string.no));
        AppDriver.tapFab(wizard);
        AppDriver.tapFab(wizard); // the pharmacy on file
        // The wizard is returned on the availability step, where the caller picks first available
        // or a specific provider.
        return wizard;
    }

    /** Payment with the card on file, then the review: the terms, and submit; returns the visit booked. */
    private static MdlPatientUpcomingAppointment confirm(AppHost host) {
        // The payment step comes first, so the first Next accepts the card on file and moves to
        // the review.
        Activity confirm = host.followStartedActivities();
        AppDriver.tapFab(confirm);
        // Each terms widget holds its own fwf__checkbox, so the id is looked up inside the widget
        // to tick the right one.
        AppDriver.tap(confirm.findViewById(R.id.confirm_appointment_review_terms_informed_consent).findViewById(R.id.fwf__checkbox));
        AppDriver.tap(confirm.findViewById(R.id.confirm_appointment_review_terms_privacy_policy).findViewById(R.id.fwf__checkbox));
        ((FwfSpinnerWidget<?>) confirm.findViewById(R.id.raldafen_not_available_question_spinner)).setSelection(1);
        // The spinner choice is made in code, so settle runs before the final Next submits the
        // review.
        AppHost.settle();
        AppDriver.tapFab(confirm);

        Activity top = host.followStartedActivities();
        // After booking, the app is expected back on the home screen; the failure message holds
        // the screen's texts and any dialog texts to show why it is not.
        assertTrue("got " + top + " " + AppHost.visibleTexts(confirm) + AppDriver.dialogTexts(), top instanceof MdlHomeActivity);
        MdlPatientUpcomingAppointment booked = null;
        // The visit is matched by the reason typed in intake; if several match, the last one
        // listed wins.
        for (MdlPatientUpcomingAppointment visit : AppDriver.await(BookingHost.session().getPatientCenter().getUpcomingAppointments())) {
            if ("Sore throat".equals(visit.getChiefComplaint().orNull())) {
                booked = visit;
            }
        }
        // null here means no upcoming visit had the reason, so nothing was booked.
        assertNotNull("no booked visit on the server", booked);
        return booked;
    }

    /**
     * Signs in and opens a medical visit in New York, without filling any step.
     */
    private static Activity open(AppHost host) {
        Activity home = AppDriver.signIn(host);
        return host.launch(MdlApplicationSupport.getIntentFactory()
                .findProvider(home, BookingHost.payload("Medical Visit", FwfState.NY)));
    }

    /** Ticks the first answer of a checkbox questionnaire, or picks the first answer of each drop-down. */
    private static void answerFirst(Activity wizard) {
        // findViewById returns the first checkbox_item found, so only one box is ticked; a null
        // result means the step uses drop-downs.
        View box = wizard.findViewById(R.id.checkbox_item);
        if (box != null) {
            AppDriver.tap(box);
            return;
        }
        // The tapped spinner opens a dialog, taken as the latest one; its first
        // dialog_answer_radio is picked and the select button confirms it.
        AppDriver.tap(wizard, R.id.spinner_item);
        Dialog choices = ShadowDialog.getLatestDialog();
        AppDriver.tap(choices.findViewById(R.id.dialog_answer_radio));
        AppDriver.tap(choices.findViewById(R.id.spinner_dialog__select_button));
    }

    private static boolean isChosen(Optional<MdlQuestionnaireSection> section, String answer) {
        // Only the section's first question is searched; each get throws if that part is absent,
        // failing the test.
        for (MdlQuestionnairePossibleAnswer possible : section.get().getQuestions().get().get(0).getAnswers().get()) {
            if (answer.equals(possible.getValue().orNull())) {
                // A matching answer with no selected flag counts as not chosen.
                return possible.getSelected().or(false);
            }
        }
        // An answer value not in the list also counts as not chosen.
        return false;
    }

    private static void tapEach(View view, String text) {
        // A view that is not visible is skipped with its whole subtree, so buttons of hidden
        // questions are never tapped.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // contentEquals needs the whole text to match, so "No" does not match "None".
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            AppDriver.tap(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                tapEach(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
