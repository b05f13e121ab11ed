/*
 * Signs in and opens the provider chooser for a new message, checking that a previous provider is
 * listed. It taps the first provider card and follows the started activity into the conversation
 * screen. That screen must show the seeded thread's message.
 */
package com.raldafen.mdlcore.activity.sendmessage;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.activity.messages.MdlMessagesActivity;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.page.messagecenter.MdlMessageCenterPageTest;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Choosing whom to write to: the previous providers are listed and a tap opens the conversation
 * with that provider.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlSendMessageActivityTest {

    @Test
    public void previousProviderOpensTheirConversation() {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            Activity sendMessage = host.launch(MdlApplicationSupport.getIntentFactory().sendMessageActivity(home));
            // anyMatch with contains accepts a row whose text holds the surname among other words.
            assertTrue(AppHost.visibleTexts(sendMessage).toString(),
                    AppHost.visibleTexts(sendMessage).stream().anyMatch(t -> t.contains("Lopez")));

            // firstRow comes from the message center page test and picks the first card view
            // inside the providers list.
            AppDriver.tap(MdlMessageCenterPageTest.firstRow(sendMessage, R.id.recycler_view_providers, R.id.provider_card_view));
            // Returns the activity reached by following what the tap started, so its type and
            // texts can be inspected.
            Activity messages = host.followStartedActivities();
            // The conversation must open as the messages activity; printing it shows what opened
            // instead.
            assertTrue(String.valueOf(messages), messages instanceof MdlMessagesActivity);
            assertTrue(AppHost.visibleTexts(messages).toString(),
                    AppHost.visibleTexts(messages).contains("How is your throat feeling after the antibiotics?"));
        }
    }
}
