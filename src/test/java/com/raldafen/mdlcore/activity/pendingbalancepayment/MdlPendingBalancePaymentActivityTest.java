/*
 * Pays a balance from the pending-balance screen after signing in, then checks both the screen and
 * the account on the server. The amount is passed in the screen's intent. The screen shows it to
 * two decimals along with the card's last digits, and the payment button sends it. The refused
 * case passes an amount the server will not accept and expects the form to stay.
 */
package com.raldafen.mdlcore.activity.pendingbalancepayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Paying the outstanding balance with the card on file: the balance and card are shown, and after
 * "Pay" the form gives way to the success message and the server holds no balance.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlPendingBalancePaymentActivityTest {

    @Test
    public void payingTheBalanceWithTheCardOnFileClearsIt() {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            // 25.5 is the amount handed in, and the screen formats it as 25.50.
            Activity payment = host.launch(MdlApplicationSupport.getIntentFactory().pendingBalancePaymentScreen(home, 25.5));
            List<String> texts = AppHost.visibleTexts(payment);
            assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("25.50")));
            assertTrue(texts.toString(), texts.contains("I authorize raldafen to charge $25.50 to my card."));
            // The card on file is recognised by its last four digits.
            assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("4242")));
            assertTrue(texts.toString(), texts.contains(payment.getString(R.string.pending_balance__pay)));

            AppDriver.tap(payment, R.id.payment_button);

            texts = AppHost.visibleTexts(payment);
            assertTrue(texts.toString(), texts.contains(payment.getString(R.string.pending_balance__payment_received)));
            // The form gives way to the message.
            assertFalse(texts.toString(), texts.contains(payment.getString(R.string.pending_balance__pay)));
            // An absent balance becomes -1.0, which misses 0.0 by more than the 0.001 delta, so
            // only a present zero balance passes.
            assertEquals(0.0, AppDriver.await(MdlApplicationSupport.getSessionCenter().getActiveSession()
                    .getAccountCenter().getUpdatedAccountDetail().toSingle()).getPendingBalance().or(-1.0), 0.001);
        }
    }

    @Test
    public void aRefusedPaymentKeepsTheFormAndShowsNoSuccess() {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            // More than the seeded balance of $25.50, so the server refuses the payment.
            Activity payment = host.launch(MdlApplicationSupport.getIntentFactory().pendingBalancePaymentScreen(home, 40.0));

            // Paying the refused amount must leave the pay button in place and show no success
            // message.
            AppDriver.tap(payment, R.id.payment_button);

            List<String> texts = AppHost.visibleTexts(payment);
            assertFalse(texts.toString(), texts.contains(payment.getString(R.string.pending_balance__payment_received)));
            assertTrue(texts.toString(), texts.contains(payment.getString(R.string.pending_balance__pay)));
        }
    }
}
