/*
 * Drives the family member e-mail dialog for member 1002, shown as Sam Rivera. open launches it
 * with an empty current address, and samEmail reads that member's address back from the account
 * center's family list. Each test checks the FAB, a shown error or the stored address. The stored
 * value is empty until a save, and a valid address plus a FAB tap both finishes the dialog and
 * stores it.
 */
package com.raldafen.mdlcore.activity.editemaildialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.page.familymembers.adapter.MdlFamilyAction;
import com.raldafen.models.model.MdlFamilyMember;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Editing a family member's e-mail: the server then holds the new address; a malformed address is
 * refused.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlEditEmailDialogActivityTest {

    /**
     * The id the dialog is opened for, and the one samEmail looks for in the server's family list.
     */
    private static final int SAM_ID = 1002;

    @Test
    public void newEmailIsSavedForTheMember() {
        try (AppHost host = AppHost.start()) {
            Activity dialog = open(host);
            assertTrue(AppHost.visibleTexts(dialog).contains("Sam Rivera"));

            AppDriver.type(dialog, R.id.emailField, "sam@example.com");
            AppDriver.tapFab(dialog);

            assertTrue(dialog.isFinishing());
            assertEquals("sam@example.com", samEmail());
        }
    }

    @Test
    public void malformedEmailIsRefused() {
        try (AppHost host = AppHost.start()) {
            Activity dialog = open(host);

            AppDriver.type(dialog, R.id.emailField, "sam@");

            assertFalse(dialog.findViewById(R.id.fwf__floating_button).isEnabled());
            assertTrue(AppHost.visibleTexts(dialog).contains(dialog.getString(R.string.fwf__email_is_invalid)));
            // The server still holds the empty address, so a refused entry saved nothing.
            assertEquals("", samEmail());
        }
    }

    @Test
    public void clearingTheShownEmailIsRefused() {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            Activity dialog = host.launch(MdlApplicationSupport.getIntentFactory()
                    .editEmailDialog(home, new MdlFamilyAction.EditEmail(SAM_ID, "sam@example.com", "Sam Rivera")));

            // This dialog starts with an address shown; emptying it disables the FAB just as a
            // malformed address does.
            AppDriver.type(dialog, R.id.emailField, "");

            assertFalse(dialog.findViewById(R.id.fwf__floating_button).isEnabled());
        }
    }

    private static Activity open(AppHost host) {
        Activity home = AppDriver.signIn(host);
        return host.launch(MdlApplicationSupport.getIntentFactory()
                .editEmailDialog(home, new MdlFamilyAction.EditEmail(SAM_ID, "", "Sam Rivera")));
    }

    private static String samEmail() {
        for (MdlFamilyMember member : AppDriver.await(MdlApplicationSupport.getSessionCenter().getActiveSession()
                .getAccountCenter().getFamilyMembers().toSingle())) {
            if (member.getId().or(0) == SAM_ID) {
                // or("") turns a member with no e-mail into the empty string the refusal test
                // expects.
                return member.getEmail().or("");
            }
        }
        // null is kept apart from the empty string: it means no listed member had this id, which
        // makes both equality checks fail.
        return null;
    }
}
