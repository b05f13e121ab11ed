/*
 * Wires the invite-participant activity through Dagger: inject builds a fresh component from a
 * Module holding the activity and session, then injects the activity. The Module inherits the
 * shared wizard bindings from the generic base module, typed to this screen's launch delegate,
 * event delegate, view, mediator, controller, coordinator and payload. Its only addition is the
 * payload binding, built from the launching Intent.
 */
package com.raldafen.mdlcore.activity.inviteparticipant

import android.content.Intent

import com.raldafen.mdlcore.activity.inviteparticipant.coordinator.MdlInviteParticipantCoordinator
import com.raldafen.mdlcore.activity.inviteparticipant.payload.MdlInviteParticipantPayload
import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionWizardActivityDependencyFactory

import dagger.Provides

import javax.inject.Singleton

object MdlInviteParticipantDependencyFactory
{
    fun inject(pActivity : MdlInviteParticipantActivity, pSession : MdlSession)
    {
        // A new component is built on each call, so anything in Singleton scope lives only as long
        // as that one component.
        buildDaggerComponent(pActivity, pSession).inject(pActivity)
    }


    // ///////////////////////////////////////////////////////////////////////////////////////////

    @dagger.Component(modules = arrayOf(Module::class))
    @Singleton
    interface Component : MdlRodeoSessionWizardActivityDependencyFactory.Component<MdlInviteParticipantActivity>
    {
    }


    // ///////////////////////////////////////////////////////////////////////////////////////////

    private fun buildDaggerComponent(pActivity : MdlInviteParticipantActivity, pSession : MdlSession) : Component
    {
        return  DaggerMdlInviteParticipantDependencyFactory_Component.builder()
                .module(Module(pActivity, pSession))
                .build()
    }

    @dagger.Module
    class Module(
            pCoreActivity : MdlInviteParticipantActivity,
            pSession : MdlSession)
        : MdlRodeoSessionWizardActivityDependencyFactory.Module<
            MdlInviteParticipantActivity,
            MdlRodeoLaunchDelegate,
            MdlInviteParticipantEventDelegate,
            MdlInviteParticipantView,
            MdlInviteParticipantMediator,
            MdlInviteParticipantController,
            MdlInviteParticipantCoordinator,
            MdlInviteParticipantPayload>(pCoreActivity, pSession)
    {
        //<editor-fold desc="Wizard payload">
        @Provides
        fun provideWizardPayload(pIntent: Intent): MdlInviteParticipantPayload
        {
            // The int extra "PROVIDER_ID" becomes the payload's appointmentId; when the Intent
            // lacks that extra the value is -1.
            return MdlInviteParticipantPayload.builder().appointmentId(pIntent.getIntExtra("PROVIDER_ID", -1)).build()
        }
        //</editor-fold>
    }
}
