package com.raldafen.mdlcore.page.dashboard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.activity.home.MdlHomeActivity;
import com.raldafen.mdlcore.center.patient.PatientCenter;
import com.raldafen.mdlcore.page.appointments.Visits;
import com.raldafen.models.enumz.MdlConsultationType;
import com.raldafen.models.model.MdlOnCallConsultationRequest;
import com.raldafen.models.model.MdlOnCallConsultationUserBuilder;
import com.raldafen.services.patient.appointment.PatientAppointmentService;
import com.raldafen.testing.AppHost;

import java.lang.reflect.Field;

/**
 * Signs the seed patient in and, as the patient would, answers "No" to the follow-up prompts
 * (primary care opt-in, specialty referral) home opens for a patient with a completed visit who
 * has not answered them; returns home. Signs out as the user does.
 */
public final class DashboardHost {

    private DashboardHost() {
    }

    public static Activity signIn(AppHost host) {
        Activity top = AppDriver.signIn(host);
        for (int i = 0; i < 4 && !(top instanceof MdlHomeActivity); i++) {
            if (top.findViewById(R.id.select_primary_care_provider_opt_in_no) != null) {
                AppDriver.tap(top, R.id.select_primary_care_provider_opt_in_no);
                AppDriver.tap(top, R.id.select_primary_care_provider_opt_in_fab);
            } else {
                AppDriver.tap(top, R.id.activity__alert_for_specialist__answer_no);
                AppDriver.tapFab(top);
            }
            top = host.followStartedActivities();
        }
        return top;
    }

    /** More, the bottom bar's last item, then "Sign out" in its popup; returns the sign-in screen it opens. */
    public static Activity signOut(AppHost host, Activity home) {
        BottomNavigationMenuView items = (BottomNavigationMenuView) ((BottomNavigationView) home.findViewById(R.id.mBottomNavigation)).getChildAt(0);
        AppDriver.tap(items.getChildAt(items.getChildCount() - 1));
        ListView popup = list(shadowOf(host.application()).getLatestPopupWindow().getContentView());
        for (int i = 0; i < popup.getAdapter().getCount(); i++) {
            if (home.getString(R.string.overflow_item__sign_out).equals(popup.getAdapter().getItem(i).toString())) {
                popup.performItemClick(popup.getAdapter().getView(i, null, popup), i, popup.getAdapter().getItemId(i));
            }
        }
        return host.followStartedActivities();
    }

    private static ListView list(View view) {
        for (int i = 0; !(view instanceof ListView) && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return view instanceof ListView ? (ListView) view : null;
    }

    /**
     * Puts the signed-in patient in the on-call queue for a video visit with the app's own
     * appointment service (no screen of the app books one).
     */
    public static void queueOnCallVideoVisit() {
        queueOnCallVideoVisit(null);
    }

    /** Puts the given family member (null: the signed-in patient) in the on-call queue for a video visit. */
    public static void queueOnCallVideoVisit(Integer patientId) {
        PatientCenter center = Visits.patientCenter();
        try {
            Field service = PatientCenter.class.getDeclaredField("mPatientAppointmentService");
            Field userId = PatientCenter.class.getDeclaredField("mUserId");
            service.setAccessible(true);
            userId.setAccessible(true);
            AppDriver.await(((PatientAppointmentService) service.get(center)).createOnCallConsultation(patientId != null ? patientId : (Integer) userId.get(center),
                    MdlOnCallConsultationRequest.builder()
                            .chiefComplaint("Cough")
                            .user(new MdlOnCallConsultationUserBuilder().physicianType("1").consultationMethod(MdlConsultationType.VIDEO).build())
                            .build()));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
