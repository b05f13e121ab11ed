/*
 * Wires the future-visit details page into Dagger: buildDaggerComponent creates the generated
 * component from a Module that holds the page and session, so each call yields a new graph. The
 * Module inherits the common page bindings for the event delegate, view, mediator and controller,
 * and adds the appointment decoded from the launching Intent.
 */
package com.raldafen.mdlcore.page.futurevisitdetails

import android.content.Intent

import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionPageDependencyFactory
import com.raldafen.models.model.MdlPatientUpcomingAppointment
import com.raldafen.services.util.JsonUtil

import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

object MdlFutureVisitDetailsDependencyFactory {

    fun buildDaggerComponent(pPage: MdlFutureVisitDetailsPage, pSession: MdlSession): Component {
        return DaggerMdlFutureVisitDetailsDependencyFactory_Component.builder()
                .module(Module(pPage, pSession))
                .build()
    }

    @Singleton
    @dagger.Component(modules = [Module::class])
    interface Component : MdlRodeoDependencyFactory.Component<MdlFutureVisitDetailsPage>



    @dagger.Module
    class Module(pPage: MdlFutureVisitDetailsPage, pSession: MdlSession) : MdlRodeoSessionPageDependencyFactory.Module<MdlRodeoActivity<*>, MdlRodeoLaunchDelegate, MdlFutureVisitDetailsEventDelegate, MdlFutureVisitDetailsView, MdlFutureVisitDetailsMediator, MdlFutureVisitDetailsController>(pPage, pSession) {

        @Provides
        @Named("WIZARD_PAYLOAD")
        fun providePatientAppointment(pIntent: Intent) : MdlPatientUpcomingAppointment {
            // The !! throws if decoding yields null, so the page must be started with a
            // WIZARD_PAYLOAD extra holding appointment JSON.
            return JsonUtil.fromJson(pIntent.getStringExtra("WIZARD_PAYLOAD"), MdlPatientUpcomingAppointment::class.java)!!
        }
    }
}
