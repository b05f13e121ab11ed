/*
 * Covers the three tabs of the support screen; each test signs in and opens the screen through
 * openSupport. The message and call tabs sit behind a view pager. openTab taps the tab title, then
 * advances the main looper in small steps, scrolling the pager after each step until the page is
 * in place. The message test reads the dialog shown after the floating button, and the call test
 * reads the next started intent.
 */
package com.raldafen.mdlcore.activity.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.activity.BookingHost;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/**
 * Home's More → Support: the FAQ tab lists the questions, the send-message tab sends a message to
 * customer support (a blank one is refused), the call tab dials the plan's assist number.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlSupportActivityTest {

    @Test
    public void faqTabListsTheQuestions() {
        try (AppHost host = AppHost.start()) {
            // The FAQ tab is the first page, so its questions are visible without moving the
            // pager.
            List<String> texts = AppHost.visibleTexts(openSupport(host));
            assertTrue(texts.toString(), texts.contains("How do I see a doctor?"));
            assertTrue(texts.toString(), texts.contains("How much does a visit cost?"));
        }
    }

    @Test
    public void sentMessageIsConfirmed() {
        try (AppHost host = AppHost.start()) {
            Activity support = openSupport(host);
            // Moves to the message page before typing; the message field lives on that page.
            openTab(support, R.string.page_title__message);
            AppDriver.type(support, R.id.support_send_message__message, "I cannot find my visit summary.");
            // tapFab presses the screen's floating button, which sends the typed message; the
            // confirmation then shows up as dialog text.
            AppDriver.tapFab(support);

            assertTrue(AppDriver.dialogTexts().toString(),
                    AppDriver.dialogTexts().contains(support.getString(R.string.support_message_sent_successfully)));
        }
    }

    @Test
    public void blankMessageIsRefused() {
        try (AppHost host = AppHost.start()) {
            Activity support = openSupport(host);

            // With nothing typed, the floating button is disabled and no success dialog has
            // appeared.
            assertFalse(support.findViewById(R.id.fwf__floating_button).isEnabled());
            assertFalse(AppDriver.dialogTexts().contains(support.getString(R.string.support_message_sent_successfully)));
        }
    }

    @Test
    public void callTabDialsTheAssistNumber() {
        try (AppHost host = AppHost.start()) {
            Activity support = openSupport(host);
            // The pager is moved one page at a time, message first and then call, each being the
            // next title in the strip.
            openTab(support, R.string.page_title__message);
            openTab(support, R.string.page_title__call);
            assertTrue(AppHost.visibleTexts(support).toString(), AppHost.visibleTexts(support).contains("8005550123"));
            AppDriver.tap(support, R.id.support_call__call_button);

            // Robolectric records the started intent instead of dialing, so its tel: data can be
            // compared with the number shown.
            Intent call = shadowOf(host.application()).getNextStartedActivity();
            assertEquals("tel:8005550123", String.valueOf(call.getData()));
        }
    }

    /** Taps the tab strip's title of the next page, as a user does, and plays the display's frames that scroll the pager to it. */
    private static void openTab(Activity support, int title) {
        // The pager is fetched up front so each frame below can drive its scroll.
        ViewPager pager = support.findViewById(R.id.pager);
        BookingHost.tapText(support, support.getString(title)); // the strip, the pager's first child, comes first
        // Forty frames of 50 ms give the scroll two seconds of simulated time.
        for (int frame = 0; frame < 40; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // computeScroll applies the scroller's position for the elapsed time, the step a drawn
            // frame would take, so the page moves while the looper idles.
            pager.computeScroll();
        }
    }

    private static Activity openSupport(AppHost host) {
        Activity home = AppDriver.signIn(host);
        // supportFaq opens the screen on its FAQ tab, which the other tests leave with openTab.
        return host.launch(MdlApplicationSupport.getIntentFactory().supportFaq(home));
    }
}
