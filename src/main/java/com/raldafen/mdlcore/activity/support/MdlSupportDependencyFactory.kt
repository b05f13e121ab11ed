/*
 * Builds a Dagger graph for one support activity and injects it into that activity. The Module
 * passes the activity and session to the shared rodeo module base, typed with this screen's launch
 * delegate, event delegate, view, mediator and controller. The Component takes its inject method
 * from the shared rodeo component.
 */
package com.raldafen.mdlcore.activity.support

import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory
import javax.inject.Singleton

object MdlSupportDependencyFactory {

    @Singleton
    @dagger.Component(modules = [Module::class])
    interface Component : MdlRodeoSessionDependencyFactory.Component<MdlSupportActivity>

    @dagger.Module
    class Module(
        pActivity: MdlSupportActivity,
        pSession: MdlSession
    ) : MdlRodeoSessionDependencyFactory.Module<
            MdlSupportActivity,
            MdlRodeoLaunchDelegate,
            MdlSupportEventDelegate,
            MdlSupportView,
            MdlSupportMediator,
            MdlSupportController>(pActivity, pSession)

    fun inject(
        pActivity: MdlSupportActivity,
        pSession: MdlSession
    ) {
        buildDaggerComponent(pActivity, pSession).inject(pActivity)
    }

    /**
     * Each inject call builds a fresh component, so Singleton-scoped objects are shared only
     * within that one activity's graph.
     */
    private fun buildDaggerComponent(
        pActivity: MdlSupportActivity,
        pSession: MdlSession
    ): Component {
        return DaggerMdlSupportDependencyFactory_Component
            .builder()
            .module(Module(pActivity, pSession))
            .build()
    }
}
