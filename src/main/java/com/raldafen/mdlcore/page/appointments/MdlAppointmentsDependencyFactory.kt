/*
 * Builds the dependency graph for the appointments page. buildDaggerComponent hands the page and
 * session to Module, and the generated component builds the page's objects from it. Module
 * inherits the shared page bindings and fixes the concrete event delegate, view, mediator and
 * controller types. It adds three providers, each reading one extra from the injected Intent under
 * the same name it is qualified with; the view uses the page target, and the mediator uses the
 * appointment id and origin.
 */
package com.raldafen.mdlcore.page.appointments

import android.content.Intent

import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.application.configuration.MdlPageTarget
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionPageDependencyFactory
import com.raldafen.services.util.JsonUtil

import dagger.Provides

import javax.annotation.Nullable
import javax.inject.Named
import javax.inject.Singleton

object MdlAppointmentsDependencyFactory {

    fun buildDaggerComponent(pPage: MdlAppointmentsPage, pSession: MdlSession): Component =
            DaggerMdlAppointmentsDependencyFactory_Component.builder()
                    .module(Module(pPage, pSession)).build()

    @Singleton
    @dagger.Component(modules = [Module::class])
    interface Component : MdlRodeoDependencyFactory.Component<MdlAppointmentsPage>

    @dagger.Module
    class Module(pPage: MdlAppointmentsPage, pSession: MdlSession)
        : MdlRodeoSessionPageDependencyFactory.Module<MdlRodeoActivity<*>, MdlRodeoLaunchDelegate, MdlAppointmentsEventDelegate, MdlAppointmentsView, MdlAppointmentsMediator, MdlAppointmentsController>(pPage, pSession) {

        @Provides
        @Named("EXTRA__PAGE_TO_SHOW")
        fun providePageToShow(
                pIntent: Intent
        ): MdlPageTarget? = JsonUtil.fromJson(pIntent.getStringExtra("EXTRA__PAGE_TO_SHOW"), MdlPageTarget::class.java)

        // A missing extra yields -1, which the mediator treats as no appointment.
        @Provides
        @Named("APPOINTMENT_ID")
        fun provideAppointmentId(pIntent: Intent): Int = pIntent.getIntExtra("APPOINTMENT_ID", -1)

        // Null when the extra is absent; the mediator only compares it with a class name.
        @Provides
        @Nullable
        @Named("EXTRA__ACTIVITY_SOURCE")
        fun provideOriginActivity(pIntent: Intent): String? = pIntent.getStringExtra("EXTRA__ACTIVITY_SOURCE")
    }
}
