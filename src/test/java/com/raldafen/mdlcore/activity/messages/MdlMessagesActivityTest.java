/*
 * Drives a provider conversation screen and checks the result on the server side. openConversation
 * signs in and opens the conversation for PROVIDER_ID. thread() reads that same provider's
 * messages back through the active session's MessageCenter, waiting on the result with
 * AppDriver.await. bodies() turns the messages into plain strings so assertions can use contains.
 * Each test owns its AppHost and closes it through try-with-resources.
 */
package com.raldafen.mdlcore.activity.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.center.message.MessageCenter;
import com.raldafen.models.model.MdlTextMessage;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * A provider conversation: a reply typed in the send box reaches the provider's thread on the
 * server; a reply of blanks is not sent.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlMessagesActivityTest {

    /**
     * Shared by openConversation and thread(), so the screen and the read-back address the same
     * provider thread.
     */
    private static final int PROVIDER_ID = 2001;

    @Test
    public void replyReachesTheProvidersThread() {
        try (AppHost host = AppHost.start()) {
            Activity messages = openConversation(host);
            EditText sendText = messages.findViewById(R.id.sendText);
            sendText.setText("Much better, thank you.");
            AppDriver.tap(messages, R.id.sendButton);

            // The reply is read back from the server rather than from the screen, so it must
            // really have been sent.
            assertTrue(bodies(thread()).toString(), bodies(thread()).contains("Much better, thank you."));
        }
    }

    @Test
    public void blankReplyIsNotSent() {
        try (AppHost host = AppHost.start()) {
            Activity messages = openConversation(host);
            // The thread size before typing is the baseline the blank reply must not change.
            int before = thread().size();
            EditText sendText = messages.findViewById(R.id.sendText);
            // Three spaces: text that is not empty but is still blank.
            sendText.setText("   ");
            AppHost.settle();

            assertFalse(messages.findViewById(R.id.sendButton).isEnabled());
            assertEquals(before, thread().size());
        }
    }

    @Test
    public void sendKeyOnAnEmptyBoxLeavesTheNextReplyFreeToSend() {
        try (AppHost host = AppHost.start()) {
            Activity messages = openConversation(host);
            EditText sendText = messages.findViewById(R.id.sendText);
            // Fires the send action on an empty box, which must not block the reply typed after
            // it.
            sendText.onEditorAction(EditorInfo.IME_ACTION_SEND);
            AppHost.settle();
            sendText.setText("Still a little cough.");
            AppDriver.tap(messages, R.id.sendButton);

            assertTrue(bodies(thread()).toString(), bodies(thread()).contains("Still a little cough."));
        }
    }

    private static Activity openConversation(AppHost host) {
        Activity home = AppDriver.signIn(host);
        return host.launch(MdlApplicationSupport.getIntentFactory().messagesActivity(home, "Dr. Maria Lopez", PROVIDER_ID));
    }

    private static List<MdlTextMessage> thread() {
        MessageCenter messageCenter = MdlApplicationSupport.getSessionCenter().getActiveSession().getMessageCenter();
        // Reads through the active session's MessageCenter, so it can only be called after
        // sign-in.
        return AppDriver.await(messageCenter.getConversationMessagesByProvider(PROVIDER_ID, 1, 30));
    }

    private static List<String> bodies(List<MdlTextMessage> messages) {
        List<String> bodies = new ArrayList<>();
        for (MdlTextMessage message : messages) {
            // Falls back from message to body to the empty string: a message with no text but body
            // "Hi" yields "Hi", and one with neither yields "".
            bodies.add(message.getMessage().or(message.getBody().or("")));
        }
        return bodies;
    }
}
