package com.raldafen.mdlcore.page.vitals;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.Act1Host;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfEditTextWidget;
import com.raldafen.mdlcore.page.myhealth.MyHealthHost;
import com.raldafen.models.model.MdlPatientVitalsResponse;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Vitals: a pulse reading entered on its card is stored for the patient. */
@RunWith(RobolectricTestRunner.class)
public class MdlVitalsPageTest {

    @Test
    public void pulseReadingIsStored() {
        try (AppHost host = AppHost.start()) {
            Activity home = Act1Host.signIn(host);
            Activity page = host.launch(MdlApplicationSupport.getIntentFactory().medicalHistoryVitals(home));
            View pulseCard = page.findViewById(R.id.ResultsFragment_Pulse_Widget);

            ((FwfEditTextWidget) pulseCard.findViewById(R.id.data_field)).setText("72");
            AppHost.settle();
            pulseCard.findViewById(R.id.fwf__floating_button).performClick();
            AppHost.settle();

            boolean stored = false;
            for (MdlPatientVitalsResponse vital : Act1Host.await(MyHealthHost.patientCenter().getPatientVitals(true))) {
                stored |= vital.getValue() == 72f;
            }
            assertTrue(stored);
        }
    }
}
