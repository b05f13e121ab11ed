/*
 * Opens home's message center through the intent that includes the e-mail confirmation dialog,
 * after signing in. One test checks that a provider conversation and a system notification are
 * listed and that tapping the first provider row opens the messages activity with that
 * conversation. The others open the system notifications card and, through the + floating button,
 * the send-message screen. openMessageCenter is package-private and firstRow public static, so
 * both can be called from outside this class.
 */
package com.raldafen.mdlcore.page.messagecenter;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.activity.messages.MdlMessagesActivity;
import com.raldafen.mdlcore.activity.sendmessage.MdlSendMessageActivity;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Home's Messages tab (through the e-mail confirmation gate): the message center lists the provider
 * conversations and the system notifications; a conversation, the notifications card and + open
 * their screens.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlMessageCenterPageTest {

    @Test
    public void messagesTabListsTheConversationAndOpensIt() {
        try (AppHost host = AppHost.start()) {
            Activity center = openMessageCenter(host);
            List<String> texts = AppHost.visibleTexts(center);
            assertTrue(texts.toString(), texts.contains("How is your throat feeling after the antibiotics?"));
            assertTrue(texts.toString(), texts.contains("Welcome to your virtual care account."));

            // The tap target is the summary widget inside the first laid-out row of the providers
            // list, not the row itself.
            AppDriver.tap(firstRow(center, R.id.recycler_view_providers, R.id.mdl__message_list_summary_widget));
            // followStartedActivities returns the activity the tap started, so its screen text can
            // be read.
            Activity messages = host.followStartedActivities();
            assertTrue(String.valueOf(messages), messages instanceof MdlMessagesActivity);
            assertTrue(AppHost.visibleTexts(messages).toString(),
                    AppHost.visibleTexts(messages).contains("How is your throat feeling after the antibiotics?"));
        }
    }

    @Test
    public void notificationsCardOpensTheSystemMessages() {
        try (AppHost host = AppHost.start()) {
            Activity center = openMessageCenter(host);
            AppDriver.tap(center, R.id.systemMessages);
            Activity messages = host.followStartedActivities();
            assertTrue(String.valueOf(messages), messages instanceof MdlMessagesActivity);
            assertTrue(AppHost.visibleTexts(messages).toString(),
                    AppHost.visibleTexts(messages).contains("Welcome to your virtual care account."));
        }
    }

    @Test
    public void plusOpensTheProviderChoice() {
        try (AppHost host = AppHost.start()) {
            Activity center = openMessageCenter(host);
            // The + is a floating button nested inside the sendMessageButton view, and that inner
            // button is tapped.
            AppDriver.tap(center.findViewById(R.id.sendMessageButton).findViewById(R.id.fwf__floating_button));
            Activity sendMessage = host.followStartedActivities();
            assertTrue(String.valueOf(sendMessage), sendMessage instanceof MdlSendMessageActivity);
        }
    }

    static Activity openMessageCenter(AppHost host) {
        Activity home = AppDriver.signIn(host);
        return host.launch(MdlApplicationSupport.getIntentFactory().homeMessageCenterWithEmailConfirmationDialog(home));
    }

    /** The view with the given id in the list's first row, as laid out on screen. */
    public static View firstRow(Activity activity, int recyclerId, int itemViewId) {
        ViewGroup list = activity.findViewById(recyclerId);
        // getChildAt(0) is the first attached child, which is the first row only while the list
        // shows its top.
        return list.getChildAt(0).findViewById(itemViewId);
    }
}
