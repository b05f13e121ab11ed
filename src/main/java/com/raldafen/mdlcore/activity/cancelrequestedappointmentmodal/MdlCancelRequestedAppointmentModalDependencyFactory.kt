/*
 * Builds a fresh Dagger component on each inject call and injects the activity with it. The module
 * ties this modal's view, mediator, controller and event delegate types to the shared session
 * module, and adds the appointment id read from the launching intent. inject is the single entry
 * point: it creates the module from the activity and session, builds the component, then fills the
 * activity's injected fields.
 */
package com.raldafen.mdlcore.activity.cancelrequestedappointmentmodal

import android.content.Intent

import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory

import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

object MdlCancelRequestedAppointmentModalDependencyFactory {

    /**
     * Qualifier for the appointment id binding; it differs from the intent extra key, which is
     * APPOINTMENT_ID.
     */
    const val APPOINTMENT_ID_NAME = "APPOINTMENT_ID_NAME"

    @Singleton
    @dagger.Component(modules = [(Module::class)])
    interface Component : MdlRodeoDependencyFactory.Component<MdlCancelRequestedAppointmentModalActivity>

    @dagger.Module
    class Module(
        pCoreActivity: MdlCancelRequestedAppointmentModalActivity,
        pSession: MdlSession
    ) : MdlRodeoSessionDependencyFactory.Module<MdlCancelRequestedAppointmentModalActivity, MdlRodeoLaunchDelegate, MdlCancelRequestedAppointmentModalEventDelegate, MdlCancelRequestedAppointmentModalView, MdlCancelRequestedAppointmentModalMediator, MdlCancelRequestedAppointmentModalController>(pCoreActivity, pSession) {

        @Provides
        @Named(APPOINTMENT_ID_NAME)
        fun providerAppointmentId(pIntent: Intent): Int =
            pIntent.getIntExtra("APPOINTMENT_ID", 0)
    }

    private fun buildDaggerComponent(
        pMdlAccountAuthorizationModalActivity: MdlCancelRequestedAppointmentModalActivity,
        pSession: MdlSession
    ) = DaggerMdlCancelRequestedAppointmentModalDependencyFactory_Component.builder()
        .module(
            Module(pMdlAccountAuthorizationModalActivity, pSession)
        )
        .build()

    fun inject(
        pMdlAccountAuthorizationModalActivity: MdlCancelRequestedAppointmentModalActivity,
        pSession: MdlSession
    ) {
        buildDaggerComponent(
            pMdlAccountAuthorizationModalActivity,
            pSession
        ).inject(pMdlAccountAuthorizationModalActivity)
    }
}
