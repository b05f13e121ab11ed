package com.raldafen.mdlcore.page.familymembers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.Act1Host;
import com.raldafen.mdlcore.activity.addfamilymember.MdlAddFamilyMemberActivity;
import com.raldafen.mdlcore.activity.editemaildialog.MdlEditEmailDialogActivity;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.models.enumz.fwf.FwfRelationship;
import com.raldafen.models.model.MdlFamilyMember;
import com.raldafen.models.model.MdlNewFamilyMemberInfo;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Family members: the account holder's card and the members, each with its name and relationship,
 * and + opens the add-member form; a member whose e-mail awaits activation gets the links to edit
 * the e-mail and to send the activation again, one added without an e-mail gets neither.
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
            assertTrue(texts.toString(), texts.contains("Sam Rivera"));
            assertTrue(texts.toString(), texts.contains(family.getString(R.string.mdl__card_family_member_relationship,
                    family.getString(R.string.fwf__relationship_child))));
            assertTrue(texts.toString(), texts.contains("Switch account"));

            Act1Host.tapFab(family);
            assertTrue(host.followStartedActivities() instanceof MdlAddFamilyMemberActivity);
        }
    }

    @Test
    public void memberAwaitingActivationHasItsEmailEditedAndItsActivationSent() {
        try (AppHost host = AppHost.start()) {
            Activity home = Act1Host.signIn(host);
            add("Jamie", "jamie@example.com");
            add("Lee", null);
            Activity family = host.launch(MdlApplicationSupport.getIntentFactory().myAccountFamily(home));

            View lee = card(family, "Lee Rivera");
            assertFalse(shows(lee, R.id.edit_link));
            assertEquals(family.getString(R.string.switch_account), ((android.widget.TextView) lee.findViewById(R.id.action_link)).getText().toString());

            View jamie = card(family, "Jamie Rivera");
            assertTrue(shows(jamie, R.id.edit_link));
            jamie.findViewById(R.id.edit_link).performClick();
            Activity dialog = host.followStartedActivities();
            assertTrue(String.valueOf(dialog), dialog instanceof MdlEditEmailDialogActivity);
            Act1Host.type(dialog, R.id.emailField, "jamie.r@example.com");
            Act1Host.tapFab(dialog);
            assertTrue(dialog.isFinishing());
            assertEquals("jamie.r@example.com", member("Jamie").getEmail().or(""));

            jamie = card(family, "Jamie Rivera");
            assertEquals(family.getString(R.string.send_activation), ((android.widget.TextView) jamie.findViewById(R.id.action_link)).getText().toString());
            jamie.findViewById(R.id.action_link).performClick();
            AppHost.settle();
            assertTrue(String.join("|", Act1Host.dialogTexts()), String.join("|", Act1Host.dialogTexts()).contains("jamie"));
        }
    }

    /** Adds an adult family member through the app's account center, as the add-member form does. */
    private static void add(String firstName, String email) {
        Act1Host.await(MdlApplicationSupport.getSessionCenter().getActiveSession().getAccountCenter()
                .addFamilyMember(MdlNewFamilyMemberInfo.builder()
                        .relationship(FwfRelationship.OTHER)
                        .firstName(firstName)
                        .lastName("Rivera")
                        .email(email)
                        .birthDate("1980-03-04")
                        .build())
                .toSingle());
    }

    private static MdlFamilyMember member(String firstName) {
        for (MdlFamilyMember member : Act1Host.await(MdlApplicationSupport.getSessionCenter().getActiveSession()
                .getAccountCenter().getFamilyMembers().toSingle())) {
            if (firstName.equals(member.getFirstName().or(""))) {
                return member;
            }
        }
        throw new AssertionError("no family member " + firstName);
    }

    /** The member's card in the list, laid out as on screen. */
    private static View card(Activity family, String name) {
        RecyclerView list = family.findViewById(R.id.recyclerViewFamilyMembers);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            List<String> texts = new java.util.ArrayList<>();
            collect(item, texts);
            if (texts.contains(name)) {
                return item;
            }
        }
        throw new AssertionError("no card for " + name + " in " + AppHost.visibleTexts(family));
    }

    private static boolean shows(View card, int id) {
        View view = card.findViewById(id);
        return view.getVisibility() == View.VISIBLE;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof android.widget.TextView) {
            texts.add(((android.widget.TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
