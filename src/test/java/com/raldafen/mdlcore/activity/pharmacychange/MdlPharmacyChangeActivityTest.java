/*
 * Drives the pharmacy change screen through a zip-code search, picks the first result and saves
 * it, then reads the current pharmacy back from the patient center. The floating button first runs
 * the search and, once a result is picked, saves it, and MyHealthHost.tapShownFab presses it each
 * time. With no city, state or zip entered, the button stays disabled.
 */
package com.raldafen.mdlcore.activity.pharmacychange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.page.myhealth.MyHealthHost;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Changing the pharmacy: search by zip code, pick a result, save; a search without a place is refused. */
@RunWith(RobolectricTestRunner.class)
public class MdlPharmacyChangeActivityTest {

    @Test
    public void pharmacyFoundByZipCodeBecomesThePatientsPharmacy() {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            Activity change = host.launch(MdlApplicationSupport.getIntentFactory().pharmacyChangeActivity(home, false));
            // Both the current-location option and the open-24-hours label must be on screen
            // before searching.
            assertTrue(AppHost.visibleTexts(change).containsAll(java.util.Arrays.asList(change.getString(R.string.pharmacy_search__use_current_location),
                    change.getString(R.string.mdl__pharmacy_open_24_hours))));

            RadioGroup cityOrZip = change.findViewById(R.id.city_or_zip_button).findViewById(R.id.radioGroup);
            // Child 1 of the radio group is its second option, which switches the search to zip
            // code.
            AppDriver.tap(cityOrZip.getChildAt(1));
            AppDriver.type(change, R.id.zip_field, "94110");
            MyHealthHost.tapShownFab(change);

            RecyclerView results = change.findViewById(R.id.radio_card_group_pharmacy).findViewById(R.id.recycler_view);
            assertTrue(AppHost.visibleTexts(change).contains("Mission 24h Drugs"));
            // The first row's radio button picks the first result.
            AppDriver.tap(results.getChildAt(0).findViewById(R.id.fwf__radio_button));
            MyHealthHost.tapShownFab(change);

            assertTrue(change.isFinishing());
            // orNull turns an absent name into null, so a saved pharmacy without a name fails the
            // comparison.
            assertEquals("Mission 24h Drugs", AppDriver.await(MyHealthHost.patientCenter().getCurrentPharmacy().toSingle()).getName().orNull());
        }
    }

    @Test
    public void searchWithoutCityStateOrZipIsRefused() {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            Activity change = host.launch(MdlApplicationSupport.getIntentFactory().pharmacyChangeActivity(home, false));

            // With nothing entered, the search cannot run and no result appears.
            assertFalse(change.findViewById(R.id.fwf__floating_button).isEnabled());
            assertFalse(AppHost.visibleTexts(change).contains("Mission 24h Drugs"));
        }
    }
}
