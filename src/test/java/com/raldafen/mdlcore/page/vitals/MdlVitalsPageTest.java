/*
 * Each test signs in, opens the vitals page and expands a reading's card. It types a value into
 * the card's field, settles the main looper and taps the card's floating button. It then checks
 * the stored vitals through the patient center. The pulse test also opens the card's graph and
 * taps the chart's middle to read the marker text. The blood pressure test reaches the page by
 * tapping the vitals card on the medical history page, then repeats settle until the new reading
 * appears in the list.
 */
package com.raldafen.mdlcore.page.vitals;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfEditTextWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfQuestionCardViewWidget;
import com.raldafen.mdlcore.page.myhealth.MyHealthHost;
import com.raldafen.models.model.MdlPatientVitalsResponse;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * Vitals: a pulse reading entered on its card is stored for the patient and marked on its graph; a blood
 * pressure entered on the page opened from medical history's vitals card is listed and stored.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlVitalsPageTest {

    @Test
    public void pulseReadingIsStoredAndMarkedOnItsGraph() {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            // The vitals page is launched directly here, while the second test opens it from the
            // medical history page.
            Activity page = host.launch(MdlApplicationSupport.getIntentFactory().medicalHistoryVitals(home));
            View pulseCard = page.findViewById(R.id.ResultsFragment_Pulse_Widget);
            // The card opens on its expand toggle, showing its field and its add button.
            AppDriver.tap(pulseCard.findViewById(R.id.card_expand_view));

            ((FwfEditTextWidget) pulseCard.findViewById(R.id.data_field)).setText("72");
            // settle runs pending main-looper work so that the field's new value is taken in
            // before the add button is tapped.
            AppHost.settle();
            AppDriver.tap(pulseCard.findViewById(R.id.fwf__floating_button));

            boolean stored = false;
            // Each reading is ORed into stored, so the check passes if any stored reading equals
            // 72, whatever else is stored.
            for (MdlPatientVitalsResponse vital : AppDriver.await(MyHealthHost.patientCenter().getPatientVitals(true))) {
                // The exact float comparison works for this value because 72 is exactly
                // representable as a float.
                stored |= vital.getValue() == 72f;
            }
            assertTrue(stored);

            // Its graph marks the tapped reading.
            ArrayList<View> graph = new ArrayList<>();
            // The search runs only inside the pulse card, so another card's graph button is never
            // taken.
            pulseCard.findViewsWithText(graph, page.getString(R.string.vitals_graph_button), View.FIND_VIEWS_WITH_TEXT);
            AppDriver.tap(graph.get(0));
            LineChart chart = pulseCard.findViewById(R.id.chart);
            // A lone ACTION_UP at half the chart's width and height is taken as a tap at the
            // chart's centre. The marker's tvContent then holds the highlighted reading, which
            // must start with 72.
            chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, chart.getWidth() / 2f, chart.getHeight() / 2f, 0));
            TextView marker = chart.getMarker().findViewById(R.id.tvContent);
            assertTrue(marker.getText().toString(), marker.getText().toString().startsWith("72"));
        }
    }

    @Test
    public void bloodPressureReadingIsListed() {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            Activity history = host.launch(MdlApplicationSupport.getIntentFactory().myHealthMedicalHistory(home));
            // The tap goes to the widget's mCardView field, and the vitals page it opens is taken
            // as the next started activity.
            AppDriver.tap(((FwfQuestionCardViewWidget) history.findViewById(R.id.mdl_medical_history_vitals_button)).mCardView);
            Activity page = host.followStartedActivities();
            View card = page.findViewById(R.id.ResultsFragment_BloodPressure_Widget);
            AppDriver.tap(card.findViewById(R.id.card_expand_view));

            ((FwfEditTextWidget) card.findViewById(R.id.data_field)).setText("120/80");
            AppHost.settle();
            AppDriver.tap(card.findViewById(R.id.fwf__floating_button));
            // The save and the list's reload answer on background threads, which a busy machine slows.
            for (int round = 0; round < 20 && !AppHost.visibleTexts(page).contains("120/80"); round++) {
                // Each round settles once more. The loop stops after 20 rounds, or as soon as
                // 120/80 is visible, and the assertion after it prints the visible texts if the
                // reading never appeared.
                AppHost.settle();
            }

            assertTrue(AppHost.visibleTexts(page).toString(), AppHost.visibleTexts(page).contains("120/80"));
            boolean stored = false;
            for (MdlPatientVitalsResponse vital : AppDriver.await(MyHealthHost.patientCenter().getPatientVitals(true))) {
                // Blood pressure is matched on its displayable text, 120/80, where the pulse test
                // matched the numeric value.
                stored |= "120/80".equals(vital.getDisplayableValue());
            }
            assertTrue(stored);
        }
    }
}
