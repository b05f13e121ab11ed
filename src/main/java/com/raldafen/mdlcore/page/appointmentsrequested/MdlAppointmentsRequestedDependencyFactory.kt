/*
 * Builds the page's Dagger graph. buildDaggerComponent passes the page and session into Module and
 * returns the component built from it. Module's generic superclass is typed with this page's
 * activity, launch delegate, event delegate, view, mediator and controller. The component is
 * Singleton-scoped, so each built component keeps one instance of each singleton binding.
 */
package com.raldafen.mdlcore.page.appointmentsrequested

import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionPageDependencyFactory
import javax.inject.Singleton

object MdlAppointmentsRequestedDependencyFactory {

    fun buildDaggerComponent(pPage: MdlAppointmentsRequestedPage, pSession: MdlSession) : Component {
        return DaggerMdlAppointmentsRequestedDependencyFactory_Component.builder()
                .module(MdlAppointmentsRequestedDependencyFactory.Module(pPage, pSession))
                .build()
    }

    /**
     * Declares no members of its own; its type arguments choose the classes the superclass module
     * works with.
     */
    @dagger.Module
    class Module (
            pPage: MdlAppointmentsRequestedPage,
            pSession: MdlSession
    ) : MdlRodeoSessionPageDependencyFactory.Module<MdlRodeoActivity<*>, MdlRodeoLaunchDelegate, MdlAppointmentsRequestedEventDelegate, MdlAppointmentsRequestedView, MdlAppointmentsRequestedMediator, MdlAppointmentsRequestedController>(pPage, pSession)

    @Singleton
    @dagger.Component(modules = [MdlAppointmentsRequestedDependencyFactory.Module::class])
    interface Component : MdlRodeoDependencyFactory.Component<MdlAppointmentsRequestedPage>
}
