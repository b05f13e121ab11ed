/*
 * Builds the modal's Dagger graph and injects the activity with it. A new component is built from
 * a Module that wraps the activity, and that same activity then receives the injected fields. The
 * Module's type arguments name the launch delegate, event delegate, view, mediator and controller
 * classes the graph uses. Because each inject call builds a fresh component, its @Singleton scope
 * covers only that one activity's graph.
 */
package com.raldafen.mdlcore.activity.accountauthorizationmodal

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate

import javax.inject.Singleton

object MdlAccountAuthorizationModalDependencyFactory {

    fun inject(pMdlAccountAuthorizationModalActivity: MdlAccountAuthorizationModalActivity) {
        // The activity both seeds the module and is the target of injection, so it must already
        // exist when this runs.
        MdlAccountAuthorizationModalDependencyFactory.buildDaggerComponent(pMdlAccountAuthorizationModalActivity).inject(pMdlAccountAuthorizationModalActivity)
    }

    private fun buildDaggerComponent(pMdlAccountAuthorizationModalActivity: MdlAccountAuthorizationModalActivity): MdlAccountAuthorizationModalDependencyFactory.Component {
        return DaggerMdlAccountAuthorizationModalDependencyFactory_Component.builder()
                .module(MdlAccountAuthorizationModalDependencyFactory.Module(pMdlAccountAuthorizationModalActivity))
                .build()
    }


    @Singleton
    @dagger.Component(modules = [MdlAccountAuthorizationModalDependencyFactory.Module::class])
    interface Component : MdlRodeoDependencyFactory.Component<MdlAccountAuthorizationModalActivity>


    @dagger.Module
    class Module(pCoreActivity: MdlAccountAuthorizationModalActivity) : MdlRodeoDependencyFactory.Module<MdlAccountAuthorizationModalActivity, MdlRodeoLaunchDelegate, MdlAccountAuthorizationModalEventDelegate, MdlAccountAuthorizationModalView, MdlAccountAuthorizationModalMediator, MdlAccountAuthorizationModalController>(pCoreActivity)
}
