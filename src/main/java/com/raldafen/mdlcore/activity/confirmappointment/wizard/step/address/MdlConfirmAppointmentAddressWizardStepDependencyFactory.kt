/*
 * Wires the address step with Dagger. The component extends the shared session component for the
 * step. The module fills the session wizard-step module's type parameters with this step's
 * delegate, view, mediator and controller, plus the find-provider payload. It also supplies the
 * step's navigation actions by taking them from the host's coordinator.
 */
package com.raldafen.mdlcore.activity.confirmappointment.wizard.step.address

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload
import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionWizardStepDependencyFactory
import dagger.Provides
import javax.inject.Singleton

internal object MdlConfirmAppointmentAddressWizardStepDependencyFactory {

    @Singleton
    @dagger.Component(modules = [Module::class])
    internal interface Component : MdlRodeoSessionDependencyFactory.Component<MdlConfirmAppointmentAddressWizardStep>

    @dagger.Module
    internal class Module(pStep: MdlConfirmAppointmentAddressWizardStep, pSession: MdlSession) : MdlRodeoSessionWizardStepDependencyFactory.Module<MdlRodeoActivity<*>, MdlRodeoLaunchDelegate, MdlConfirmAppointmentAddressWizardStepEventDelegate, MdlConfirmAppointmentAddressWizardStepView, MdlConfirmAppointmentAddressWizardStepMediator, MdlConfirmAppointmentAddressWizardStepController, MdlFindProviderWizardPayload>(pStep, pSession) {

        /**
         * Casts the coordinator instead of binding a separate object, so the actions reach the
         * same instance that drives the wizard; a coordinator of another type throws
         * IllegalArgumentException when provided.
         */
        @Provides @Singleton
        fun provideActions(pCoordinator: FwfCoordinator<MdlFindProviderWizardPayload>): MdlConfirmAppointmentAddressNavigationActions =
                pCoordinator as? MdlConfirmAppointmentAddressNavigationActions
                        ?: throw IllegalArgumentException("The host activity's coordinator must implement ${MdlConfirmAppointmentAddressNavigationActions::class.java.simpleName}")
    }

    /**
     * Builds a fresh component on every call.
     */
    fun buildDaggerComponent(pStep: MdlConfirmAppointmentAddressWizardStep, pSession: MdlSession): Component =
            DaggerMdlConfirmAppointmentAddressWizardStepDependencyFactory_Component
                    .builder()
                    .module(Module(pStep, pSession))
                    .build()
}
