/*
 * Tests the behavioral history form. It first checks that the form shows its question labels and
 * that no visible checkbox widget lacks text. It then answers one question and shows that the save
 * button stays disabled and nothing is stored; after a reason is ticked, the form saves. Two
 * recursive helpers walk the view tree: one counts shown checkbox widgets, and the other looks
 * inside a widget for any shown, non-empty text.
 */
package com.raldafen.mdlcore.page.behavioralhistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfCheckBoxWidget;
import com.raldafen.mdlcore.page.myhealth.MyHealthHost;
import com.raldafen.models.enumz.YesNoUnknown;
import com.raldafen.models.model.MdlPatientBehavioralHistory;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Behavioral history: the questions' checkboxes show their labels and no bare box shows; no save without a reason for seeking
 * care; with one, the server holds the answers.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlBehavioralHistoryPageTest {

    @Test
    public void historyIsSavedOnceAReasonIsChecked() {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            Activity page = host.launch(MdlApplicationSupport.getIntentFactory().myHealthBehavioralHistory(home));
            assertTrue(AppHost.visibleTexts(page).contains(page.getString(R.string.behavioral_history__emotional_problem)));
            // Walking from the window's decor view means a bare box anywhere on screen counts.
            assertEquals(0, unlabelledBoxes(page.getWindow().getDecorView()));

            // Child 1 of the family-hospitalized radio group is the No answer, and the saved
            // history must later hold NO.
            AppDriver.tap(((ViewGroup) page.findViewById(R.id.radio_family_hospitalized).findViewById(R.id.radioGroup)).getChildAt(1)); // No
            // With a question answered but no reason ticked, the floating save button stays
            // disabled.
            assertFalse(page.findViewById(R.id.fwf__floating_button).isEnabled());
            // Nothing has been stored yet, so the patient center's history is still empty.
            assertTrue(AppDriver.await(MyHealthHost.patientCenter().getBehavioralHistory().isEmpty()));

            AppDriver.tap(page.findViewById(R.id.checkbox_reason_emotional_problem).findViewById(R.id.fwf__checkbox));
            MyHealthHost.tapShownFab(page);

            // Saving finishes the form; the visible texts are the message, so a failure shows what
            // stayed on screen.
            assertTrue(AppHost.visibleTexts(page).toString(), page.isFinishing());
            // Reads the stored history back; both the ticked reason and the No answer must have
            // been sent.
            MdlPatientBehavioralHistory saved = AppDriver.await(MyHealthHost.patientCenter().getBehavioralHistory().toSingle());
            assertTrue(saved.isActiveReasonEmotionalProblem());
            assertEquals(YesNoUnknown.NO, saved.getIsFamilyHospitalized());
        }
    }

    /** The shown checkboxes without a word beside them. */
    private static int unlabelledBoxes(View view) {
        // A hidden view counts zero with all its children, so boxes in collapsed sections are
        // ignored.
        if (!view.isShown()) {
            return 0;
        }
        // A checkbox widget ends the descent: it counts 1 only when nothing shown inside it has
        // text.
        if (view instanceof FwfCheckBoxWidget) {
            return hasText(view) ? 0 : 1;
        }
        int count = 0;
        // The ViewGroup test sits in the loop condition, so a plain view runs no iterations and
        // returns 0.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            count += unlabelledBoxes(((ViewGroup) view).getChildAt(i));
        }
        return count;
    }

    private static boolean hasText(View view) {
        // Only shown, non-empty text counts as a label; for example, a widget whose text view is
        // empty or gone counts as unlabelled.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (hasText(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }
}
