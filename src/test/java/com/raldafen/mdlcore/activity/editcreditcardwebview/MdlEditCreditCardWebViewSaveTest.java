package com.raldafen.mdlcore.activity.editcreditcardwebview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.raldafen.mdlcore.activity.Act1Host;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The billing card editor's save: a new card replaces the one on file after the confirmation. Staged:
 * the save first posts the card to the outside tokenization service (README).
 */
@RunWith(RobolectricTestRunner.class)
public class MdlEditCreditCardWebViewSaveTest {

    @Test
    public void replacedCardIsSavedOnTheServer() {
        try (AppHost host = AppHost.start()) {
            Activity editor = MdlEditCreditCardWebViewActivityTest.open(host);
            MdlEditCreditCardWebViewActivityTest.fill(editor, "5555555555554444");
            Act1Host.tapFab(editor);

            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            AppHost.settle();

            assertTrue(editor.isFinishing());
            assertEquals("4444", Act1Host.await(MdlApplicationSupport.getSessionCenter().getActiveSession()
                    .getAccountCenter().getCreditCard().toSingle()).getCreditCardData().get().getLastFour().or(""));
        }
    }
}
