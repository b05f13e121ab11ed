/*
 * Opens the not-authorized modal from the signed-in home through the intent factory, then checks
 * that the expected activity shows and that its texts include the account_not_authorized string.
 */
package com.raldafen.mdlcore.activity.accountauthorizationmodal;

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
 * The "not authorized" notice a family switch opens.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlAccountAuthorizationModalActivityTest {

    @Test
    public void showsTheNotice() {
        try (AppHost host = AppHost.start()) {
            // Signing in comes first, so the intent factory has a home activity and an active
            // session.
            Activity home = AppDriver.signIn(host);
            Activity modal = host.launch(MdlApplicationSupport.getIntentFactory().accountAuthorizationModal(home));

            assertTrue(modal instanceof MdlAccountAuthorizationModalActivity);
            assertTrue(AppHost.visibleTexts(modal).contains(modal.getString(R.string.account_not_authorized)));
        }
    }
}
