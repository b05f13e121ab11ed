package com.raldafen.mdlcore.page.familymembers;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.raldafen.mdlcore.activity.Act1Host;
import com.raldafen.mdlcore.activity.addfamilymember.MdlAddFamilyMemberActivity;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Family members: the account holder's card and the members, and + opens the add-member form.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlFamilyMembersPageTest {

    @Test
    public void listsTheFamilyAndOpensAddMember() {
        try (AppHost host = AppHost.start()) {
            Activity home = Act1Host.signIn(host);
            Activity family = host.launch(MdlApplicationSupport.getIntentFactory().myAccountFamily(home));

            List<String> texts = AppHost.visibleTexts(family);
            assertTrue(texts.toString(), texts.contains("Alex Rivera"));
            assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("Sam")));

            Act1Host.tapFab(family);
            assertTrue(host.followStartedActivities() instanceof MdlAddFamilyMemberActivity);
        }
    }
}
