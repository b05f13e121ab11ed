/*
 * Robolectric tests for the family-members page and the home screen's family chooser, run against
 * a signed-in AppHost. Members are added through the account center by add before a page is
 * opened. Assertions then combine what is on screen, found by card and collect, with the account
 * center's data, read by member. card scrolls the RecyclerView one position at a time, so the
 * views it returns can be rebound by later scrolling; the tests fetch a card again after the list
 * may have changed. Two tests build activities with their own ActivityController and destroy them
 * in finally, alongside the host's own activities.
 */
package com.raldafen.mdlcore.page.familymembers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.activity.accountactivationmodal.MdlAccountActivationModalActivity;
import com.raldafen.mdlcore.activity.addfamilymember.MdlAddFamilyMemberActivity;
import com.raldafen.mdlcore.activity.editemaildialog.MdlEditEmailDialogActivity;
import com.raldafen.mdlcore.activity.home.MdlHomeActivity;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.page.appointments.Visits;
import com.raldafen.models.enumz.fwf.FwfRelationship;
import com.raldafen.models.model.MdlFamilyMember;
import com.raldafen.models.model.MdlNewFamilyMemberInfo;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/**
 * Family members: the account holder's card and the members, each with its name and relationship,
 * switching to a member asks first (Yes / No) and Yes makes the session the member's, a member is granted and
 * then refused access to the account holder's account, and + opens the add-member form; a member whose e-mail awaits activation gets the links to edit
 * the e-mail and to send the activation again, one added without an e-mail gets neither; chosen in
 * home's "Switch family member", such a member is taken to its activation. A card the list reuses
 * shows no status its member lacks.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlFamilyMembersPageTest {

    @Test
    public void listsTheFamilyAndOpensAddMember() {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            Activity family = host.launch(MdlApplicationSupport.getIntentFactory().myAccountFamily(home));

            List<String> texts = AppHost.visibleTexts(family);
            // Passing the whole list of visible texts as the assertion message shows every text on
            // screen when a match fails.
            assertTrue(texts.toString(), texts.contains("Email: patient@example.com"));
            assertTrue(texts.toString(), texts.contains("Sam Rivera"));
            assertTrue(texts.toString(), texts.contains("Relationship: Child"));
            assertTrue(texts.toString(), texts.contains("Switch account"));

            // Sam, the seeded dependent, is the list's second card (the first is a plan member not yet registered).
            RecyclerView members = family.findViewById(R.id.recyclerViewFamilyMembers);
            // getChildAt(1) only works while the first two cards are laid out, which holds on a
            // freshly opened list.
            AppDriver.tap(members.getChildAt(1).findViewById(R.id.action_link));
            List<String> dialog = AppDriver.dialogTexts();
            assertTrue(dialog.toString(), dialog.containsAll(List.of("Do you want to switch to Sam's account?", "Yes", "No")));
            // button2 is the dialog's negative button ("No"). The session stays the account
            // holder's, so the FAB below is tapped on the same page.
            Visits.tapDialogButton(android.R.id.button2);

            AppDriver.tapFab(family);
            // The FAB must start the add-member form and nothing else first, because only the
            // activity that followStartedActivities yields is checked.
            assertTrue(host.followStartedActivities() instanceof MdlAddFamilyMemberActivity);
        }
    }

    @Test
    public void yesSwitchesToTheMembersAccount() {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            Activity family = host.launch(MdlApplicationSupport.getIntentFactory().myAccountFamily(home));

            AppDriver.tap(card(family, "Sam Rivera").findViewById(R.id.action_link));
            Visits.tapDialogButton(android.R.id.button1);
            Activity next = host.followStartedActivities();

            // Answering "Yes" finishes the family page as the app moves to the member's session.
            assertTrue(family.isFinishing());
            // Reading the first name from the active session's account center proves the session
            // itself changed, not just the screen.
            assertEquals("Sam", AppDriver.await(MdlApplicationSupport.getSessionCenter().getActiveSession()
                    .getAccountCenter().getUpdatedAccountDetail().toSingle()).getFirstName().orNull());
            // Home opens again for Sam: its dashboard lists Sam alone.
            assertTrue(String.valueOf(next), next instanceof MdlHomeActivity);
            assertTrue(AppHost.visibleTexts(next).toString(), AppHost.visibleTexts(next).contains("Sam"));
            assertFalse(AppHost.visibleTexts(next).toString(), AppHost.visibleTexts(next).contains("Alex"));
        }
    }

    @Test
    public void accessIsGrantedAndRevoked() {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            Activity family = host.launch(MdlApplicationSupport.getIntentFactory().myAccountFamily(home));
            // The checkbox sits inside the card's authorize_access widget, so it is found in two
            // steps.
            CheckBox access = card(family, "Sam Rivera").findViewById(R.id.authorize_access).findViewById(R.id.fwf__checkbox);
            assertTrue(access.isShown());
            assertFalse(access.isChecked());

            AppDriver.tap(access);
            assertTrue(access.isChecked());
            // or(false) makes a missing value fail the check; the matching or(true) below does the
            // same after access is revoked.
            assertTrue(member("Sam").isCanAccessMe().or(false));

            AppDriver.tap(access);
            assertFalse(access.isChecked());
            assertFalse(member("Sam").isCanAccessMe().or(true));
        }
    }

    @Test
    public void memberAwaitingActivationHasItsEmailEditedAndItsActivationSent() {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            // "Jamie" has an e-mail and so awaits activation; "Lee" is added with a null e-mail,
            // the case that gets neither link.
            add("Jamie", "jamie@example.com");
            add("Lee", null);
            Activity family = host.launch(MdlApplicationSupport.getIntentFactory().myAccountFamily(home));

            View lee = card(family, "Lee Rivera");
            assertFalse(shows(lee, R.id.edit_link));
            // Without an e-mail, Lee's action link reads "Switch account" and not "Send
            // activation".
            assertEquals(family.getString(R.string.switch_account), ((android.widget.TextView) lee.findViewById(R.id.action_link)).getText().toString());

            View jamie = card(family, "Jamie Rivera");
            assertTrue(shows(jamie, R.id.edit_link));
            AppDriver.tap(jamie.findViewById(R.id.edit_link));
            Activity dialog = host.followStartedActivities();
            assertTrue(String.valueOf(dialog), dialog instanceof MdlEditEmailDialogActivity);
            AppDriver.type(dialog, R.id.emailField, "jamie.r@example.com");
            AppDriver.tapFab(dialog);
            // The FAB in the edit dialog saves the new address and closes the dialog; the account
            // center then holds it.
            assertTrue(dialog.isFinishing());
            // or("") turns a missing e-mail into a mismatch instead of a null.
            assertEquals("jamie.r@example.com", member("Jamie").getEmail().or(""));

            // The card is looked up again because card scrolls the list and may have handed out a
            // rebound view.
            jamie = card(family, "Jamie Rivera");
            assertEquals(family.getString(R.string.send_activation), ((android.widget.TextView) jamie.findViewById(R.id.action_link)).getText().toString());
            AppDriver.tap(jamie.findViewById(R.id.action_link));
            // The text of the dialog opened by "Send activation" must mention "jamie". The joined
            // texts double as the failure message.
            assertTrue(String.join("|", AppDriver.dialogTexts()), String.join("|", AppDriver.dialogTexts()).contains("jamie"));
        }
    }

    @Test
    public void reusedCardShowsNoStatusItsMemberLacks() throws Exception {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            // Four added members, each with an e-mail, lengthen the list so that reaching Sam
            // makes it reuse cards that showed an activation status.
            for (String firstName : new String[] {"Casey", "Dana", "Jamie", "Lee"}) {
                add(firstName, firstName.toLowerCase() + "@example.com");
            }
            Intent intent = MdlApplicationSupport.getIntentFactory().myAccountFamily(home);
            // A controller is built directly from the intent's component class, instead of through
            // host.launch, so the test can pause and resume that activity itself.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
            try {
                AppHost.settle();
                // The user scrolls down to Sam, the seeded child, leaves the list and comes back: it loads again into the cards it has.
                card(controller.get(), "Sam Rivera");
                // Pause and resume reload the list into its existing cards, the path where a stale
                // status could remain.
                controller.pause().resume();
                AppHost.settle();
                View sam = card(controller.get(), "Sam Rivera");
                // An empty status text and a null icon drawable mean nothing from a previous
                // member stayed on Sam's card.
                assertEquals("", ((android.widget.TextView) sam.findViewById(R.id.statusString)).getText().toString());
                assertNull(((android.widget.ImageView) sam.findViewById(R.id.statusIcon)).getDrawable());
            } finally {
                // Tearing the controller down in finally runs even when an assertion fails.
                controller.pause().stop().destroy();
            }
        }
    }

    @Test
    public void switchFamilyMemberTakesAMemberAwaitingActivationToItsActivation() throws Exception {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            add("Jamie", "jamie@example.com");
            // A new home lists the new member in its family chooser; like the host's, it is closed
            // at the end, so nothing of it outlives the test.
            Intent intent = MdlApplicationSupport.getIntentFactory().homeDashboard(home);
            ActivityController<MdlHomeActivity> newHome = Robolectric.buildActivity(MdlHomeActivity.class, intent).setup();
            try {
                // home is reassigned so that the menu, popup and fragment lookups below all use
                // the new home.
                home = newHome.get();
                AppHost.settle();

                // More, then "Switch family member" in its popup (what a tap on each item does).
                Menu bar = ((BottomNavigationView) home.findViewById(R.id.mBottomNavigation)).getMenu();
                // The last bottom-navigation item is More; tapping it opens a popup listing
                // further items.
                tap(bar.getItem(bar.size() - 1));
                // find returns the first ListView in the latest popup window's content, depth
                // first.
                ListView popup = find(shadowOf(host.application()).getLatestPopupWindow().getContentView(), ListView.class);
                for (int i = 0; i < popup.getAdapter().getCount(); i++) {
                    // Items are matched by their displayed label against the "Switch family
                    // member" string; each match is tapped.
                    if (home.getString(R.string.navigation_drawer_switch_family).equals(popup.getAdapter().getItem(i).toString())) {
                        tap((MenuItem) popup.getAdapter().getItem(i));
                    }
                }
                Dialog chooser = null;
                // The chooser ends up as the last DialogFragment found that has a dialog showing.
                for (Fragment fragment : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
                    if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                        chooser = ((DialogFragment) fragment).getDialog();
                    }
                }
                // Drains every started intent queued so far, so the next getNextStartedActivity
                // sees only what the tap on Jamie's card starts.
                while (shadowOf(host.application()).getNextStartedActivity() != null) {
                    // the new home's own screens
                }
                // The chooser's own RecyclerView goes to the list overload of card.
                AppDriver.tap(card(chooser.findViewById(R.id.mFamilyMembersRecyclerView), "Jamie Rivera"));

                assertEquals(MdlAccountActivationModalActivity.class.getName(),
                        shadowOf(host.application()).getNextStartedActivity().getComponent().getClassName());
            } finally {
                newHome.pause().stop().destroy();
            }
        }
    }

    /**
     * Looks up a public no-argument method named invoke on the item's runtime class by reflection.
     * getMethod throws NoSuchMethodException if there is none, and the test fails. Settling then
     * lets the resulting UI work run.
     */
    private static void tap(MenuItem item) throws Exception {
        item.getClass().getMethod("invoke").invoke(item);
        AppHost.settle();
    }

    /** Adds an adult family member through the app's account center, as the add-member form does. */
    private static void add(String firstName, String email) {
        // The builder sets relationship OTHER and a fixed 1980 birth date; email may be null.
        // Waiting on toSingle ensures the member exists before any page loads.
        AppDriver.await(MdlApplicationSupport.getSessionCenter().getActiveSession().getAccountCenter()
                .addFamilyMember(MdlNewFamilyMemberInfo.builder()
                        .relationship(FwfRelationship.OTHER)
                        .firstName(firstName)
                        .lastName("Rivera")
                        .email(email)
                        .birthDate("1980-03-04")
                        .build())
                .toSingle());
    }

    /**
     * Reads the current family list from the account center and returns the first member whose
     * first name matches exactly. A member without a first name compares as "", and no match
     * raises an AssertionError.
     */
    private static MdlFamilyMember member(String firstName) {
        for (MdlFamilyMember member : AppDriver.await(MdlApplicationSupport.getSessionCenter().getActiveSession()
                .getAccountCenter().getFamilyMembers().toSingle())) {
            if (firstName.equals(member.getFirstName().or(""))) {
                return member;
            }
        }
        throw new AssertionError("no family member " + firstName);
    }

    /** The member's card in the list, scrolled into view as a user does. */
    private static View card(Activity family, String name) {
        return card(family.findViewById(R.id.recyclerViewFamilyMembers), name);
    }

    /**
     * Walks every adapter position. For each one it scrolls there, settles, and takes the laid-out
     * view, which may be null if none is attached. All TextView texts under that view are
     * gathered, and the first card with an exact match to name is returned. For example, Sam is
     * found at position 1 in the first test. An unmatched name throws after the last position.
     */
    private static View card(RecyclerView list, String name) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppHost.settle();
            View item = list.getLayoutManager().findViewByPosition(i);
            List<String> texts = new java.util.ArrayList<>();
            if (item != null) {
                collect(item, texts);
            }
            if (texts.contains(name)) {
                return item;
            }
        }
        throw new AssertionError("no card for " + name);
    }

    /**
     * Depth-first search that returns the view itself if it has the type, otherwise the first
     * match in child order, or null when nothing under the view matches.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static boolean shows(View card, int id) {
        View view = card.findViewById(id);
        // Only VISIBLE counts as shown; INVISIBLE and GONE both give false.
        return view.getVisibility() == View.VISIBLE;
    }

    /**
     * Pre-order walk of the view tree. Buttons and EditTexts are TextViews too, so their texts are
     * collected as well.
     */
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
