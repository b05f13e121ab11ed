/*
 * Drives the primary care opt-in prompt from sign-in to saved answer. It opens the prompt with a
 * message and checks that the message is shown, then answers yes and submits. Finally it reads the
 * stored answer back from the patient center to prove it reached the server.
 */
package com.raldafen.mdlcore.activity.select_primary_care_provider_opt_in;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.page.myhealth.MyHealthHost;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The primary care opt-in prompt shows its message and saves the patient's answer. */
@RunWith(RobolectricTestRunner.class)
public class MdlSelectPrimaryCareProviderOptInActivityTest {

    @Test
    public void yesIsSavedAndHomeOpens() {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            // The message given to the intent factory is the text the prompt must display, so this
            // string and the one asserted next have to match.
            Activity optIn = host.launch(MdlApplicationSupport.getIntentFactory().primaryCarePhysician(home, "Follow up with your doctor?"));
            assertTrue(AppHost.visibleTexts(optIn).contains("Follow up with your doctor?"));

            AppDriver.tap(optIn, R.id.select_primary_care_provider_opt_in_yes);
            // Yes only marks the choice; the floating button submits it, which is why both taps
            // are needed and in this order.
            AppDriver.tap(optIn, R.id.select_primary_care_provider_opt_in_fab);

            assertTrue(optIn.isFinishing());
            // await blocks until the stored opt-in loads; an absent answer gives null through
            // orNull, which fails the equality with TRUE.
            assertEquals(Boolean.TRUE, AppDriver.await(MyHealthHost.patientCenter().getPrimaryCarePhysicianOptIn()).isFollowUpWith72Recommended().orNull());
        }
    }
}
