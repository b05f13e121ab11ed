/*
 * Walks from My Health into a behavioral health assessment. The assessment card on My Health is
 * tapped, and the list screen it starts must show the server's assessments. Tapping the row whose
 * whole text is one assessment's name then starts the assessment activity, whose first question is
 * checked.
 */
package com.raldafen.mdlcore.page.behavioralhealthassessments;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.activity.behavioralhealthassessment.MdlBehavioralHealthAssessmentActivity;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfCardViewButtonWidget;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Assessments (from My Health): lists the server's assessments; tapping one starts it. */
@RunWith(RobolectricTestRunner.class)
public class MdlBehavioralHealthAssessmentPageTest {

    @Test
    public void tappingAnAssessmentStartsIt() {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            Activity myHealth = host.launch(MdlApplicationSupport.getIntentFactory().homeMyHealth(home));
            FwfCardViewButtonWidget button = myHealth.findViewById(R.id.menu_button__assessment);
            AppDriver.tap(button.getMCardView());
            Activity page = host.followStartedActivities();

            assertTrue(AppHost.visibleTexts(page).contains("GAD-2"));
            ViewGroup list = page.findViewById(R.id.behavioral_health_assessment__list_container);
            // Every child of the container is cast to TextView, so the container must hold only
            // text rows.
            for (int i = 0; i < list.getChildCount(); i++) {
                View item = list.getChildAt(i);
                // contentEquals compares the whole shown text, so a row that only contains the
                // name is not tapped.
                if ("PHQ-2".contentEquals(((TextView) item).getText())) {
                    AppDriver.tap(item);
                }
            }
            // If no row matched, nothing was tapped and the checks below fail the test.
            Activity assessment = host.followStartedActivities();

            assertTrue(assessment instanceof MdlBehavioralHealthAssessmentActivity);
            assertTrue(AppHost.visibleTexts(assessment).contains("Little interest or pleasure in doing things"));
        }
    }
}
