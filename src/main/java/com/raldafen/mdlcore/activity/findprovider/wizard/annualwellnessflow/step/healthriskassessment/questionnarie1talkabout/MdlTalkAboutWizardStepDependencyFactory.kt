/*
 * Wires the questionnaire step's dependencies with Dagger. The step calls buildDaggerComponent
 * with itself and the session. The resulting component uses a single Module, which takes the
 * step's shared bindings from its generic base. That Module adds one binding, which exposes the
 * wizard coordinator as the step's navigation actions. Because both the component and that binding
 * are @Singleton, each built component hands out one actions instance and runs its type check
 * once.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.questionnarie1talkabout

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload
import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionWizardStepDependencyFactory

import dagger.Provides

import javax.inject.Singleton

object MdlTalkAboutWizardStepDependencyFactory {

    // =================================================================================================================
    // STATIC FACTORY METHODS
    // =================================================================================================================

    fun buildDaggerComponent(pActivity: MdlTalkAboutWizardStep, pSession: MdlSession): Component =
            DaggerMdlTalkAboutWizardStepDependencyFactory_Component.builder()
                    .module(Module(pActivity, pSession))
                    .build()

    // =================================================================================================================
    // BINDINGS
    // =================================================================================================================

    /**
     * The implementation of performing class-specific injection into the step
     *
     */
    @Singleton
    @dagger.Component(
            modules = [Module::class]
    )
    /**
     * Declares no members of its own, so everything it offers is inherited from
     * MdlRodeoDependencyFactory.Component.
     */
    interface Component : MdlRodeoDependencyFactory.Component<MdlTalkAboutWizardStep>

    /**
     * The implementation of providing per-[Activity]-per-[User]-dependencies of the step
     *
     */
    @dagger.Module
    class Module(
            pPage: MdlTalkAboutWizardStep,
            pSession: MdlSession
    ) : MdlRodeoSessionWizardStepDependencyFactory.Module<
            MdlRodeoActivity<*>,
            MdlRodeoLaunchDelegate,
            MdlTalkAboutWizardStepEventDelegate,
            MdlTalkAboutWizardStepView,
            MdlTalkAboutWizardStepMediator,
            MdlTalkAboutWizardStepController,
            MdlFindProviderWizardPayload>(pPage, pSession) {

        // Succeeds only when the host's coordinator also implements MdlTalkAboutNavigationActions.
        // It then returns that same object, so navigation calls land on the coordinator.
        @Provides
        @Singleton
        fun provideActions(pCoordinator: FwfCoordinator<MdlFindProviderWizardPayload>): MdlTalkAboutNavigationActions {
            // The check fails while anything that needs the actions, such as the mediator, is
            // being injected, not later at the first tap.
            if (pCoordinator !is MdlTalkAboutNavigationActions) throw IllegalArgumentException("The host activity's coordinator must implement ${MdlTalkAboutNavigationActions::class.java.simpleName}")
            return pCoordinator
        }

    }

}
