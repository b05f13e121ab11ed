/*
 * Opens the success modal with a holder's name and checks its message. The message must be the
 * granted-access string, then a space and the name in double quotes. The close button must finish
 * the modal.
 */
package com.raldafen.mdlcore.activity.successfulmodal;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The "access granted" modal names the account holder and closes with its X.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlSuccessfulModalActivityTest {

    @Test
    public void namesTheHolderAndCloses() {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            Activity modal = host.launch(MdlApplicationSupport.getIntentFactory().successModal(home, "Alex Rivera"));

            // The expected text must equal the resource string plus a space and the quoted name,
            // character for character; any other spacing or quoting fails here.
            assertTrue(AppHost.visibleTexts(modal).contains(
                    modal.getString(R.string.success_granted_access_message) + " \"Alex Rivera\""));
            AppDriver.tap(modal, R.id.close_button);
            // Finishing is the only effect checked for the close button.
            assertTrue(modal.isFinishing());
        }
    }
}
