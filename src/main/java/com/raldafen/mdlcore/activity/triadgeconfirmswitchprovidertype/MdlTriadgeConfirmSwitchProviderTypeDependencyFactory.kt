/*
 * Builds the Dagger graph for this screen and injects it into the activity. inject creates a fresh
 * component from a Module that holds the activity and session. Objects scoped by @Singleton
 * therefore live once per component, which means once per inject call rather than app-wide. The
 * Module extends the shared session module with this screen's activity, delegate, view, mediator
 * and controller types. It also adds the wizard payload parsed from the launching intent.
 */
package com.raldafen.mdlcore.activity.triadgeconfirmswitchprovidertype

import android.content.Intent

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload
import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory
import com.raldafen.services.util.JsonUtil

import dagger.Provides

import javax.inject.Singleton

object MdlTriadgeConfirmSwitchProviderTypeDependencyFactory {
    fun inject(pMdlTriadgeConfirmSwitchProviderTypeActivity: MdlTriadgeConfirmSwitchProviderTypeActivity, pSession: MdlSession) {
        buildDaggerComponent(pMdlTriadgeConfirmSwitchProviderTypeActivity, pSession)
            .inject(pMdlTriadgeConfirmSwitchProviderTypeActivity)
    }

    private fun buildDaggerComponent(
        pTriadgeConfirmSwitchProviderTypeActivity: MdlTriadgeConfirmSwitchProviderTypeActivity,
        pSession: MdlSession
    ): Component {
        return DaggerMdlTriadgeConfirmSwitchProviderTypeDependencyFactory_Component.builder()
            .module(Module(pTriadgeConfirmSwitchProviderTypeActivity, pSession))
            .build()
    }

    @dagger.Module
    class Module(
        pCoreActivity: MdlTriadgeConfirmSwitchProviderTypeActivity?,
        pSession: MdlSession?
    ) : MdlRodeoSessionDependencyFactory.Module<MdlTriadgeConfirmSwitchProviderTypeActivity, MdlRodeoLaunchDelegate, MdlTriadgeConfirmSwitchProviderTypeEventDelegate, MdlTriadgeConfirmSwitchProviderTypeView, MdlTriadgeConfirmSwitchProviderTypeMediator, MdlTriadgeConfirmSwitchProviderTypeController>(
        pCoreActivity,
        pSession!!
    ) {

        @Provides
        fun provideWizardPayload(pIntent: Intent): MdlFindProviderWizardPayload {
            // Expects the intent's WIZARD_PAYLOAD extra to hold JSON for
            // MdlFindProviderWizardPayload; the mediator receives whatever this returns.
            return JsonUtil.fromJson(
                pIntent.getStringExtra("WIZARD_PAYLOAD"),
                MdlFindProviderWizardPayload::class.java
            )
        }
    }

    @Singleton
    @dagger.Component(modules = [Module::class])
    interface Component :
        MdlRodeoSessionDependencyFactory.Component<MdlTriadgeConfirmSwitchProviderTypeActivity>
}
