/*
 * Holds the Dagger wiring for the find-provider wizard. inject builds a component from a Module
 * around the activity and session, then fills the activity's fields. The Module takes the session
 * wizard module's bindings, fixed to this screen's activity, views, mediator, controller,
 * coordinator and payload type, and adds only the payload provider. With the component's scope,
 * its scoped providers keep one navigator and coordinator per component.
 */
package com.raldafen.mdlcore.activity.findprovider

import android.content.Intent

import com.raldafen.mdlcore.activity.findprovider.coordinator.MdlFindProviderCoordinator
import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload
import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionWizardActivityDependencyFactory
import com.raldafen.services.util.JsonUtil

import dagger.Provides

import javax.inject.Singleton

object MdlFindProviderDependencyFactory
{
    fun inject(pActivity: MdlFindProviderActivity, pSession: MdlSession)
    {
        // A new component per call, so the coordinator lives as long as this activity.
        DaggerMdlFindProviderDependencyFactory_Component.builder()
                .module(Module(pActivity, pSession))
                .build()
                .inject(pActivity)
    }

    // The @Singleton scope allows the component's scoped providers, such as the coordinator and
    // navigator, to reuse one instance per component.
    @dagger.Component(modules = [Module::class])
    @Singleton
    interface Component : MdlRodeoSessionWizardActivityDependencyFactory.Component<MdlFindProviderActivity>

    @dagger.Module
    class Module(
            pActivity: MdlFindProviderActivity,
            pSession: MdlSession)
        : MdlRodeoSessionWizardActivityDependencyFactory.Module<
            MdlFindProviderActivity,
            MdlRodeoLaunchDelegate,
            MdlFindProviderEventDelegate,
            MdlFindProviderView,
            MdlFindProviderMediator,
            MdlFindProviderController,
            MdlFindProviderCoordinator,
            MdlFindProviderWizardPayload>(pActivity, pSession)
    {
        /**
         * This reads the same JSON key that the patient-info screen reads and returns, so both
         * screens rely on one payload format.
         */
        @Provides
        fun provideWizardPayload(pIntent: Intent): MdlFindProviderWizardPayload
        {
            // The payload arrives as JSON under WIZARD_PAYLOAD; the screen cannot run without it.
            return JsonUtil.fromJson(pIntent.getStringExtra("WIZARD_PAYLOAD"), MdlFindProviderWizardPayload::class.java)
        }
    }
}
