/*
 * Opens the family member details screen from the signed-in home with 0. fill() then picks spinner
 * position 1, types the first and last names, and asserts that no phone-format error shows. After
 * that, each test either saves or checks validation. Saved results are read back through the
 * account center in firstNames() and member(), so assertions check stored data rather than screen
 * state. Refusals are shown by a disabled floating button plus the visible messages, because
 * AppDriver.tap fails on disabled controls.
 */
package com.raldafen.mdlcore.activity.addfamilymember;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfSpinnerWidget;
import com.raldafen.models.enumz.fwf.FwfRelationship;
import com.raldafen.models.model.MdlFamilyMember;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

/**
 * Adding a family member: the server then lists the new member with the chosen relationship, an
 * empty optional phone passing; a name with special characters is refused, an empty one is required.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlAddFamilyMemberActivityTest {

    @Test
    public void addedMemberIsListedOnTheServer() {
        try (AppHost host = AppHost.start()) {
            Activity add = open(host);
            // Before filling, the form offers the home-address choice but not the
            // same-subscriber-id one.
            assertTrue(AppHost.visibleTexts(add).contains(add.getString(R.string.use_my_home_address)));
            assertFalse(AppHost.visibleTexts(add).contains(add.getString(R.string.same_subscriber_id_as_primary)));
            fill(add, "Mia");
            AppDriver.tapFab(add);

            // The message joins the screen's and the latest dialog's texts, so an unfinished save
            // shows any error the user would see.
            assertTrue(AppHost.visibleTexts(add) + " " + AppDriver.dialogTexts(), add.isFinishing());
            assertTrue(firstNames().contains("Mia"));
            // member() returns the first listed match, so a repeated first name would check only
            // the earliest entry.
            assertEquals(FwfRelationship.SPOUSE, member("Mia").getRelationship().orNull());
        }
    }

    @Test
    public void nameWithSpecialCharactersIsRefused() {
        try (AppHost host = AppHost.start()) {
            Activity add = open(host);
            fill(add, "Ann#");

            // The button state is asserted, not tapped, since a tap on a disabled control fails
            // the test.
            assertFalse(add.findViewById(R.id.fwf__floating_button).isEnabled());
            assertTrue(AppHost.visibleTexts(add).contains(add.getString(R.string.registration__validation_first_name_no_special_characters)));
            // The name list comes from the account center, proving the refused name was never
            // saved.
            assertFalse(firstNames().contains("Ann#"));

            // An empty name is required (the names' shared message), not one with special characters.
            AppDriver.type(add, R.id.mdl_family_member__first_name, "");
            // Typing an empty string replaces the refused name, so the required message must take
            // the place of the special-character one.
            assertTrue(AppHost.visibleTexts(add).toString(), AppHost.visibleTexts(add).contains(add.getString(R.string.input_required)));
            assertFalse(AppHost.visibleTexts(add).contains(add.getString(R.string.registration__validation_first_name_no_special_characters)));
        }
    }

    @Test
    public void birthDateOfTomorrowIsRefused() {
        try (AppHost host = AppHost.start()) {
            Activity add = open(host);
            fill(add, "Leo");
            // The user picks tomorrow in the birth date picker.
            Calendar tomorrow = Calendar.getInstance();
            tomorrow.add(Calendar.DATE, 1);
            AppDriver.tap(add, R.id.fwf__date_edit_text);
            // Tapping the date field opens the picker; the latest dialog is cast straight to
            // DatePickerDialog, so any other dialog fails the cast.
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            // DatePickerDialog months are zero-based, like Calendar.MONTH, so the value passes
            // through unchanged.
            picker.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
            // tap settles the looper after confirming, so the widget's validation has run before
            // the button is checked.
            AppDriver.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));

            assertFalse(AppHost.visibleTexts(add).toString(), add.findViewById(R.id.fwf__floating_button).isEnabled());
        }
    }

    /**
     * Signs in, then launches the details screen through the intent factory with 0.
     */
    private static Activity open(AppHost host) {
        Activity home = AppDriver.signIn(host);
        return host.launch(MdlApplicationSupport.getIntentFactory().familyMemberDetails(home, 0));
    }

    /**
     * Leaves the form ready to save with the given first name. The closing assertion fails if the
     * empty optional phone is flagged as badly formatted.
     */
    private static void fill(Activity add, String firstName) {
        // Spouse; the birth date keeps its preset adult date.
        ((FwfSpinnerWidget<?>) add.findViewById(R.id.mdl_relationship_widget)).setSelection(1);
        AppDriver.type(add, R.id.mdl_family_member__first_name, firstName);
        AppDriver.type(add, R.id.mdl_family_member__last_name, "Rivera");
        // The phone is optional and left empty.
        assertFalse(AppHost.visibleTexts(add).contains(add.getString(R.string.fwf__phone_number_invalid_format)));
    }

    /**
     * Returns the first family member with the given first name, an absent name counting as empty;
     * no match fails the test.
     */
    private static MdlFamilyMember member(String firstName) {
        for (MdlFamilyMember member : AppDriver.await(MdlApplicationSupport.getSessionCenter().getActiveSession()
                .getAccountCenter().getFamilyMembers().toSingle())) {
            if (firstName.equals(member.getFirstName().or(""))) {
                return member;
            }
        }
        throw new AssertionError("no family member " + firstName);
    }

    /**
     * Lists every family member's first name from the account center's family member request,
     * absent names as empty strings.
     */
    private static java.util.List<String> firstNames() {
        List<MdlFamilyMember> members = AppDriver.await(MdlApplicationSupport.getSessionCenter().getActiveSession()
                .getAccountCenter().getFamilyMembers().toSingle());
        java.util.List<String> names = new java.util.ArrayList<>();
        for (MdlFamilyMember member : members) {
            names.add(member.getFirstName().or(""));
        }
        return names;
    }
}
