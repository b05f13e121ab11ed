/*
 * Builds the Dagger component that wires the support-call page. A module carrying the page and
 * session feeds the session-aware base module, and the component takes its injection methods from
 * the shared rodeo component interface. The page calls buildDaggerComponent with itself and the
 * current session.
 */
package com.raldafen.mdlcore.page.supportcall

import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionPageDependencyFactory

import javax.inject.Singleton

object MdlSupportCallDependencyFactory {

    fun buildDaggerComponent(pPage: MdlSupportCallPage, pSession: MdlSession): Component {
        return DaggerMdlSupportCallDependencyFactory_Component.builder()
                .module(Module(pPage, pSession))
                .build()
    }

    @Singleton
    @dagger.Component(modules = [Module::class])
    interface Component : MdlRodeoDependencyFactory.Component<MdlSupportCallPage>

    @dagger.Module
    class Module(pPage: MdlSupportCallPage, pSession: MdlSession) : MdlRodeoSessionPageDependencyFactory.Module<MdlRodeoActivity<*>, MdlRodeoLaunchDelegate, MdlSupportCallEventDelegate, MdlSupportCallView, MdlSupportCallMediator, MdlSupportCallController>(pPage, pSession)
}
