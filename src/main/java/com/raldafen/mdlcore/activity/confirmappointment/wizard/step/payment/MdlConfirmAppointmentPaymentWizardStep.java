/*
 * Payment details step of the confirm-appointment wizard. The base class supplies the session to
 * buildDaggerComponent and uses the returned component for injection. The overrides give the title
 * string, the analytics screen and the class name.
 */
package com.raldafen.mdlcore.activity.confirmappointment.wizard.step.payment;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStep;
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen;

public class MdlConfirmAppointmentPaymentWizardStep
    extends FwfRodeoWizardStep<MdlConfirmAppointmentPaymentWizardStep, MdlConfirmAppointmentPaymentWizardStepEventDelegate> {

    @Override
    protected RodeoDependencyFactory.Component<MdlConfirmAppointmentPaymentWizardStep> buildDaggerComponent(MdlSession session) {
        // Returns a new component on every call, bound to this step and the given session.
        return MdlConfirmAppointmentPaymentWizardStepDependencyFactory.buildDaggerComponent(this, session);
    }

    @Override
    public int getTitle() {
        return R.string.confirm_appointment_payment_title;
    }

    @Override
    protected MdlAnalyticScreen getAnalyticsScreenName() {
        return MdlAnalyticScreen.SAV_PAYMENT_DETAILS;
    }

    @Override
    protected String getScreenClassName() {
        // Uses the runtime class, so a subclass reports its own simple name.
        return getClass().getSimpleName();
    }
}
