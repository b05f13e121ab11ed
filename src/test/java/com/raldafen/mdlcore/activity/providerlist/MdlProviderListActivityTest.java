package com.raldafen.mdlcore.activity.providerlist;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.activity.BookingHost;
import com.raldafen.mdlcore.activity.providerprofile.MdlProviderProfileActivity;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.models.enumz.fwf.FwfState;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Browsing providers: the list shows the providers of the chosen type in the patient's state (the
 * annual wellness visit's too), and a card opens that provider's profile.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlProviderListActivityTest {

    @Test
    public void wellnessVisitListsItsProvider() {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            Activity list = host.launch(MdlApplicationSupport.getIntentFactory().providerList(home,
                    BookingHost.listPayload("Annual Wellness Visit", FwfState.CA)));

            List<String> texts = AppHost.visibleTexts(list);
            assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("Adeyemi")));
            assertTrue(texts + " " + list.getTitle(), (list.getTitle() + " " + texts).contains("Providers for"));
        }
    }

    @Test
    public void providerCardOpensTheProfile() {
        try (AppHost host = AppHost.start()) {
            Activity list = BookingHost.openProviderList(host);
            List<String> texts = AppHost.visibleTexts(list);
            assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("Lopez")));
            assertTrue(texts.toString(), texts.stream().noneMatch(t -> t.contains("Okafor")));

            Activity profile = BookingHost.openProfile(host, list, "Lopez");

            assertTrue("got " + profile, profile instanceof MdlProviderProfileActivity);
            assertTrue(AppHost.visibleTexts(profile).toString(),
                    AppHost.visibleTexts(profile).stream().anyMatch(t -> t.contains("UCSF School of Medicine")));
        }
    }
}
