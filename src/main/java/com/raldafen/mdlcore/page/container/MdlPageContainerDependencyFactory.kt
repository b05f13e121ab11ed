/*
 * Builds the page container's Dagger graph. buildDaggerComponent hands the page to a Module, which
 * passes it on to the shared Rodeo page module typed with this package's event delegate, view,
 * mediator and controller. The component is then built from that module.
 */
package com.raldafen.mdlcore.page.container

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoPageDependencyFactory

import javax.inject.Singleton

object MdlPageContainerDependencyFactory
{
    fun buildDaggerComponent(pPage: MdlPageContainerPage): MdlPageContainerDependencyFactory.Component
    {
        return DaggerMdlPageContainerDependencyFactory_Component
            .builder()
            .module(Module(pPage))
            .build()
    }

    @dagger.Module
    class Module(pPage: MdlPageContainerPage): MdlRodeoPageDependencyFactory.Module<
            MdlRodeoActivity<*>,
            MdlRodeoLaunchDelegate,
            MdlPageContainerEventDelegate,
            MdlPageContainerView,
            MdlPageContainerMediator,
            MdlPageContainerController
            >(pPage)

    // Singleton scope holds per built component, so each page that calls buildDaggerComponent gets
    // its own graph.
    @Singleton
    @dagger.Component(modules = [Module::class])
    interface Component: MdlRodeoDependencyFactory.Component<MdlPageContainerPage>
}
