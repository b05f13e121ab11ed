/*
 * Review step of the confirm-appointment wizard. It builds its Dagger component from the session,
 * gives its title string and reports its analytics screen.
 */
package com.raldafen.mdlcore.activity.confirmappointment.wizard.step.review;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStep;
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen;

/**
 * Last step of the confirm-appointment wizard: review the visit, accept the consents and book.
 */
public class MdlConfirmAppointmentReviewWizardStep
    extends FwfRodeoWizardStep<MdlConfirmAppointmentReviewWizardStep, MdlConfirmAppointmentReviewWizardStepEventDelegate> {

    @Override
    protected RodeoDependencyFactory.Component<MdlConfirmAppointmentReviewWizardStep> buildDaggerComponent(MdlSession session) {
        // Delegates to the static factory, which makes a new component from this step and the
        // session on each call.
        return MdlConfirmAppointmentReviewWizardStepDependencyFactory.buildDaggerComponent(this, session);
    }

    @Override
    public int getTitle() {
        return R.string.your_appointment;
    }

    @Override
    protected MdlAnalyticScreen getAnalyticsScreenName() {
        return MdlAnalyticScreen.SAV_CONFIRM_APPOINTMENT;
    }

    @Override
    protected String getScreenClassName() {
        // Uses the runtime class, so a subclass reports its own simple name.
        return getClass().getSimpleName();
    }
}
