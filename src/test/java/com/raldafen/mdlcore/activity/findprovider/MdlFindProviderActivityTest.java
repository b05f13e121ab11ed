package com.raldafen.mdlcore.activity.findprovider;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.Act1Host;
import com.raldafen.mdlcore.activity.BookingHost;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.models.enumz.fwf.FwfState;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The visit intake wizard: an empty reason for the visit is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlFindProviderActivityTest {

    @Test
    public void emptyReasonIsRefused() {
        try (AppHost host = AppHost.start()) {
            Activity wizard = open(host);

            Act1Host.tapFab(wizard);

            assertTrue(AppHost.visibleTexts(wizard).toString(),
                    AppHost.visibleTexts(wizard).contains(wizard.getString(R.string.fwf__input_is_required)));
            assertNull(wizard.findViewById(R.id.medications_question));
        }
    }

    private static Activity open(AppHost host) {
        Activity home = Act1Host.signIn(host);
        return host.launch(MdlApplicationSupport.getIntentFactory()
                .findProvider(home, BookingHost.payload("Medical Visit", FwfState.NY)));
    }
}
