/*
 * Each test starts the app host, signs in and launches the My Providers page through the
 * application's intent factory, then checks the page through its visible texts and particular
 * views. The first test reads the provider card's dates and taps Add, expecting the physician
 * editor as the next started activity. The second saves a physician through the patient center
 * before the page is launched, so the page loads it. It then deletes the physician through the
 * card's toolbar menu and the last dialog's positive button, and queries the stored physician
 * again.
 */
package com.raldafen.mdlcore.page.myproviders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.activity.editprimarycarephysician.MdlEditPrimaryCarePhysicianActivity;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.page.myhealth.MyHealthHost;
import com.raldafen.models.enumz.fwf.FwfState;
import com.raldafen.models.model.MdlPatientPrimaryCarePhysician;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

/**
 * My providers: providers seen before are listed with their first and last past visits; without a primary care
 * physician, Add opens the editor; the physician's card shows the name and its menu deletes it.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlMyProvidersPageTest {

    @Test
    public void listsPastProvidersAndAddOpensPrimaryCarePhysicianEditor() throws Exception {
        // The try-with-resources block closes the host when the test ends, including when an
        // assertion fails.
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            Activity page = host.launch(MdlApplicationSupport.getIntentFactory().myHealthMyProviders(home));
            String texts = AppHost.visibleTexts(page).toString();
            assertTrue(texts, texts.contains("Lopez"));
            // The placeholder text for a visit without a primary diagnosis must not appear among
            // the visible texts.
            assertFalse(texts, texts.contains(page.getString(R.string.mdl__last_visits_no_primary_diagnosis_reported)));
            String lastVisit = ((TextView) page.findViewById(R.id.mdl__last_visit_datetime)).getText().toString();
            // The text is parsed with the device's medium date format. If it does not parse,
            // ParseException leaves through the method's throws clause and fails the test. If it
            // parses, the date must lie before the moment of the check.
            assertTrue(lastVisit, DateFormat.getMediumDateFormat(page).parse(lastVisit).before(new Date()));
            // Provider since: the first visit with the provider, here the only one.
            assertEquals(lastVisit, ((TextView) page.findViewById(R.id.mdl__provider_since_datetime)).getText().toString());

            AppDriver.tap(page, R.id.page__my_providers__bt_add_primary_care_physician);

            assertTrue(host.followStartedActivities() instanceof MdlEditPrimaryCarePhysicianActivity);
        }
    }

    @Test
    public void primaryCarePhysicianCardShowsTheNameAndDeletesIt() {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            // The physician is saved before the page is launched, and await blocks until the save
            // completes, so the page's first load already finds it.
            AppDriver.await(MyHealthHost.patientCenter().save(MdlPatientPrimaryCarePhysician.builder().firstName("Meredith")
                    .lastName("Grey").practice("Seaside Clinic").city("Miami").state(FwfState.FL).fax("3055550123").build()).toSingle());
            Activity page = host.launch(MdlApplicationSupport.getIntentFactory().myHealthMyProviders(home));
            assertTrue(AppHost.visibleTexts(page).toString(), AppHost.visibleTexts(page).contains("Meredith Grey"));

            View card = page.findViewById(R.id.include__provider_card_view_widget__pcp);
            Toolbar toolbar = card.findViewById(R.id.card_view_toolbar);
            assertTrue(toolbar.isShown());
            // performIdentifierAction runs the Delete item as a tap on it would; settle lets the
            // confirmation dialog appear before confirm taps its positive button.
            toolbar.getMenu().performIdentifierAction(R.id.action__delete, 0);
            AppHost.settle();
            MyHealthHost.confirm();

            // The physician is queried again after the delete, so the check covers the stored data
            // and not only the screen.
            assertTrue(AppDriver.await(MyHealthHost.patientCenter().getPrimaryCarePhysician().isEmpty()));
        }
    }
}
