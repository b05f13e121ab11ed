package com.raldafen.mdlcore.activity.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.activity.home.MdlHomeActivity;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfDateWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfSpinnerWidget;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;


/**
 * The native registration wizard, from the tour's "Create account": personal info, then zip and terms,
 * then (this build skips the direct-to-consumer path) the benefit-provider step, whose eligible member
 * (with the plan's business unit and plan, or as a dependent through the primary's step) gets the account
 * on that plan and, after Done on the thank-you step, home signed in; unaccepted terms and mismatched
 * passwords are refused.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlRegistrationPersonalInfoActivityTest {

    @Test
    public void planMemberIsRegisteredAndDoneLandsHomeSignedIn() {
        try (AppHost host = AppHost.start()) {
            // Casey Nguyen, born 1990-06-30, is on the local health plan's roster.
            Activity wizard = planFound(host, "Casey", "Nguyen", new GregorianCalendar(1990, Calendar.JUNE, 30));
            // The plan's step replaces the name's: the plan's business units, then the chosen unit's plans, go with its eligibility check, which creates the account.
            assertFalse(wizard.findViewById(R.id.fwf__edit_company_name).isShown());
            ((FwfSpinnerWidget<?>) wizard.findViewById(R.id.fwf__edit_business_unit)).setSelection(2);
            AppHost.settle();
            ((FwfSpinnerWidget<?>) wizard.findViewById(R.id.fwf__edit_health_plan)).setSelection(1);
            AppHost.settle();
            assertTrue(AppHost.visibleTexts(wizard).toString(), AppHost.visibleTexts(wizard).containsAll(List.of("Sacramento Retirees", "Local Health Senior")));
            tapFormButton(wizard);
            assertTrue(AppHost.visibleTexts(wizard).toString(), AppHost.visibleTexts(wizard).contains(wizard.getString(R.string.registration__thank_you_message, "casey.new")));

            AppDriver.tapFab(wizard);
            Activity home = host.followStartedActivities();

            assertTrue(String.valueOf(home), home instanceof MdlHomeActivity);
            assertEquals("casey.new", AppDriver.await(MdlApplicationSupport.getSessionCenter().getActiveSession()
                    .getAccountCenter().getAccountDetail().toSingle()).getUsername().or(""));
        }
    }

    @Test
    public void dependentIsRegisteredOnTheFoundPlan() {
        try (AppHost host = AppHost.start()) {
            Activity wizard = primaryDone(host, "Alex", "Rivera", "LH100200");
            AppDriver.tapFab(wizard);
            host.followStartedActivities();

            assertEquals(1, (int) AppDriver.await(MdlApplicationSupport.getSessionCenter().getActiveSession()
                    .getAccountCenter().getAccountDetail().toSingle()).getAffiliationInfo().get().getId().or(0));
        }
    }

    @Test
    public void dependentStepWithThePrimaryEmptyKeepsDoneDisabled() {
        try (AppHost host = AppHost.start()) {
            Activity wizard = dependentStep(host);

            assertTrue("dependent step not shown", wizard.findViewById(R.id.subscriber_id).isShown());
            assertFalse("Done can be tapped", wizard.findViewById(R.id.fwf__floating_button).isEnabled());
            assertTrue("an account was created", AppDriver.await(MdlApplicationSupport.getRegistrationCenter()
                    .checkUsernameAvailability("jordan.new")));
        }
    }

    @Test
    public void dependentWithAWrongPrimaryIsRefused() {
        try (AppHost host = AppHost.start()) {
            primaryDone(host, "Pat", "Morales", "ZZ000001");

            assertTrue(AppDriver.dialogTexts().toString(), AppDriver.dialogTexts().contains("A member was not found with that information."));
            assertTrue("an account was created", AppDriver.await(MdlApplicationSupport.getRegistrationCenter()
                    .checkUsernameAvailability("jordan.new")));
        }
    }

    @Test
    public void termsNotAcceptedAreRefused() {
        try (AppHost host = AppHost.start()) {
            Activity wizard = partTwo(host);
            AppDriver.type(wizard, R.id.location, "10001");
            assertTrue(AppHost.visibleTexts(wizard).contains(wizard.getString(R.string.accept_terms_and_conditions)));
            assertFalse("Next can be tapped", wizard.findViewById(R.id.fwf__floating_button).isEnabled());

            assertTrue("left part two", wizard.findViewById(R.id.termsAndConditions) != null);
            assertTrue("an account was created", AppDriver.await(MdlApplicationSupport.getRegistrationCenter()
                    .checkUsernameAvailability("casey.new")));
        }
    }

    @Test
    public void mismatchedPasswordsAreRefusedAndNothingIsSent() {
        try (AppHost host = AppHost.start()) {
            // A taken username: had part one been sent, the server's answer would mark it taken.
            Activity wizard = partOne(host, "Casey", "Nguyen", AppHost.PATIENT_USERNAME, "Password2!");

            assertTrue("part two shown", wizard.findViewById(R.id.location) == null);
            assertEquals(wizard.getString(R.string.registration__validation_passwords_do_not_match),
                    String.valueOf(((EditText) wizard.findViewById(R.id.registration_password_confirmation)).getError()));
            assertEquals(null, ((EditText) wizard.findViewById(R.id.registration_username)).getError());
        }
    }

    /** From the tour's "Create account", through personal info part one. */
    private static Activity partTwo(AppHost host) {
        Activity wizard = partOne(host, "Casey", "Nguyen", "casey.new", "Password1!");
        assertTrue("part two not shown", wizard.findViewById(R.id.location) != null);
        return wizard;
    }

    /** Registers the named person through part two, then looks up the local health plan on the benefit-provider step. */
    private static Activity planFound(AppHost host, String first, String last, GregorianCalendar birth) {
        Activity wizard = partOne(host, first, last, first.toLowerCase() + ".new", "Password1!");
        ((FwfDateWidget) wizard.findViewById(R.id.dateOfBirth)).setDate(birth.getTime());
        AppDriver.type(wizard, R.id.location, "94105");
        AppDriver.tap(wizard.findViewById(R.id.termsAndConditions).findViewById(R.id.fwf__checkbox));
        // Part two's one submit control is the round button.
        assertFalse(wizard.findViewById(R.id.next_button).isShown());
        AppDriver.tapFab(wizard);
        assertFalse(wizard.findViewById(R.id.fwf__edit_business_unit).isShown());
        AppDriver.type(wizard, R.id.fwf__edit_company_name, "localhealth");
        tapFormButton(wizard);
        return wizard;
    }

    /** Jordan Rivera, born 1987-01-20, on the local health plan as Alex Rivera's spouse: registers as a dependent, up to the primary's step. */
    private static Activity dependentStep(AppHost host) {
        Activity wizard = planFound(host, "Jordan", "Rivera", new GregorianCalendar(1987, Calendar.JANUARY, 20));
        AppDriver.tap(wizard.findViewById(R.id.fwf__input_company_name_underline).findViewById(R.id.fwf__checkbox));
        tapFormButton(wizard);
        return wizard;
    }

    /** On Jordan's dependent step, enters the named primary and taps Done. */
    private static Activity primaryDone(AppHost host, String first, String last, String memberId) {
        Activity wizard = dependentStep(host);
        AppDriver.type(wizard, R.id.first_name, first);
        AppDriver.type(wizard, R.id.last_name, last);
        AppDriver.type(wizard, R.id.subscriber_id, memberId);
        AppDriver.tapFab(wizard);
        return wizard;
    }

    /** From the tour's "Create account", fills personal info part one and taps Next. */
    private static Activity partOne(AppHost host, String first, String last, String username, String passwordConfirmation) {
        Activity tour = host.launchApp();
        AppDriver.tap(tour.findViewById(R.id.fragment__on_boarding_bottom_register));
        Activity wizard = host.followStartedActivities();
        assertTrue(String.valueOf(wizard), wizard instanceof MdlRegistrationPersonalInfoActivity);

        text(wizard, R.id.registration_first_name, first);
        text(wizard, R.id.registration_last_name, last);
        text(wizard, R.id.registration_email, first.toLowerCase() + ".new@example.com");
        text(wizard, R.id.registration_username, username);
        text(wizard, R.id.registration_password, "Password1!");
        text(wizard, R.id.registration_password_confirmation, passwordConfirmation);
        AppDriver.tapFab(wizard);
        return wizard;
    }

    private static void tapFormButton(Activity wizard) {
        AppDriver.tap(wizard.findViewById(R.id.mdlcore__floatingActionButton).findViewById(R.id.fwf__button));
    }

    private static void text(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
