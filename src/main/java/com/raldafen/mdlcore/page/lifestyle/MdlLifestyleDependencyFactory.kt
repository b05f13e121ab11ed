/*
 * Builds the lifestyle page's dependency graph. buildDaggerComponent wraps the page and session in
 * a new Module and returns the built component, which MdlLifestylePage returns from its own
 * buildDaggerComponent override. The Module passes both arguments to the shared session-page
 * module, whose type arguments fix the activity, delegate, view, mediator and controller types.
 */
package com.raldafen.mdlcore.page.lifestyle

import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionPageDependencyFactory

import javax.inject.Singleton

object MdlLifestyleDependencyFactory {

    /**
     * Each call makes a new module and component, so Singleton-scoped objects are shared only
     * within that one component.
     */
    fun buildDaggerComponent(pPage: MdlLifestylePage, pSession: MdlSession): Component {
        return DaggerMdlLifestyleDependencyFactory_Component.builder()
                .module(Module(pPage, pSession))
                .build()
    }

    @Singleton
    @dagger.Component(modules = [Module::class])
    interface Component : MdlRodeoDependencyFactory.Component<MdlLifestylePage>

    @dagger.Module
    class Module(pPage: MdlLifestylePage, pSession: MdlSession) : MdlRodeoSessionPageDependencyFactory.Module<MdlRodeoActivity<*>, MdlRodeoLaunchDelegate, MdlLifestyleEventDelegate, MdlLifestyleView, MdlLifestyleMediator, MdlLifestyleController>(pPage, pSession)
}
