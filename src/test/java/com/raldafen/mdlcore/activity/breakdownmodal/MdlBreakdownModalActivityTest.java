package com.raldafen.mdlcore.activity.breakdownmodal;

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
 * The cost breakdown modal shows the breakdown it was opened with and closes on its close button.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlBreakdownModalActivityTest {

    @Test
    public void showsTheBreakdownAndCloses() {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            Activity modal = host.launch(MdlApplicationSupport.getIntentFactory()
                    .breakdownModal(home, "Visit $49.00, plan pays $49.00, you pay $0.00"));
            assertTrue(AppHost.visibleTexts(modal).contains("Visit $49.00, plan pays $49.00, you pay $0.00"));

            AppDriver.tap(modal, R.id.activity__breakdown_modal__close_button);

            assertTrue(modal.isFinishing());
        }
    }
}
