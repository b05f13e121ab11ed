/*
 * Builds a Dagger component from a module that holds the activity and session, then injects the
 * activity's fields. The module's type arguments bind the launch delegate, event delegate, view,
 * mediator and controller for the shared session module.
 */
package com.raldafen.mdlcore.activity.dashboardwebview

import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory

import javax.inject.Singleton

object MdlDashboardWebViewDependencyFactory {
    fun inject(pActivity: MdlDashboardWebViewActivity, pSession: MdlSession) {
        // A new component is built on every call, so its singleton-scoped objects are shared only
        // within that one injection.
        buildDaggerComponent(pActivity, pSession).inject(pActivity)
    }

    private fun buildDaggerComponent(pActivity: MdlDashboardWebViewActivity, pSession: MdlSession): Component = DaggerMdlDashboardWebViewDependencyFactory_Component.builder()
        .module(Module(pActivity, pSession))
        .build()

    @Singleton @dagger.Component( modules = [ Module::class ] )
    interface Component : MdlRodeoSessionDependencyFactory.Component<MdlDashboardWebViewActivity>

    @dagger.Module
    class Module constructor(pActivity: MdlDashboardWebViewActivity, pSession: MdlSession ):
        MdlRodeoSessionDependencyFactory.Module<MdlDashboardWebViewActivity,
                MdlRodeoLaunchDelegate,
                MdlDashboardWebViewEventDelegate,
                MdlDashboardWebViewView,
                MdlDashboardWebViewMediator,
                MdlDashboardWebViewController>(pActivity, pSession)
}
