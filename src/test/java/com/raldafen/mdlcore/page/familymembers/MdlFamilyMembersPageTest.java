package com.raldafen.mdlcore.page.familymembers;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.Act1Host;
import com.raldafen.mdlcore.activity.addfamilymember.MdlAddFamilyMemberActivity;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.page.appointments.Visits;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Family members: the account holder's card and the members, switching to a member asks first
 * (Yes / No), and + opens the add-member form.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlFamilyMembersPageTest {

    @Test
    public void listsTheFamilyAndOpensAddMember() {
        try (AppHost host = AppHost.start()) {
            Activity home = Act1Host.signIn(host);
            Activity family = host.launch(MdlApplicationSupport.getIntentFactory().myAccountFamily(home));

            List<String> texts = AppHost.visibleTexts(family);
            assertTrue(texts.toString(), texts.contains("Email: patient@example.com"));
            assertTrue(texts.toString(), texts.contains("Relationship: Dependent"));
            assertTrue(texts.toString(), texts.contains("Switch account"));

            // Sam, the seeded dependent, is the list's second card (the first is a plan member not yet registered).
            RecyclerView members = family.findViewById(R.id.recyclerViewFamilyMembers);
            members.getChildAt(1).findViewById(R.id.action_link).performClick();
            AppHost.settle();
            List<String> dialog = Act1Host.dialogTexts();
            assertTrue(dialog.toString(), dialog.containsAll(List.of("Do you want to switch to Sam's account?", "Yes", "No")));
            Visits.tapDialogButton(android.R.id.button2);

            Act1Host.tapFab(family);
            assertTrue(host.followStartedActivities() instanceof MdlAddFamilyMemberActivity);
        }
    }
}
