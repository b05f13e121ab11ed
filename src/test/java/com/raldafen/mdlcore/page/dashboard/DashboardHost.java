package com.raldafen.mdlcore.page.dashboard;

import android.app.Activity;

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
 * has not answered them; returns home.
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
