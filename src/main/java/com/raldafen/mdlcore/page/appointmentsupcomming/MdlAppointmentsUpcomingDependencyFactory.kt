/*
 * Wires the upcoming-appointments page into Dagger. The page and the session go into one module,
 * and its type arguments name the activity, launch delegate, event delegate, view, mediator and
 * controller classes that the generated component works with.
 */
package com.raldafen.mdlcore.page.appointmentsupcomming

import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionPageDependencyFactory

import javax.inject.Singleton

object MdlAppointmentsUpcomingDependencyFactory {

    /**
     * The page calls this with itself and the session. Each call builds a new component, so
     * Singleton-scoped objects are shared only inside that component.
     */
    fun buildDaggerComponent(pPage: MdlAppointmentsUpcomingPage, pSession: MdlSession)
            : Component {

        return DaggerMdlAppointmentsUpcomingDependencyFactory_Component.builder()
                .module(Module(pPage, pSession))
                .build()
    }

    /**
     * Dagger generates DaggerMdlAppointmentsUpcomingDependencyFactory_Component from this
     * interface.
     */
    @dagger.Component(modules = [Module::class])
    @Singleton
    interface Component : MdlRodeoDependencyFactory.Component<MdlAppointmentsUpcomingPage>

    /**
     * Declares no bindings of its own; it only passes the page, the session and the concrete type
     * arguments to the generic base module.
     */
    @dagger.Module
    class Module(pPage: MdlAppointmentsUpcomingPage, pSession: MdlSession)
        : MdlRodeoSessionPageDependencyFactory.Module<
            MdlRodeoActivity<*>,
            MdlRodeoLaunchDelegate,
            MdlAppointmentsUpcomingEventDelegate,
            MdlAppointmentsUpcomingView,
            MdlAppointmentsUpcomingMediator,
            MdlAppointmentsUpcomingController>(pPage, pSession)
}
