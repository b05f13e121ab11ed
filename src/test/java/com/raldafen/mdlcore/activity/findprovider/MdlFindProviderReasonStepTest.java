package com.raldafen.mdlcore.activity.findprovider;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.activity.BookingHost;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.models.enumz.fwf.FwfState;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The visit intake wizard: the reason for the visit leads on to the medical history.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlFindProviderReasonStepTest {

    @Test
    public void reasonForVisitLeadsToTheMedicalHistory() {
        try (AppHost host = AppHost.start()) {
            Activity wizard = open(host);

            AppDriver.type(wizard, R.id.find_provider_reason_autocomplete, "Sore throat");
            AppDriver.tapFab(wizard);

            assertNotNull(AppHost.visibleTexts(wizard).toString(), wizard.findViewById(R.id.medications_question));
        }
    }

    private static Activity open(AppHost host) {
        Activity home = AppDriver.signIn(host);
        return host.launch(MdlApplicationSupport.getIntentFactory()
                .findProvider(home, BookingHost.payload("Medical Visit", FwfState.NY)));
    }
}
