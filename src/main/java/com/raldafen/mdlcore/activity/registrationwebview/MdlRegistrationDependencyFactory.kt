/*
 * Wires the registration activity through Dagger: inject builds a component around the given
 * activity, using a module that specialises the rodeo base module with the registration activity,
 * event delegate, view, mediator and controller types, then injects the activity's members.
 */
package com.raldafen.mdlcore.activity.registrationwebview

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate

import javax.inject.Singleton

object MdlRegistrationDependencyFactory {

    fun inject(pActivity: MdlRegistrationActivity) {
        // A new component is built on every call, so any @Singleton scope lasts only as long as
        // that one component.
        buildDaggerComponent(pActivity).inject(pActivity)
    }

    private fun buildDaggerComponent(pActivity: MdlRegistrationActivity): MdlRegistrationDependencyFactory.Component = DaggerMdlRegistrationDependencyFactory_Component.builder().module(MdlRegistrationDependencyFactory.Module(pActivity)).build()

    @dagger.Module
    class Module(activity: MdlRegistrationActivity) : MdlRodeoDependencyFactory.Module<MdlRegistrationActivity,MdlRodeoLaunchDelegate, MdlRegistrationEventDelegate, MdlRegistrationView, MdlRegistrationMediator, MdlRegistrationController>(activity)

    @Singleton
    @dagger.Component(modules = [MdlRegistrationDependencyFactory.Module::class])
    interface Component : MdlRodeoDependencyFactory.Component<MdlRegistrationActivity>

}
