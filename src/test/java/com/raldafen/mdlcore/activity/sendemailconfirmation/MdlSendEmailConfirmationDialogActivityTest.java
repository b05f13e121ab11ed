/*
 * Covers the confirmation gate for an account whose e-mail is unconfirmed. It signs in with that
 * account and opens the message center through the intent that carries the confirmation dialog,
 * checking that the gate comes up in its place. It then taps resend and expects the sent-to notice
 * formatted with the same address. Last, it taps OK and checks that the gate finishes without
 * starting any further activity.
 */
package com.raldafen.mdlcore.activity.sendemailconfirmation;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The e-mail confirmation gate before the message center, for an account whose address is not yet
 * confirmed: it asks for confirmation, resends the link and tells where it went, and the message
 * center stays closed.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlSendEmailConfirmationDialogActivityTest {

    /**
     * Used both to sign in and as the format argument of the sent-to notice, so the two uses
     * always name the same address.
     */
    private static final String UNCONFIRMED = "pending@example.com";

    @Test
    public void unconfirmedAddressGetsTheLinkAgain() {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host, UNCONFIRMED, AppHost.PATIENT_PASSWORD);

            Activity gate = host.launch(MdlApplicationSupport.getIntentFactory().homeMessageCenterWithEmailConfirmationDialog(home));
            // The launched activity must be the gate itself; printing it in the failure message
            // shows which screen came up instead.
            assertTrue(String.valueOf(gate), gate instanceof MdlSendEmailConfirmationDialogActivity);
            assertTrue(AppHost.visibleTexts(gate).toString(),
                    AppHost.visibleTexts(gate).contains(gate.getString(R.string.mdl__home_email_confirmation_is_required_to_read)));

            // After resend, the gate's visible text must include the notice formatted with this
            // account's address.
            AppDriver.tap(gate, R.id.resend_button);
            assertTrue(AppHost.visibleTexts(gate).toString(), AppHost.visibleTexts(gate).contains(
                    gate.getString(R.string.mdl__home_the_confirmation_link_was_sent_to_the_following_address, UNCONFIRMED)));

            AppDriver.tap(gate, R.id.ok_button);
            assertTrue(gate.isFinishing());
            // A null next started activity means OK only finished the gate and did not go on to
            // the message center.
            assertNull("the message center opened", shadowOf(host.application()).getNextStartedActivity());
        }
    }
}
