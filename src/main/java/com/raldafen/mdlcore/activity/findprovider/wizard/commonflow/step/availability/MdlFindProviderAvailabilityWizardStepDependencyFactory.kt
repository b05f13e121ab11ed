/*
 * Wires the availability step's Dagger graph: buildDaggerComponent creates a Module from the step
 * and session, then builds the generated component from it. The Module hands the step's event
 * delegate, view, mediator, controller and payload types to a shared session wizard step module.
 * It also adds a provider for the step's navigation actions, which it takes from the wizard
 * coordinator.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.availability

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload
import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionWizardStepDependencyFactory

import dagger.Provides

import javax.inject.Singleton

object MdlFindProviderAvailabilityWizardStepDependencyFactory {

    fun buildDaggerComponent(pActivity: MdlFindProviderAvailabilityWizardStep, pSession: MdlSession)
    : MdlFindProviderAvailabilityWizardStepDependencyFactory.Component {
        return DaggerMdlFindProviderAvailabilityWizardStepDependencyFactory_Component.builder()
            .module(MdlFindProviderAvailabilityWizardStepDependencyFactory
                .Module(pActivity, pSession))
            .build()
    }

    @Singleton
    @dagger.Component(modules = [Module::class])
    interface Component
        : MdlRodeoDependencyFactory.Component<MdlFindProviderAvailabilityWizardStep>

    @dagger.Module
    class Module(pPage: MdlFindProviderAvailabilityWizardStep, pSession: MdlSession)
        : MdlRodeoSessionWizardStepDependencyFactory.Module<
            MdlRodeoActivity<*>, MdlRodeoLaunchDelegate,
            MdlFindProviderAvailabilityWizardStepEventDelegate, MdlFindProviderAvailabilityWizardStepView,
            MdlFindProviderAvailabilityWizardStepMediator, MdlFindProviderAvailabilityWizardStepController,
            MdlFindProviderWizardPayload>(pPage, pSession) {

        @Provides
        @Singleton
        fun provideActions(pCoordinator: FwfCoordinator<MdlFindProviderWizardPayload>)
        : MdlFindProviderAvailabilityNavigationActions {
            // The coordinator is injected under its generic type, so only this runtime check
            // reaches the navigation interface; a coordinator without it makes provision throw.
            if (pCoordinator is MdlFindProviderAvailabilityNavigationActions) {
                return pCoordinator
            }
            else {
                throw IllegalArgumentException(
                    "The host activity's coordinator must implement "
                        + MdlFindProviderAvailabilityNavigationActions::class.java.simpleName)
            }
        }
    }
}
