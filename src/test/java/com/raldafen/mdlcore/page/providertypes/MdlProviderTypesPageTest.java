/*
 * Both tests build a visit payload for the signed-in patient in a given state and launch the
 * provider-types page with it. One test chooses Medical Visit by its label and taps the floating
 * button, expecting the find-provider wizard. The other finds the Virtual Primary Care card by
 * climbing from its title to the view that holds a learn_more link, taps the card's toolbar and
 * then the link. The private helpers text and card perform that search, and open does the sign-in
 * and launch.
 */
package com.raldafen.mdlcore.page.providertypes;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raldafen.mdlcore.R;

import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.activity.BookingHost;
import com.raldafen.mdlcore.activity.findprovider.MdlFindProviderActivity;
import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload;
import com.raldafen.mdlcore.activity.learnmore.MdlLearnMoreActivity;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.models.enumz.fwf.FwfState;
import com.raldafen.models.model.MdlPerson;
import com.raldafen.models.model.MdlPatient;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * "See a provider": the provider-types page lists the kinds of visit with their prices; choosing one
 * opens the visit wizard; "learn more" opens the description of the type.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlProviderTypesPageTest {

    @Test
    public void choosingAProviderTypeOpensTheVisitWizard() {
        try (AppHost host = AppHost.start()) {
            Activity page = open(host, FwfState.NY);
            List<String> texts = AppHost.visibleTexts(page);
            assertTrue(texts.toString(), texts.contains("Medical Visit") && texts.contains("Therapy"));

            // tapText selects the type by its label; the floating button then continues with that
            // selection.
            BookingHost.tapText(page, "Medical Visit");
            AppDriver.tapFab(page);

            Activity next = host.followStartedActivities();
            assertTrue("got " + next, next instanceof MdlFindProviderActivity);
        }
    }

    @Test
    public void learnMoreOpensTheDescriptionOfTheType() {
        try (AppHost host = AppHost.start()) {
            Activity page = open(host, FwfState.CA);
            // The type's "learn more" shows with its description once the type is chosen.
            AppDriver.tap(card(page).findViewById(R.id.fwf__card_view_toolbar));
            // The link is looked up inside the same card, so this type's learn_more is tapped and
            // not another card's.
            AppDriver.tap(card(page).findViewById(R.id.learn_more));

            Activity learnMore = host.followStartedActivities();
            assertTrue("got " + learnMore, learnMore instanceof MdlLearnMoreActivity);
            // The expected description is the learn_more_description string formatted with the
            // type's name.
            assertTrue(AppHost.visibleTexts(learnMore).toString(),
                    AppHost.visibleTexts(learnMore).contains(learnMore.getString(R.string.learn_more_description, "Virtual Primary Care")));
        }
    }

    /**
     * The climb starts at the title's TextView and moves to its parent until one contains a
     * learn_more view. That first such ancestor is the type's card. If no title matches, text
     * returns null, and the first findViewById throws a NullPointerException.
     */
    private static View card(Activity page) {
        View card = text(page.getWindow().getDecorView(), "Virtual Primary Care");
        while (card.findViewById(R.id.learn_more) == null) {
            card = (View) card.getParent();
        }
        return card;
    }

    /**
     * A depth-first search in child order returns the first TextView whose text equals the string
     * exactly. contentEquals compares against the CharSequence, so styled text matches as well.
     * The method returns null when no view matches.
     */
    private static View text(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // The loop condition tests instanceof on every pass, so a view that is not a ViewGroup
        // never enters the loop.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = text(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The patient comes from BookingHost. A patient without a phone number gets an empty string in
     * the payload.
     */
    private static Activity open(AppHost host, FwfState state) {
        Activity home = AppDriver.signIn(host);
        MdlPatient patient = BookingHost.patient();
        // As the dashboard's "Get started" button builds it.
        MdlFindProviderWizardPayload payload = MdlFindProviderWizardPayload.builder()
                .patient(MdlPerson.from(patient, patient.getId().get()))
                .state(state)
                .phoneNumber(patient.getPhone().or(""))
                .build();
        return host.launch(MdlApplicationSupport.getIntentFactory().providerTypes(home, payload));
    }
}
