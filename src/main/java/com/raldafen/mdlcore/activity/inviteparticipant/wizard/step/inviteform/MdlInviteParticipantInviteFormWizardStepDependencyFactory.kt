/*
 * Builds the Dagger component for the invite-form step. A Module made from the step and the
 * session goes into the Dagger builder. The component type only narrows the shared session-step
 * component to this step. The module binds the base module's type slots to this step's activity,
 * launch delegate, event delegate, view, mediator, controller and payload types. It adds one
 * binding of its own: the host's coordinator, exposed as this step's navigation actions.
 */
package com.raldafen.mdlcore.activity.inviteparticipant.wizard.step.inviteform

import com.raldafen.mdlcore.activity.inviteparticipant.payload.MdlInviteParticipantPayload
import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionWizardStepDependencyFactory

import dagger.Provides

import javax.inject.Singleton

internal object MdlInviteParticipantInviteFormWizardStepDependencyFactory {

    fun buildDaggerComponent(
            pPage: MdlInviteParticipantInviteFormWizardStep,
            pSession: MdlSession): Component {
        return DaggerMdlInviteParticipantInviteFormWizardStepDependencyFactory_Component.builder()
                .module(Module(pPage, pSession))
                .build()
    }

    @Singleton
    @dagger.Component(modules = [
        Module::class
    ])
    internal interface Component : MdlRodeoSessionWizardStepDependencyFactory.Component<MdlInviteParticipantInviteFormWizardStep>

    @dagger.Module
    internal class Module(pPage: MdlInviteParticipantInviteFormWizardStep, pSession: MdlSession)
        : MdlRodeoSessionWizardStepDependencyFactory.Module<MdlRodeoActivity<*>, MdlRodeoLaunchDelegate, MdlInviteParticipantInviteFormWizardStepEventDelegate, MdlInviteParticipantInviteFormWizardStepView, MdlInviteParticipantInviteFormWizardStepMediator, MdlInviteParticipantInviteFormWizardStepController, MdlInviteParticipantPayload>(pPage, pSession) {

        // The host activity's coordinator doubles as the navigation actions for this step
        @Provides
        @Singleton
        fun provideActions(pCoordinator: FwfCoordinator<MdlInviteParticipantPayload>): MdlInviteParticipantInviteFormNavigationActions {
            // Fails fast with IllegalArgumentException when the host activity's coordinator does
            // not implement the navigation actions; the mediator needs those actions to move on
            // after an invite is sent.
            if (pCoordinator !is MdlInviteParticipantInviteFormNavigationActions)
                throw IllegalArgumentException("The host activity's coordinator must implement ${MdlInviteParticipantInviteFormNavigationActions::class.java.simpleName}")
            return pCoordinator
        }
    }
}
