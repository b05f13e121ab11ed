package com.raldafen.mdlcore.activity.ssodashboard;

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
 * The SSO home: it greets the signed-in patient and its Message center card opens the message
 * center with the provider conversations.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlSSODashboardActivityTest {

    @Test
    public void showsThePatientAndOpensTheMessageCenter() {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            Activity dashboard = host.launch(MdlApplicationSupport.getIntentFactory().ssoDashboard(home));
            assertTrue(AppHost.visibleTexts(dashboard).toString(), AppHost.visibleTexts(dashboard).contains("Alex Rivera"));

            AppDriver.tap(dashboard, R.id.sso_dashboard_messages);
            Activity center = host.followStartedActivities();
            assertTrue(AppHost.visibleTexts(center).toString(),
                    AppHost.visibleTexts(center).contains("How is your throat feeling after the antibiotics?"));
        }
    }
}
