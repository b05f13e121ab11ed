/*
 * Builds a find-provider wizard payload for the fixture patient with state NY and the patient's
 * phone, opens the provider types list from it, and follows "Learn more" on the wellness card into
 * the learn-more activity. There it checks that the pager holds three pages, that page one's text
 * shows, and that turning the pager moves the selected dot to the matching index.
 */
package com.raldafen.mdlcore.page.learnmoreannualwellness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.activity.BookingHost;
import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.models.enumz.fwf.FwfState;
import com.raldafen.models.model.MdlPatient;
import com.raldafen.models.model.MdlPerson;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * "Learn more" on the annual wellness card of the provider types opens the wellness pages; the dots
 * below follow the page the patient turns to.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlLearnMoreAnnualWellnessPageTest {

    @Test
    public void learnMoreOnTheWellnessCardPagesThroughTheWellnessPages() {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            MdlPatient patient = BookingHost.patient();
            // MdlPerson.from also takes the patient's id; a missing phone falls back to an empty
            // string through or("").
            MdlFindProviderWizardPayload payload = MdlFindProviderWizardPayload.builder()
                    .patient(MdlPerson.from(patient, patient.getId().get()))
                    .state(FwfState.NY)
                    .phoneNumber(patient.getPhone().or(""))
                    .build();
            Activity types = host.launch(MdlApplicationSupport.getIntentFactory().providerTypes(home, payload));
            // The wellness card is the last one: the patient scrolls down to it.
            RecyclerView list = types.findViewById(R.id.providerTypesRecyclerView);
            // Scrolling to the last position (item count minus one) lays out the wellness card so
            // its text can be found; settle lets that layout finish.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            AppHost.settle();
            // The card is tapped before its "Learn more" text, and that second tap starts the
            // activity that followStartedActivities then returns.
            BookingHost.tapText(types, "Annual Wellness Visit");
            BookingHost.tapText(types, "Learn more");

            Activity learnMore = host.followStartedActivities();
            ViewPager pager = learnMore.findViewById(R.id.wizard);
            ViewGroup dots = learnMore.findViewById(R.id.wizard_progress_bar_widget);
            assertEquals(3, pager.getAdapter().getCount());
            assertTrue(AppHost.visibleTexts(learnMore).contains(learnMore.getString(R.string.learn_more_annual_wellness__page_1)));

            // Passing false turns off smooth scrolling so the switch to page index 2 is immediate;
            // after settling, dot 2 must be selected and dot 0 not.
            pager.setCurrentItem(2, false);
            AppHost.settle();
            assertTrue(dots.getChildAt(2).isSelected());
            assertFalse(dots.getChildAt(0).isSelected());
        }
    }
}
