/*
 * Builds the Dagger graph for one My Health page and session. The component has a single module,
 * built from the page and session and passed on to a generic session-page base module whose type
 * arguments name the activity, launch delegate, event delegate, view, mediator and controller
 * classes.
 */
package com.raldafen.mdlcore.page.myhealth

import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionPageDependencyFactory

import javax.inject.Singleton

object MdlMyHealthDependencyFactory {

    /**
     * Each call builds a separate component with its own module instance.
     */
    fun buildDaggerComponent(pPage: MdlMyHealthPage, pSession: MdlSession): Component {
        return DaggerMdlMyHealthDependencyFactory_Component.builder()
                .module(Module(pPage, pSession))
                .build()
    }

    @Singleton
    @dagger.Component(modules = [Module::class])
    interface Component : MdlRodeoDependencyFactory.Component<MdlMyHealthPage>

    @dagger.Module
    class Module(pPage: MdlMyHealthPage, pSession: MdlSession) : MdlRodeoSessionPageDependencyFactory.Module<MdlRodeoActivity<*>, MdlRodeoLaunchDelegate, MdlMyHealthEventDelegate, MdlMyHealthView, MdlMyHealthMediator, MdlMyHealthController>(pPage, pSession)
}
