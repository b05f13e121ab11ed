package com.raldafen.mdlcore.page.myhealth;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.center.patient.PatientCenter;
import com.raldafen.testing.AppHost;

import org.robolectric.shadows.ShadowDialog;

/** What the My Health page tests share: the signed-in patient's records and the list cards' delete. */
public final class MyHealthHost {

    private MyHealthHost() {
    }

    public static PatientCenter patientCenter() {
        return MdlApplicationSupport.getSessionCenter().getActiveSession().getPatientCenter();
    }

    /** Picks Delete in the first card's menu of the list and confirms. */
    public static void deleteFirstCard(Activity page, int listId) {
        RecyclerView list = page.findViewById(listId);
        View card = list.getChildAt(0);
        Toolbar toolbar = card.findViewById(R.id.card_view_toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.action__delete, 0);
        AppHost.settle();
        confirm();
    }

    /** Taps the floating action button of the form on screen (a wizard keeps earlier steps' views). */
    public static void tapShownFab(Activity activity) {
        java.util.ArrayList<View> fabs = new java.util.ArrayList<>();
        collect(activity.getWindow().getDecorView(), fabs);
        for (View fab : fabs) {
            if (fab.isShown()) {
                AppDriver.tap(fab);
                return;
            }
        }
        throw new AssertionError("no floating action button on screen");
    }

    private static void collect(View view, java.util.List<View> fabs) {
        if (view.getId() == R.id.fwf__floating_button) {
            fabs.add(view);
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), fabs);
            }
        }
    }

    /** Taps the positive button of the dialog shown last. */
    public static void confirm() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            AppDriver.tap(((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE));
        } else {
            AppDriver.tap(((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE));
        }
    }
}
