/*
 * Builds a new Dagger component for each MdlRegistrationPersonalInfoActivity passed to inject, and
 * uses it to fill that activity's fields. The component's only module is built around the
 * activity. It supplies the wizard payload and exposes the personal-info coordinator as the
 * FwfCoordinator the mediator needs.
 */
package com.raldafen.mdlcore.activity.registration

import com.raldafen.mdlcore.activity.registration.wizard.coordinator.MdlRegistrationPersonalInfoCoordinator
import com.raldafen.mdlcore.activity.registration.wizard.payload.MdlRegistrationV2WizardPayload
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate

import dagger.Provides

import javax.inject.Singleton

object MdlRegistrationPersonalInfoDependencyFactory
{
    fun inject(pActivity : MdlRegistrationPersonalInfoActivity)
    {
        // Each call creates a new component, so injecting one activity twice gives it a second
        // coordinator and launch delegate.
        buildDaggerComponent(pActivity).inject(pActivity)
    }

    @dagger.Component(modules = [Module::class])
    @Singleton
    interface Component : MdlRodeoDependencyFactory.Component<MdlRegistrationPersonalInfoActivity>

    // The module is given the activity itself, and the base module derives the activity-bound
    // bindings from it.
    private fun buildDaggerComponent(pActivity : MdlRegistrationPersonalInfoActivity) : Component
    {
        return DaggerMdlRegistrationPersonalInfoDependencyFactory_Component.builder()
                .module(Module(pActivity))
                .build()
    }

    /**
     * Registration has no session, so this module stays on the session-less base and supplies the
     * wizard's coordinator itself.
     */
    @dagger.Module
    class Module(pCoreActivity : MdlRegistrationPersonalInfoActivity)
        : MdlRodeoDependencyFactory.Module<
            MdlRegistrationPersonalInfoActivity,
            MdlRodeoLaunchDelegate,
            MdlRegistrationPersonalInfoEventDelegate,
            MdlRegistrationPersonalInfoView,
            MdlRegistrationPersonalInfoMediator,
            MdlRegistrationPersonalInfoController>(pCoreActivity)
    {
        /**
         * Not scoped, but the scoped coordinator is its only consumer, so it is called once per
         * component.
         */
        @Provides
        fun provideWizardPayload(): MdlRegistrationV2WizardPayload
        {
            // The wizard starts empty; each step adds what it collects.
            return MdlRegistrationV2WizardPayload.builder().build()
        }

        /**
         * Scoping this together with the scoped coordinator makes the activity and the mediator
         * share one coordinator per component.
         */
        @Provides
        @Singleton
        fun provideCoordinator(pCoordinator: MdlRegistrationPersonalInfoCoordinator): FwfCoordinator<MdlRegistrationV2WizardPayload>
        {
            return pCoordinator
        }
    }
}
