/*
 * Two flows of the single sign-on dashboard. The first checks the signed-in patient's name and
 * follows the messages card into the message center. The second adds a child with the same name as
 * an existing member through the account center and refreshes the session map. It then picks the
 * later of the two same-named rows in the account chooser and confirms. It checks that the active
 * session's account id equals the new child's id.
 */
package com.raldafen.mdlcore.activity.ssodashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.center.account.AccountCenter;
import com.raldafen.mdlcore.page.appointments.Visits;
import com.raldafen.models.enumz.fwf.FwfRelationship;
import com.raldafen.models.model.MdlNewFamilyMemberInfo;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The SSO home: it greets the signed-in patient and its Message center card opens the message
 * center with the provider conversations. Its account chooser switches the session to the member tapped, even
 * when two members share a name.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlSSODashboardActivityTest {

    @Test
    public void showsThePatientAndOpensTheMessageCenter() {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            Activity dashboard = host.launch(MdlApplicationSupport.getIntentFactory().ssoDashboard(home));
            // The dashboard must greet the seeded patient by full name.
            assertTrue(AppHost.visibleTexts(dashboard).toString(), AppHost.visibleTexts(dashboard).contains("Alex Rivera"));

            AppDriver.tap(dashboard, R.id.sso_dashboard_messages);
            // Following the started activity reaches the message center, whose seeded conversation
            // text proves it loaded.
            Activity center = host.followStartedActivities();
            assertTrue(AppHost.visibleTexts(center).toString(),
                    AppHost.visibleTexts(center).contains("How is your throat feeling after the antibiotics?"));
        }
    }

    @Test
    public void choosingTheSecondOfTwoMembersWithTheSameNameSwitchesToThatMember() {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            // A second child is named Sam Rivera too, as the seeded Sam is; added as the family member screen adds one.
            AccountCenter account = MdlApplicationSupport.getSessionCenter().getActiveSession().getAccountCenter();
            // addFamilyMember returns the new member. Composing with the session map transformer
            // registers it with the session, so the chooser can list it. The returned id is what
            // the last assertion compares.
            int second = AppDriver.await(account.addFamilyMember(MdlNewFamilyMemberInfo.builder().relationship(FwfRelationship.CHILD)
                    .firstName("Sam").lastName("Rivera").birthDate("2019-02-11").build())
                    .compose(MdlApplicationSupport.getSessionCenter().updateSessionMapTransformer(account)).toSingle()).getId().get();
            Activity dashboard = host.launch(MdlApplicationSupport.getIntentFactory().ssoDashboard(home));

            AppDriver.tap(dashboard, R.id.sso_dashboard_user_name);
            // Tapping the name opens the chooser as an alert dialog, whose list holds one row per
            // account.
            ListView names = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            // Keeps the index of the last matching row, not the first, since the test treats that
            // row as the added child; it stays -1 if no row matches.
            int last = -1;
            for (int i = 0; i < names.getAdapter().getCount(); i++) {
                if ("Sam Rivera".equals(names.getAdapter().getItem(i).toString())) {
                    last = i;
                }
            }
            // performItemClick is given the row view, its position and its id, the same values a
            // real tap on the list would deliver.
            names.performItemClick(names.getAdapter().getView(last, null, names), last, names.getAdapter().getItemId(last));
            // Settling lets the chooser's click handler run and show its confirmation before the
            // button is tapped.
            AppHost.settle();
            // button1 is the dialog's positive button; following started activities afterward lets
            // the switch finish.
            Visits.tapDialogButton(android.R.id.button1);
            host.followStartedActivities();

            // Re-reading the account detail from the now-active session shows which member the
            // session belongs to.
            assertEquals(second, (int) AppDriver.await(MdlApplicationSupport.getSessionCenter().getActiveSession()
                    .getAccountCenter().getUpdatedAccountDetail().toSingle()).getId().get());
        }
    }
}
