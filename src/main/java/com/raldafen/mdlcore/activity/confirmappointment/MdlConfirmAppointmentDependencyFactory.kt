/*
 * Entry point for injecting the confirm-appointment activity. inject() builds a component around a
 * Module that holds the activity and the session, then injects the activity in one chain. The
 * Module takes its wizard wiring from a generic base and adds only the payload provider, which the
 * component calls with the intent it obtains through getIntent().
 */
package com.raldafen.mdlcore.activity.confirmappointment

import android.content.Intent

import com.raldafen.mdlcore.activity.confirmappointment.coordinator.MdlConfirmAppointmentCoordinator
import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload
import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionWizardActivityDependencyFactory
import com.raldafen.services.util.JsonUtil

import dagger.Provides

import javax.inject.Singleton

internal object MdlConfirmAppointmentDependencyFactory
{
    fun inject(pActivity: MdlConfirmAppointmentActivity, pSession: MdlSession)
    {
        // A new component per call, so the coordinator lives as long as this activity.
        DaggerMdlConfirmAppointmentDependencyFactory_Component.builder()
                .module(Module(pActivity, pSession))
                .build()
                .inject(pActivity)
    }

    // The @Singleton scope lets bindings marked with it be cached per component instance rather
    // than rebuilt per request.
    @dagger.Component(modules = [Module::class])
    @Singleton
    interface Component : MdlRodeoSessionWizardActivityDependencyFactory.Component<MdlConfirmAppointmentActivity>

    // The type arguments fix which activity, delegates, view, mediator, controller, coordinator
    // and payload types the inherited base wiring produces.
    @dagger.Module
    class Module(
            pActivity: MdlConfirmAppointmentActivity,
            pSession: MdlSession)
        : MdlRodeoSessionWizardActivityDependencyFactory.Module<
            MdlConfirmAppointmentActivity,
            MdlRodeoLaunchDelegate,
            MdlConfirmAppointmentEventDelegate,
            MdlConfirmAppointmentView,
            MdlConfirmAppointmentMediator,
            MdlConfirmAppointmentController,
            MdlConfirmAppointmentCoordinator,
            MdlFindProviderWizardPayload>(pActivity, pSession)
    {
        /**
         * getStringExtra yields null when the intent lacks the extra, and that value goes straight
         * to JsonUtil.fromJson.
         */
        @Provides
        fun provideWizardPayload(pIntent: Intent): MdlFindProviderWizardPayload
        {
            // The payload arrives as JSON under WIZARD_PAYLOAD; the screen cannot run without it.
            return JsonUtil.fromJson(pIntent.getStringExtra("WIZARD_PAYLOAD"), MdlFindProviderWizardPayload::class.java)
        }
    }
}
