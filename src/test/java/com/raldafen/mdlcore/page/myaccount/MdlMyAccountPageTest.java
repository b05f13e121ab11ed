/*
 * Signs in, opens My Account and checks that the patient's name and e-mail appear. It then taps
 * the account details card and follows the started activity, expecting the patient's postal code
 * on the details screen.
 */
package com.raldafen.mdlcore.page.myaccount;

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
 * The My Account hub shows the signed-in patient and opens its sub-pages (picking a new profile
 * picture is tested with its preview).
 */
@RunWith(RobolectricTestRunner.class)
public class MdlMyAccountPageTest {

    @Test
    public void showsThePatientAndOpensAccountDetails() {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            Activity myAccount = host.launch(MdlApplicationSupport.getIntentFactory().myAccount(home));

            List<String> texts = AppHost.visibleTexts(myAccount);
            assertTrue(texts.toString(), texts.contains("Alex Rivera"));
            assertTrue(texts.toString(), texts.contains("patient@example.com"));

            // The tap goes to the card_view inside the button__account_details widget, the part
            // that starts the details screen.
            AppDriver.tap(myAccount.findViewById(R.id.button__account_details).findViewById(R.id.card_view));
            Activity details = host.followStartedActivities();
            assertTrue(AppHost.visibleTexts(details).toString(), AppHost.visibleTexts(details).contains("94105"));
        }
    }
}
