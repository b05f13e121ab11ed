package com.raldafen.mdlcore.page.findprovider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Spinner;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.activity.findprovider.MdlFindProviderActivity;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Getting started with a visit: the patient chosen, the page lists the provider types the server
 * offers in the patient's state, and the chosen type leads on to the visit wizard; sending the
 * form with nothing chosen is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlFindProviderPageTest {

    @Test
    public void chosenProviderTypeStartsTheVisitWizard() {
        try (AppHost host = AppHost.start()) {
            Activity page = open(host);
            select(page, R.id.find_provider__patient_spinner, 1);
            Spinner types = page.findViewById(R.id.find_provider__provider_type_spinner);
            assertEquals("Medical Visit", types.getAdapter().getItem(1));

            select(page, R.id.find_provider__provider_type_spinner, 1);
            AppDriver.tapFab(page);

            Activity wizard = host.followStartedActivities();
            assertTrue("got " + wizard, wizard instanceof MdlFindProviderActivity);
        }
    }

    @Test
    public void formWithNothingChosenIsRefused() {
        try (AppHost host = AppHost.start()) {
            Activity page = open(host);
            AppDriver.tapFab(page);

            assertTrue(AppHost.visibleTexts(page).toString(),
                    AppHost.visibleTexts(page).contains(page.getString(R.string.find_provider__missing_fields)));
        }
    }

    /** The page as the app opens it from home (launch target, assessment, SSO dashboard). */
    private static Activity open(AppHost host) {
        Activity home = AppDriver.signIn(host);
        return host.launch(MdlApplicationSupport.getIntentFactory().homeFindProvider(home));
    }

    private static void select(Activity page, int spinnerId, int position) {
        ((Spinner) page.findViewById(spinnerId)).setSelection(position);
        AppHost.settle();
    }
}
