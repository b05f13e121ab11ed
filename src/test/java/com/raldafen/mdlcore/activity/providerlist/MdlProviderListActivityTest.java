/*
 * Checks that the provider list shows only the chosen type's providers and that a card opens the
 * right profile. The host starts the app, BookingHost opens the list, and the visible texts are
 * read to check which names are shown and which title is used. The list activity is then handed
 * back to BookingHost to open Lopez's profile.
 */
package com.raldafen.mdlcore.activity.providerlist;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.raldafen.mdlcore.activity.BookingHost;
import com.raldafen.mdlcore.activity.providerprofile.MdlProviderProfileActivity;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Browsing providers: the list, titled for the chosen type, shows that type's providers in the
 * patient's state, and a card opens that provider's profile.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlProviderListActivityTest {

    @Test
    public void providerCardOpensTheProfile() {
        // Try-with-resources closes the host when the test ends, including when an assertion
        // fails.
        try (AppHost host = AppHost.start()) {
            Activity list = BookingHost.openProviderList(host);
            List<String> texts = AppHost.visibleTexts(list);
            // Each message is the full list of visible texts, so a failure shows what was actually
            // on screen.
            assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("Lopez")));
            // Okafor must be absent while Lopez is present, which shows the list is filtered and
            // not just filled.
            assertTrue(texts.toString(), texts.stream().noneMatch(t -> t.contains("Okafor")));
            assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Providers for")));

            // Needs the list activity just checked, since the card is found and opened from that
            // screen.
            Activity profile = BookingHost.openProfile(host, list, "Lopez");

            assertTrue("got " + profile, profile instanceof MdlProviderProfileActivity);
            // visibleTexts is called twice: once for the failure message and once for the check
            // itself.
            assertTrue(AppHost.visibleTexts(profile).toString(),
                    AppHost.visibleTexts(profile).stream().anyMatch(t -> t.contains("UCSF School of Medicine")));
        }
    }
}
