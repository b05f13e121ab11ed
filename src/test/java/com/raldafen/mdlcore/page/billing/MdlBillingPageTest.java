/*
 * Tests the billing screen of My account, which each test reaches through the open helper
 * (sign-in, then the billing intent). One test finds the seeded card by its last digits, deletes
 * it through the alert's positive button, and checks both the screen and the account center. The
 * other taps the add-card button and expects the card editor web view to start.
 */
package com.raldafen.mdlcore.page.billing;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.activity.editcreditcardwebview.MdlEditCreditCardWebViewActivity;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Billing shows the card on file, removes it after a yes, and opens the card editor.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlBillingPageTest {

    @Test
    public void showsTheCardAndRemovesItAfterConfirmation() {
        try (AppHost host = AppHost.start()) {
            Activity billing = open(host);
            List<String> texts = AppHost.visibleTexts(billing);
            // The card line is matched by its prefix and its last four digits, so the text between
            // them does not matter.
            assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Ending in") && t.endsWith("4242")));

            AppDriver.tap(billing, R.id.delete_credit_card);
            // Confirms the latest dialog with its positive button; without this tap nothing is
            // removed.
            AppDriver.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));

            assertTrue(AppHost.visibleTexts(billing).contains(billing.getString(R.string.add_credit_card)));
            // The account center's card must be empty as well, so the removal reached the stored
            // data and not only the view.
            assertTrue(AppDriver.await(MdlApplicationSupport.getSessionCenter().getActiveSession()
                    .getAccountCenter().getCreditCard().isEmpty()));
        }
    }

    @Test
    public void changePaymentMethodOpensTheCardEditor() {
        try (AppHost host = AppHost.start()) {
            Activity billing = open(host);

            AppDriver.tap(billing, R.id.add_credit_card_button);

            assertTrue(host.followStartedActivities() instanceof MdlEditCreditCardWebViewActivity);
        }
    }

    /**
     * Signs in and opens billing from the home activity that sign-in returns.
     */
    private static Activity open(AppHost host) {
        Activity home = AppDriver.signIn(host);
        return host.launch(MdlApplicationSupport.getIntentFactory().myAccountBilling(home));
    }
}
