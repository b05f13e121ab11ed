/*
 * Tests the billing card editor that the intent factory opens after sign-in. open launches it, and
 * fill types the holder, number and CVV and accepts the preset expiry in its month/year dialog.
 * Each test then reads the FAB's enabled state and the shown texts, and finally the card the
 * account center returns. A saved replacement must carry the new last four, brand and address. A
 * refused number must leave the card on file, ending in 4242, unchanged.
 */
package com.raldafen.mdlcore.activity.editcreditcardwebview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.models.enumz.fwf.FwfCreditCardType;
import com.raldafen.models.model.MdlCreditCard;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The billing card editor: a new card with its billing address replaces the one on file, brand
 * and all, after the confirmation, none being saved without the address; a number of no known card type is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlEditCreditCardWebViewActivityTest {

    @Test
    public void replacedCardIsSavedOnTheServer() {
        try (AppHost host = AppHost.start()) {
            Activity editor = open(host);
            // No card type is entered anywhere, so the Mastercard brand checked below has to come
            // from this number, read back as ending in 4444.
            fill(editor, "5555555555554444");
            assertTrue(AppHost.visibleTexts(editor).contains(editor.getString(R.string.use_my_home_address)));
            // Without a billing address the card can't be saved.
            assertFalse(editor.findViewById(R.id.fwf__floating_button).isEnabled());

            AppDriver.type(editor, R.id.fwf__id_address_line_1_text, "500 Main St");
            AppDriver.type(editor, R.id.fwf__id_city_text, "Oakland");
            AppDriver.type(editor, R.id.fwf__id_zip_text, "94607");
            // With address line, city and zip filled, the FAB is enabled; tapping it raises a
            // confirmation dialog instead of saving at once.
            AppDriver.tapFab(editor);

            AppDriver.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));

            // The editor finishes once the save is confirmed; the card is then read back through
            // the active session's account center.
            assertTrue(editor.isFinishing());
            MdlCreditCard card = AppDriver.await(MdlApplicationSupport.getSessionCenter().getActiveSession()
                    .getAccountCenter().getCreditCard().toSingle());
            assertEquals("4444", card.getCreditCardData().get().getLastFour().or(""));
            assertEquals(FwfCreditCardType.MASTERCARD, card.getCreditCardData().get().getCardType().orNull());
            assertEquals("500 Main St", card.getCreditCardBillingData().get().getAddress1().or(""));
        }
    }

    @Test
    public void cardNumberOfNoKnownTypeIsRefused() {
        try (AppHost host = AppHost.start()) {
            Activity editor = open(host);
            // A sixteen-digit number of no known card type; fill ends by settling, so the error
            // and the disabled FAB show without any submit.
            fill(editor, "9999999999999995");

            assertFalse(editor.findViewById(R.id.fwf__floating_button).isEnabled());
            assertTrue(AppHost.visibleTexts(editor).contains(editor.getString(R.string.fwf__card_number_invalid)));
            // The card on file still ends in 4242, so the refused number replaced nothing.
            assertEquals("4242", AppDriver.await(MdlApplicationSupport.getSessionCenter().getActiveSession()
                    .getAccountCenter().getCreditCard().toSingle()).getCreditCardData().get().getLastFour().or(""));
        }
    }

    private static Activity open(AppHost host) {
        Activity home = AppDriver.signIn(host);
        return host.launch(MdlApplicationSupport.getIntentFactory().editBilling(home, false, true, null));
    }

    private static void fill(Activity editor, String cardNumber) {
        AppDriver.type(editor, R.id.card_holder_name, "Alex Rivera");
        AppDriver.type(editor, R.id.card_number, cardNumber);
        AppDriver.type(editor, R.id.cvv, "123");
        // The expiry is picked in its month/year dialog; Done takes the preset month and year.
        AppDriver.tap(editor, R.id.fwf__credit_card_expiration_edit_text);
        // The expiry picker is a DialogFragment, so it is found among the fragments; each one with
        // a live dialog has Done pressed in its toolbar.
        for (Fragment fragment : ((FragmentActivity) editor).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                Toolbar toolbar = ((DialogFragment) fragment).getDialog().findViewById(R.id.toolbar);
                toolbar.getMenu().performIdentifierAction(R.id.action__done, 0);
            }
        }
        // Settling lets the chosen expiry and the field checks reach the form before the caller
        // reads the FAB or the texts.
        AppHost.settle();
    }
}
