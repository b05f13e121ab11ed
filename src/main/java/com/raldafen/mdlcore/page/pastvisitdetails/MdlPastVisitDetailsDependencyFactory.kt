/*
 * Creates the injection component for the past visit details page and declares the module that
 * feeds it. buildDaggerComponent wraps the page and the session in a new module on each call. The
 * module inherits the shared page and session bindings and adds one of its own: the appointment
 * decoded from the launching intent.
 */
package com.raldafen.mdlcore.page.pastvisitdetails

import android.content.Intent

import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionPageDependencyFactory
import com.raldafen.services.util.JsonUtil
import com.raldafen.models.model.MdlPatientAppointment

import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

object MdlPastVisitDetailsDependencyFactory {

    fun buildDaggerComponent(pPage: MdlPastVisitDetailsPage, pSession: MdlSession): Component {
        return DaggerMdlPastVisitDetailsDependencyFactory_Component.builder()
                .module(Module(pPage, pSession))
                .build()
    }

    /**
     * The singleton scope lets the generated component cache scoped bindings, such as the launch
     * delegate, once per component.
     */
    @Singleton
    @dagger.Component(modules = [Module::class])
    interface Component : MdlRodeoDependencyFactory.Component<MdlPastVisitDetailsPage>

    @dagger.Module
    class Module(pPage: MdlPastVisitDetailsPage, pSession: MdlSession) : MdlRodeoSessionPageDependencyFactory.Module<MdlRodeoActivity<*>, MdlRodeoLaunchDelegate, MdlPastVisitDetailsEventDelegate, MdlPastVisitDetailsView, MdlPastVisitDetailsMediator, MdlPastVisitDetailsController>(pPage, pSession) {

        // The past appointment arrives as JSON under the WIZARD_PAYLOAD extra.
        @Provides
        @Named("WIZARD_PAYLOAD")
        fun providePatientAppointment(pIntent: Intent): MdlPatientAppointment {
            // The !! throws a NullPointerException when fromJson returns null, so a null parse
            // fails while the page is being wired and never reaches the view.
            return JsonUtil.fromJson(pIntent.getStringExtra("WIZARD_PAYLOAD"), MdlPatientAppointment::class.java)!!
        }
    }
}
