package com.raldafen.mdlcore.page.dashboard;

import android.app.Activity;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.Act1Host;
import com.raldafen.mdlcore.activity.home.MdlHomeActivity;
import com.raldafen.testing.AppHost;

/**
 * Signs the seed patient in and, as the patient would, answers "No" to the follow-up prompts
 * (primary care opt-in, specialty referral) home opens for a patient with a completed visit who
 * has not answered them; returns home.
 */
public final class DashboardHost {

    private DashboardHost() {
    }

    public static Activity signIn(AppHost host) {
        Activity top = Act1Host.signIn(host);
        for (int i = 0; i < 4 && !(top instanceof MdlHomeActivity); i++) {
            if (top.findViewById(R.id.select_primary_care_provider_opt_in_no) != null) {
                Act1Host.tap(top, R.id.select_primary_care_provider_opt_in_no);
                Act1Host.tap(top, R.id.select_primary_care_provider_opt_in_fab);
            } else {
                Act1Host.tap(top, R.id.activity__alert_for_specialist__answer_no);
                Act1Host.tapFab(top);
            }
            top = host.followStartedActivities();
        }
        return top;
    }
}
