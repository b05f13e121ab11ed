/*
 * Builds the Dagger component that wires the invite-participant explanation step.
 * buildDaggerComponent passes the step and the session into Module. The type arguments of Module's
 * base class fix the activity, launch delegate, event delegate, view, mediator, controller and
 * payload types for this step. The one extra binding, provideActions, exposes the wizard
 * coordinator as the step's navigation actions, which the mediator then receives.
 */
package com.raldafen.mdlcore.activity.inviteparticipant.wizard.step.explain

import com.raldafen.mdlcore.activity.inviteparticipant.payload.MdlInviteParticipantPayload
import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionWizardStepDependencyFactory

import dagger.Provides

import javax.inject.Singleton

internal object MdlInviteParticipantExplainWizardStepDependencyFactory {

    fun buildDaggerComponent(pPage: MdlInviteParticipantExplainWizardStep, pSession: MdlSession): Component {
        return DaggerMdlInviteParticipantExplainWizardStepDependencyFactory_Component.builder()
                .module(Module(pPage, pSession))
                .build()
    }

    @Singleton
    @dagger.Component(modules = [Module::class])
    interface Component : MdlRodeoSessionWizardStepDependencyFactory.Component<MdlInviteParticipantExplainWizardStep>

    @dagger.Module
    class Module(pStep: MdlInviteParticipantExplainWizardStep,
                 pSession: MdlSession) :
            MdlRodeoSessionWizardStepDependencyFactory.Module<
                    MdlRodeoActivity<*>,
                    MdlRodeoLaunchDelegate,
                    MdlInviteParticipantExplainWizardStepEventDelegate,
                    MdlInviteParticipantExplainWizardStepView,
                    MdlInviteParticipantExplainWizardStepMediator,
                    MdlInviteParticipantExplainWizardStepController,
                    MdlInviteParticipantPayload>(pStep, pSession) {

        @Singleton
        @Provides
        fun provideActions(pCoordinator: FwfCoordinator<MdlInviteParticipantPayload>): MdlInviteParticipantExplainNavigationActions {
            if (pCoordinator !is MdlInviteParticipantExplainNavigationActions) {
                throw IllegalArgumentException("The host activity's coordinator must implement " +
                        MdlInviteParticipantExplainNavigationActions::class.java.simpleName)
            }
            return pCoordinator
        }

    }

}
