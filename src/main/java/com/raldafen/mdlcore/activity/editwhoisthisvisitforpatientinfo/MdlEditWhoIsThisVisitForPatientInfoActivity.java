package com.raldafen.mdlcore.activity.editwhoisthisvisitforpatientinfo;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.mdlrodeo.SecureMdlRodeoActivity;
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen;

import javax.annotation.Nonnull;

/**
 * Shows who the visit being booked is for and lets the call-back number be changed; returns the updated wizard payload.
 */
public class MdlEditWhoIsThisVisitForPatientInfoActivity extends SecureMdlRodeoActivity<MdlEditWhoIsThisVisitForPatientInfoEventDelegate> {

    @Override
    public void injectDependencies(MdlSession session) {
        MdlEditWhoIsThisVisitForPatientInfoDependencyFactory.inject(this, session);
    }

    @Override
    @Nonnull
    protected MdlAnalyticScreen getAnalyticsScreenName() {
        return MdlAnalyticScreen.EDIT_WHO_IS_THIS_VISIT_FOR_PATIENT_INFO;
    }

    @Override
    protected String getScreenClassName() {
        return this.getClass().getSimpleName();
    }
}
