/*
 * Builds a Dagger component and uses it to inject the schedule-appointment activity. A new
 * component is built on every inject call, from a Module that holds the activity and its session.
 * The Module inherits the shared rodeo bindings for the launch delegate, event delegate, view,
 * mediator and controller. It also adds a wizard payload that it parses from the launching intent.
 */
package com.raldafen.mdlcore.activity.scheduleappointment

import android.content.Intent

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload
import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory
import com.raldafen.services.util.JsonUtil

import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

/**
 * Class to help to provide dependencies to the inject method.
 */
object MdlScheduleAppointmentDependencyFactory {

    fun inject(pActivity: MdlScheduleAppointmentActivity, pSession: MdlSession) =
            buildDaggerComponent(pActivity, pSession).inject(pActivity)

    private fun buildDaggerComponent(pActivity: MdlScheduleAppointmentActivity,
                                     pSession: MdlSession): Component =
            DaggerMdlScheduleAppointmentDependencyFactory_Component.builder()
                    .module(Module(pActivity, pSession))
                    .build()

    /**
     * Singleton-scoped bindings live only as long as this component, and inject rebuilds the
     * component on every call.
     */
    @Singleton
    @dagger.Component(modules = [Module::class])
    internal interface Component : MdlRodeoSessionDependencyFactory.Component<MdlScheduleAppointmentActivity>

    @dagger.Module
    internal class Module(pActivity: MdlScheduleAppointmentActivity,
                          pSession: MdlSession)
        : MdlRodeoSessionDependencyFactory.Module<MdlScheduleAppointmentActivity,
            MdlRodeoLaunchDelegate,
            MdlScheduleAppointmentEventDelegate,
            MdlScheduleAppointmentView,
            MdlScheduleAppointmentMediator,
            MdlScheduleAppointmentController>(pActivity, pSession) {

        // Reads the WIZARD_PAYLOAD JSON extra and deserializes it into the payload. The !! throws
        // if the parser returns null.
        @Provides
        @Named("WIZARD_PAYLOAD")
        fun provideFindProviderWizardPayload(pIntent: Intent): MdlFindProviderWizardPayload =
                JsonUtil.fromJson(pIntent.getStringExtra("WIZARD_PAYLOAD"),
                        MdlFindProviderWizardPayload::class.java)!!
    }
}
