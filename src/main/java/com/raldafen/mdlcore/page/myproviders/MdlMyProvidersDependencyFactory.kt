/*
 * Builds the Dagger component that wires the my-providers page. Module hands the page and session
 * to the shared session-page module, typed with this page's event delegate, view, mediator and
 * controller classes. buildDaggerComponent then builds the component from that module.
 */
package com.raldafen.mdlcore.page.myproviders

import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionPageDependencyFactory

import javax.inject.Singleton

object MdlMyProvidersDependencyFactory {
    @Singleton
    @dagger.Component(modules = [(Module::class)])
    interface Component : MdlRodeoDependencyFactory.Component<MdlMyProvidersPage>

    @dagger.Module
    class Module(pPage: MdlMyProvidersPage, pSession: MdlSession) : MdlRodeoSessionPageDependencyFactory.Module<MdlRodeoActivity<*>, MdlRodeoLaunchDelegate, MdlMyProvidersEventDelegate, MdlMyProvidersView, MdlMyProvidersMediator, MdlMyProvidersController>(pPage, pSession)

    fun buildDaggerComponent(pPage: MdlMyProvidersPage, pSession: MdlSession): Component {
        return DaggerMdlMyProvidersDependencyFactory_Component.builder()
                .module(MdlMyProvidersDependencyFactory.Module(pPage, pSession))
                .build()
    }
}
