/*
 * Drives the cost-check screen alone under Robolectric. After sign-in, it builds the activity from
 * the intent factory's eligibility-cost intent for a listed-provider payload, lets pending work
 * run, then reads the next started activity. The test passes only if that activity is the
 * confirmation screen, its JSON wizard payload holds a final cost, and the cost screen has
 * finished itself.
 */
package com.raldafen.mdlcore.activity.checkeligibilitycost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.activity.BookingHost;
import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.models.enumz.fwf.FwfState;
import com.raldafen.services.util.JsonUtil;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Checking eligibility and cost before a visit is confirmed: the server's cost and the pending
 * balance travel on to the confirmation screen, and this screen leaves the back stack.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlCheckEligibilityCostActivityTest {

    @Test
    public void theCostGoesOnToTheConfirmationScreen() {
        // Try-with-resources closes the host when the test leaves the block, including when an
        // assertion fails.
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            ActivityController<MdlCheckEligibilityCostActivity> controller = Robolectric.buildActivity(
                    MdlCheckEligibilityCostActivity.class,
                    MdlApplicationSupport.getIntentFactory().checkEligibilityCost(home, BookingHost.listPayload("Medical Visit", FwfState.CA))).setup();
            // Runs pending work so the screen can complete its check before the started intent is
            // read; reading earlier could find no intent.
            AppHost.settle();

            Intent next = shadowOf(host.application()).getNextStartedActivity();
            // The failure message is the texts of any shown dialogs, so a test that stops here
            // reports what the screen put up instead of moving on.
            assertNotNull(AppDriver.dialogTexts().toString(), next);
            assertEquals("com.raldafen.mdlcore.activity.confirmappointment.MdlConfirmAppointmentActivity", next.getComponent().getClassName());
            MdlFindProviderWizardPayload payload = JsonUtil.fromJson(next.getStringExtra("WIZARD_PAYLOAD"), MdlFindProviderWizardPayload.class);
            assertTrue(payload.getCheckPromoCodeCostResult().getFinalCost().isPresent());
            // Finishing is what takes the cost screen off the back stack; the controller then
            // walks it through pause, stop and destroy.
            assertTrue(controller.get().isFinishing());
            controller.pause().stop().destroy();
        }
    }
}
