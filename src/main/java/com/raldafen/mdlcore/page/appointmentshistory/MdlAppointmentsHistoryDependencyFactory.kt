/*
 * Wires the appointments history page into Dagger. The module passes the page and session to the
 * shared session-page module, whose type arguments select this page's event delegate, view,
 * mediator and controller. buildDaggerComponent then assembles a component from that module.
 */
package com.raldafen.mdlcore.page.appointmentshistory

import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionPageDependencyFactory

import javax.inject.Singleton

object MdlAppointmentsHistoryDependencyFactory {

    @Singleton @dagger.Component(modules = [Module::class])
    interface Component : MdlRodeoDependencyFactory.Component<MdlAppointmentsHistoryPage>

    @dagger.Module class Module(pPage: MdlAppointmentsHistoryPage, pSession: MdlSession) : MdlRodeoSessionPageDependencyFactory.Module<MdlRodeoActivity<*>, MdlRodeoLaunchDelegate, MdlAppointmentsHistoryEventDelegate, MdlAppointmentsHistoryView, MdlAppointmentsHistoryMediator, MdlAppointmentsHistoryController>(pPage, pSession)

    /**
     * Each call builds a new component, so Singleton-scoped objects are shared only inside that
     * one component and not across calls.
     */
    fun buildDaggerComponent(pPage: MdlAppointmentsHistoryPage, pSession: MdlSession): Component {
        return DaggerMdlAppointmentsHistoryDependencyFactory_Component.builder().module(Module(pPage, pSession)).build()
    }
}
