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
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.GregorianCalendar;


/**
 * The native registration wizard, from the tour's "Create account": personal info, then zip and terms,
 * then (this build skips the direct-to-consumer path) the benefit-provider step, whose eligible member
 * gets the account and, after Done on the thank-you step, home signed in; unaccepted terms and mismatched
 * passwords are refused.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlRegistrationPersonalInfoActivityTest {

    @Test
    public void planMemberIsRegisteredAndDoneLandsHomeSignedIn() {
        try (AppHost host = AppHost.start()) {
            Activity wizard = partTwo(host);
            // Casey Nguyen, born 1990-06-30, is on the local health plan's roster.
            ((FwfDateWidget) wizard.findViewById(R.id.dateOfBirth)).setDate(new GregorianCalendar(1990, Calendar.JUNE, 30).getTime());
            AppDriver.type(wizard, R.id.location, "94105");
            AppDriver.tap(wizard.findViewById(R.id.termsAndConditions).findViewById(R.id.fwf__checkbox));
            AppDriver.tapFab(wizard);

            assertTrue(AppHost.visibleTexts(wizard).toString(), wizard.findViewById(R.id.fwf__edit_company_name) != null);
            // The plan's name, then its eligibility check, which creates the account.
            AppDriver.type(wizard, R.id.fwf__edit_company_name, "localhealth");
            tapFormButton(wizard);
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
            Activity wizard = partOne(host, AppHost.PATIENT_USERNAME, "Password2!");

            assertTrue("part two shown", wizard.findViewById(R.id.location) == null);
            assertEquals(wizard.getString(R.string.registration__validation_passwords_do_not_match),
                    String.valueOf(((EditText) wizard.findViewById(R.id.registration_password_confirmation)).getError()));
            assertEquals(null, ((EditText) wizard.findViewById(R.id.registration_username)).getError());
        }
    }

    /** From the tour's "Create account", through personal info part one. */
    private static Activity partTwo(AppHost host) {
        Activity wizard = partOne(host, "casey.new", "Password1!");
        assertTrue("part two not shown", wizard.findViewById(R.id.location) != null);
        return wizard;
    }

    /** From the tour's "Create account", fills personal info part one and taps Next. */
    private static Activity partOne(AppHost host, String username, String passwordConfirmation) {
        Activity tour = host.launchApp();
        AppDriver.tap(tour.findViewById(R.id.fragment__on_boarding_bottom_register));
        Activity wizard = host.followStartedActivities();
        assertTrue(String.valueOf(wizard), wizard instanceof MdlRegistrationPersonalInfoActivity);

        text(wizard, R.id.registration_first_name, "Casey");
        text(wizard, R.id.registration_last_name, "Nguyen");
        text(wizard, R.id.registration_email, "casey.new@example.com");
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
