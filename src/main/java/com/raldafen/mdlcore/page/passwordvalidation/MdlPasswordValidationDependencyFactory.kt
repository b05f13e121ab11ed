/*
 * Builds the password validation page's Dagger component: buildDaggerComponent wraps the page and
 * session in a Module and hands it to the generated builder, which throws if no module is set.
 * Module forwards both to the shared session-page base module, typed with this page's activity,
 * launch delegate, event delegate, view, mediator and controller, and Component takes its members
 * from the shared page component contract.
 */
package com.raldafen.mdlcore.page.passwordvalidation

import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionPageDependencyFactory

import javax.inject.Singleton

object MdlPasswordValidationDependencyFactory {

    fun buildDaggerComponent(pPage: MdlPasswordValidationPage, pSession: MdlSession): Component {
        return DaggerMdlPasswordValidationDependencyFactory_Component.builder()
                .module(Module(pPage, pSession))
                .build()
    }

    @Singleton
    @dagger.Component(modules = [Module::class])
    interface Component : MdlRodeoDependencyFactory.Component<MdlPasswordValidationPage>

    @dagger.Module
    class Module(pPage: MdlPasswordValidationPage, pSession: MdlSession) : MdlRodeoSessionPageDependencyFactory.Module<MdlRodeoActivity<*>, MdlRodeoLaunchDelegate, MdlPasswordValidationEventDelegate, MdlPasswordValidationView, MdlPasswordValidationMediator, MdlPasswordValidationController>(pPage, pSession)
}
