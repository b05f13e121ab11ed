/*
 * Drives the invite-participant flow end to end on a Robolectric host. Each test starts its own
 * AppHost in try-with-resources, so the host is closed even when an assertion fails. It then signs
 * in, opens the invitation screen for the seeded upcoming visit, fills the form and checks both
 * the screen and the visit held on the server. openForm and fill hold the shared steps and must
 * run in that order, because fill types into fields that exist only once openForm has tapped past
 * the explanation.
 */
package com.raldafen.mdlcore.activity.inviteparticipant;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfSpinnerWidget;
import com.raldafen.mdlcore.page.appointments.Visits;
import com.raldafen.models.enumz.fwf.FwfRelationshipConsultationInvitee;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Inviting a participant to the upcoming phone visit: after the explanation, the filled form sends
 * the invitation (the server then holds the invitee) and says it was sent; a first name with
 * special characters is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlInviteParticipantActivityTest {

    @Test
    public void invitationIsSentForTheVisit() {
        try (AppHost host = AppHost.start()) {
            Activity invite = openForm(host);
            // A first name of letters only keeps the form valid, so the floating button sends it.
            fill(invite, "Jamie");

            AppDriver.tapFab(invite);

            assertTrue(AppDriver.dialogTexts().toString(), AppDriver.dialogTexts().contains(invite.getString(R.string.invite_participant__invite_section_Invitation_sent_dialog_title)));
            // The invitee is read back from the upcoming visit, so this checks what was stored and
            // not only the dialog.
            assertTrue(Visits.upcoming().getPatientInvitee().isPresent());
        }
    }

    @Test
    public void firstNameWithSpecialCharactersIsRefused() {
        try (AppHost host = AppHost.start()) {
            Activity invite = openForm(host);
            fill(invite, "Ann#");


            // The only change from the valid case is the '#', so a disabled button here comes from
            // the first-name check, and the empty invitee shows nothing was sent.
            assertFalse(invite.findViewById(R.id.fwf__floating_button).isEnabled());
            assertFalse(Visits.upcoming().getPatientInvitee().isPresent());
        }
    }

    private static Activity openForm(AppHost host) {
        Activity home = AppDriver.signIn(host);
        Activity invite = host.launch(MdlApplicationSupport.getIntentFactory()
                .inviteParticipant(home, Visits.upcoming().getId().get()));
        AppDriver.tapFab(invite);
        return invite;
    }

    /**
     * The unchecked cast is needed because the spinner widget is generic in the relationship enum
     * it holds.
     */
    @SuppressWarnings("unchecked")
    private static void fill(Activity invite, String firstName) {
        AppDriver.type(invite, R.id.firstName, firstName);
        AppDriver.type(invite, R.id.lastName, "Rivera");
        AppDriver.type(invite, R.id.phoneNumber, "4155550123");
        ((FwfSpinnerWidget<FwfRelationshipConsultationInvitee>) invite.findViewById(R.id.participantRelationship))
                .setSelection(FwfRelationshipConsultationInvitee.SPOUSE);
        // Settles once after all four entries, before the callers read the button state or tap it.
        AppHost.settle();
    }
}
