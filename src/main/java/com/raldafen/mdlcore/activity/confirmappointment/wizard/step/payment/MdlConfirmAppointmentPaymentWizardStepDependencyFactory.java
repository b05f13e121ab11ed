/*
 * Creates one component per payment step from the step and the session. The nested module inherits
 * the shared session wizard-step bindings and adds two of its own. One exposes the host
 * coordinator as the payment navigation actions, checked by a cast. The other supplies a Single
 * telling whether the active API environment is production. The component interface is scoped, so
 * @Singleton bindings are created once per step component.
 */
package com.raldafen.mdlcore.activity.confirmappointment.wizard.step.payment;

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionWizardStepDependencyFactory;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;

import dagger.Provides;

import io.reactivex.Single;

import javax.inject.Singleton;

final class MdlConfirmAppointmentPaymentWizardStepDependencyFactory {

    private MdlConfirmAppointmentPaymentWizardStepDependencyFactory() {
        // Throwing here blocks instantiation even through reflection, which can bypass the private
        // modifier.
        throw new IllegalAccessError(getClass().getSimpleName() + " is not intended to be instantiated.");
    }

    public static Component buildDaggerComponent(MdlConfirmAppointmentPaymentWizardStep pPaymentWizardStep, MdlSession pSession) {
        // The module carries the step and the session, which the inherited provide methods use for
        // the activity, the coordinator and the centers.
        Module module = new Module(pPaymentWizardStep, pSession);
        return DaggerMdlConfirmAppointmentPaymentWizardStepDependencyFactory_Component.builder()
                .module(module)
                .build();
    }

    @dagger.Module
    static class Module extends MdlRodeoSessionWizardStepDependencyFactory.Module<MdlRodeoActivity<?>, MdlRodeoLaunchDelegate, MdlConfirmAppointmentPaymentWizardStepEventDelegate,
            MdlConfirmAppointmentPaymentWizardStepView, MdlConfirmAppointmentPaymentWizardStepMediator, MdlConfirmAppointmentPaymentWizardStepController, MdlFindProviderWizardPayload> {

        public Module(MdlConfirmAppointmentPaymentWizardStep pWizardStep, MdlSession pSession) {
            super(pWizardStep, pSession);
        }

        /**
         * Scoped, so within one component the check and cast run once and the same actions object
         * is reused.
         */
        @Singleton
        @Provides
        public MdlConfirmAppointmentPaymentNavigationActions provideActions(FwfCoordinator<MdlFindProviderWizardPayload> pCoordinator) {
            // instanceof is also false for null, so a missing coordinator fails with the same
            // IllegalArgumentException.
            if (!(pCoordinator instanceof MdlConfirmAppointmentPaymentNavigationActions)) {
                throw new IllegalArgumentException("The host activity's coordinator must implement " + MdlConfirmAppointmentPaymentNavigationActions.class.getSimpleName());
            }

            return (MdlConfirmAppointmentPaymentNavigationActions) pCoordinator;
        }

        @Provides
        public Single<Boolean> provideIsProductionEnvironmentObservable() {
            return MdlApplicationSupport.getApiEnvironmentService().getActive().map(MdlApiEnvironment::isProduction);
        }
    }

    @Singleton
    @dagger.Component(modules = Module.class)
    interface Component extends MdlRodeoSessionWizardStepDependencyFactory.Component<MdlConfirmAppointmentPaymentWizardStep> {
    }
}
