package com.raldafen.mdlcore.activity.securityquestionschange

import com.raldafen.mdlcore.activity.securityquestionschange.coordinator.MdlSecurityQuestionsChangeCoordinator
import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionWizardActivityDependencyFactory

import dagger.Provides

import javax.inject.Singleton

object MdlSecurityQuestionsChangeDependencyFactory
{
    fun inject(pActivity : MdlSecurityQuestionsChangeActivity, pSession : MdlSession)
    {
        // A new component is built on every call, so the singleton scope lasts only as long as
        // this injection.
        buildDaggerComponent(pActivity, pSession).inject(pActivity)
    }


    // ///////////////////////////////////////////////////////////////////////////////////////////

    @dagger.Component(modules = arrayOf(Module::class))
    @Singleton
    interface Component : MdlRodeoSessionWizardActivityDependencyFactory.Component<MdlSecurityQuestionsChangeActivity>
    {
    }


    // ///////////////////////////////////////////////////////////////////////////////////////////

    private fun buildDaggerComponent(pActivity : MdlSecurityQuestionsChangeActivity, pSession : MdlSession) : Component
    {
        // Dagger names the generated class after the outer object and Component, so renaming
        // either breaks this reference.
        return  DaggerMdlSecurityQuestionsChangeDependencyFactory_Component.builder()
                .module(Module(pActivity, pSession))
                .build()
    }

    // The type arguments bind each layer of this screen to the shared wizard module; their order
    // must match the base Module's parameters.
    @dagger.Module
    class Module(
            pCoreActivity : MdlSecurityQuestionsChangeActivity,
            pSession : MdlSession)
        : MdlRodeoSessionWizardActivityDependencyFactory.Module<
            MdlSecurityQuestionsChangeActivity,
            MdlRodeoLaunchDelegate,
            MdlSecurityQuestionsChangeEventDelegate,
            MdlSecurityQuestionsChangeView,
            MdlSecurityQuestionsChangeMediator,
            MdlSecurityQuestionsChangeController,
            MdlSecurityQuestionsChangeCoordinator,
            Any>(pCoreActivity, pSession)
    {
        //<editor-fold desc="Wizard payload">
        @Provides
        fun provideWizardPayload(): Any
        {
            // The flow carries no data between its steps.
            return Any()
        }
        //</editor-fold>
    }
}
