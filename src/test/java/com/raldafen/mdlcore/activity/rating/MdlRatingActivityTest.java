/*
 * Checks that rating a past visit sends the stars and comment and closes the screen, and that
 * without stars nothing is sent. open signs in, takes the first visit in the appointment history
 * and launches the rating screen for it. ratings uses reflection to read the API server's stored
 * ratings out of the running host.
 */
package com.raldafen.mdlcore.activity.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.RatingBar;

import com.google.gson.JsonObject;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.page.appointments.Visits;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Map;

import apiserver.ApiServer;

/**
 * Rating a past visit: stars and a comment are sent and the screen closes once the server has
 * them; without stars nothing is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlRatingActivityTest {

    @Test
    public void ratingWithStarsIsSentAndCloses() throws Exception {
        try (AppHost host = AppHost.start()) {
            Activity rating = open(host);
            ((RatingBar) rating.findViewById(R.id.rating_stars)).setRating(4);
            ((EditText) rating.findViewById(R.id.rating_comment)).setText("Very helpful");

            // The screen should finish only after the rating has been sent.
            AppDriver.tap(rating, R.id.rating_submit);

            assertTrue(rating.isFinishing());
            // Takes whatever entry the map returns first, so the check is only meaningful while
            // one rating is stored. An empty map makes next() throw and the test errors.
            JsonObject held = ratings(host).values().iterator().next();
            // getAsString gives "4" whether the stored value is the number 4 or the string.
            assertEquals("4", held.get("rating").getAsString());
            assertEquals("Very helpful", held.get("comment").getAsString());
        }
    }

    @Test
    public void withoutStarsNothingIsSent() throws Exception {
        try (AppHost host = AppHost.start()) {
            Activity rating = open(host);

            AppDriver.tap(rating, R.id.rating_submit);

            // With no stars the screen stays open, and the store stays empty.
            assertFalse(rating.isFinishing());
            assertTrue(ratings(host).isEmpty());
        }
    }

    /** The ratings the API stand-in holds, by visit. */
    @SuppressWarnings("unchecked")
    private static Map<Integer, JsonObject> ratings(AppHost host) throws Exception {
        // Walks private fields: the host's mApiServer, then the server's store, then the store's
        // ratings field. Any rename makes getDeclaredField throw NoSuchFieldException.
        Field server = AppHost.class.getDeclaredField("mApiServer"), store = ApiServer.class.getDeclaredField("store");
        server.setAccessible(true);
        store.setAccessible(true);
        Object stored = store.get(server.get(host));
        // The store's class is taken from the runtime object, so its type need not be visible
        // here.
        Field ratings = stored.getClass().getDeclaredField("ratings");
        ratings.setAccessible(true);
        return (Map<Integer, JsonObject>) ratings.get(stored);
    }

    private static Activity open(AppHost host) {
        Activity home = AppDriver.signIn(host);
        // Uses the id of the first visit in the history. get() fails if that id is absent.
        int pastVisit = AppDriver.await(Visits.patientCenter().getAppointmentHistory(1, 10)).get(0).getId().get();
        return host.launch(MdlApplicationSupport.getIntentFactory().rateConsultation(home, pastVisit));
    }
}
