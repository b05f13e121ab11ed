/*
 * Drives the activation modal for the family member with id 1002. The test launches the modal for
 * that member, then types an e-mail and taps the floating button. It checks that the modal
 * finishes and that the e-mail comes back on the member. It then launches the modal again for the
 * member as requested after the save, so the success container shows. sam() is called once per
 * step, so each step works from that moment's family member list.
 */
package com.raldafen.mdlcore.activity.accountactivationmodal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.models.model.MdlFamilyMember;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Activating a family member's account: a new address is saved for the member, and once the
 * member's e-mail is confirmed the modal shows its success layout.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlAccountActivationModalActivityTest {

    @Test
    public void newAddressIsSavedThenTheModalShowsSuccess() {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            Activity modal = host.launch(MdlApplicationSupport.getIntentFactory().accountActivationModal(home, sam()));

            AppDriver.type(modal, R.id.emailField, "sam@example.com");
            // tapFab settles the looper, so the save has run before the assertions read its
            // effects.
            AppDriver.tapFab(modal);

            assertTrue(modal.isFinishing());
            assertEquals("sam@example.com", sam().getEmail().or(""));

            // A new sam() call makes the second launch get the member as listed after saving, not
            // the object the first launch used.
            Activity again = host.launch(MdlApplicationSupport.getIntentFactory().accountActivationModal(home, sam()));
            assertEquals(View.VISIBLE, again.findViewById(R.id.success_container).getVisibility());
        }
    }

    /**
     * Requests the active session's family members on every call and returns the one whose id is
     * 1002. An absent id counts as 0, and no match fails the test.
     */
    private static MdlFamilyMember sam() {
        for (MdlFamilyMember member : AppDriver.await(MdlApplicationSupport.getSessionCenter().getActiveSession()
                .getAccountCenter().getFamilyMembers().toSingle())) {
            if (member.getId().or(0) == 1002) {
                return member;
            }
        }
        throw new AssertionError("no family member 1002");
    }
}
