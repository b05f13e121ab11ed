package com.raldafen.mdlcore.activity.pharmacychange

import com.raldafen.mdlcore.activity.pharmacychange.coordinator.MdlPharmacyChangeCoordinator
import com.raldafen.mdlcore.activity.pharmacychange.wizard.MdlPharmacyChangeWizardPayload
import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionWizardActivityDependencyFactory

import dagger.Provides

import javax.inject.Singleton

object MdlPharmacyChangeDependencyFactory
{
    fun inject(pActivity : MdlPharmacyChangeActivity, pSession : MdlSession)
    {
        // A new component is built on every call, so the singleton scope lasts only as long as
        // this injection.
        buildDaggerComponent(pActivity, pSession).inject(pActivity)
    }


    // ///////////////////////////////////////////////////////////////////////////////////////////

    @dagger.Component(modules = arrayOf(Module::class))
    @Singleton
    interface Component : MdlRodeoSessionWizardActivityDependencyFactory.Component<MdlPharmacyChangeActivity>
    {
    }


    // ///////////////////////////////////////////////////////////////////////////////////////////

    private fun buildDaggerComponent(pActivity : MdlPharmacyChangeActivity, pSession : MdlSession) : Component
    {
        // Dagger names the generated class after the outer object and Component, so renaming
        // either breaks this reference.
        return  DaggerMdlPharmacyChangeDependencyFactory_Component.builder()
                .module(Module(pActivity, pSession))
                .build()
    }

    // The type arguments bind each layer of this screen to the shared wizard module; their order
    // must match the base Module's parameters.
    @dagger.Module
    class Module(
            pCoreActivity : MdlPharmacyChangeActivity,
            pSession : MdlSession)
        : MdlRodeoSessionWizardActivityDependencyFactory.Module<
            MdlPharmacyChangeActivity,
            MdlRodeoLaunchDelegate,
            MdlPharmacyChangeEventDelegate,
            MdlPharmacyChangeView,
            MdlPharmacyChangeMediator,
            MdlPharmacyChangeController,
            MdlPharmacyChangeCoordinator,
            MdlPharmacyChangeWizardPayload>(pCoreActivity, pSession)
    {
        //<editor-fold desc="Wizard payload">
        @Provides
        fun provideWizardPayload(): MdlPharmacyChangeWizardPayload
        {
            // The flow starts with no criteria and no results.
            return MdlPharmacyChangeWizardPayload.builder().build()
        }
        //</editor-fold>
    }
}
