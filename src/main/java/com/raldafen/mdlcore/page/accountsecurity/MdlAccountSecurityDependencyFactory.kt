/*
 * Builds the Dagger component that injects the account security page, binding that page and the
 * session into a module that inherits the shared session-page bindings. The module's type
 * arguments choose the launch delegate, event delegate, view, mediator and controller classes that
 * the generic parent module provides.
 */
package com.raldafen.mdlcore.page.accountsecurity

import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionPageDependencyFactory

import javax.inject.Singleton

object MdlAccountSecurityDependencyFactory {

    fun buildDaggerComponent(
            pAccountSettingsActivity: MdlAccountSecurityPage,
            pSession: MdlSession): MdlAccountSecurityDependencyFactory.Component {

        // Uses the Dagger-generated builder; each call makes a new component with its own
        // singleton scope.
        return DaggerMdlAccountSecurityDependencyFactory_Component
                .builder()
                .module(MdlAccountSecurityDependencyFactory.Module(pAccountSettingsActivity, pSession))
                .build()
    }

    @Singleton
    @dagger.Component(modules = [(Module::class)])
    interface Component : MdlRodeoDependencyFactory.Component<MdlAccountSecurityPage>

    @dagger.Module
    class Module(pPage: MdlAccountSecurityPage,
                 pSession: MdlSession)
        : MdlRodeoSessionPageDependencyFactory.Module<MdlRodeoActivity<*>, MdlRodeoLaunchDelegate,
            MdlAccountSecurityEventDelegate,
            MdlAccountSecurityView,
            MdlAccountSecurityMediator,
            MdlAccountSecurityController>(pPage, pSession)
}
