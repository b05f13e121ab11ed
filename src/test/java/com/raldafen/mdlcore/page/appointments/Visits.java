package com.raldafen.mdlcore.page.appointments;

import android.app.Activity;
import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.center.patient.PatientCenter;
import com.raldafen.models.model.MdlPatientUpcomingAppointment;
import com.raldafen.mdlcore.activity.BookingHost;
import com.raldafen.testing.AppHost;

import org.robolectric.shadows.ShadowDialog;

/**
 * What the visit screens' tests share: the signed-in patient's center, the seeded upcoming visit
 * (stand-in seed "upcoming_appointments"), and tapping what the user sees by its text.
 */
public final class Visits {

    private Visits() {
    }

    public static PatientCenter patientCenter() {
        return MdlApplicationSupport.getSessionCenter().getActiveSession().getPatientCenter();
    }

    public static MdlPatientUpcomingAppointment upcoming() {
        return AppDriver.await(patientCenter().getUpcomingAppointments()).get(0);
    }

    /** Taps the first shown view whose text is the given one. */
    public static void tapText(Activity activity, String text) {
        BookingHost.tapText(activity, text);
    }

    /** Taps the link (clickable span) over the given words of a text view; one the user can't see fails the test. */
    public static void tapLink(Activity activity, int textViewId, String linkText) {
        TextView textView = activity.findViewById(textViewId);
        if (!textView.isShown()) {
            throw new AssertionError("the link \"" + linkText + "\" is not shown");
        }
        Spanned text = (Spanned) textView.getText();
        int at = text.toString().indexOf(linkText);
        ClickableSpan[] spans = text.getSpans(at, at + 1, ClickableSpan.class);
        spans[0].onClick(textView);
        AppHost.settle();
    }

    /** Taps a button of the dialog shown last (android.R.id.button1 = positive, button2 = negative). */
    public static void tapDialogButton(int buttonId) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        AppDriver.tap(dialog.findViewById(buttonId));
    }
}
