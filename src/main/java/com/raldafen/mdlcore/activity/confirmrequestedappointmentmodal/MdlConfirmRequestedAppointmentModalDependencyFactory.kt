/*
 * Builds a Dagger component and injects it into the modal activity. The component's module passes
 * the activity and session to the shared rodeo module, along with this screen's delegate, view,
 * mediator and controller types. The module also supplies the requested appointment under the
 * WIZARD_PAYLOAD name, parsed from the launching Intent's JSON extra.
 */
package com.raldafen.mdlcore.activity.confirmrequestedappointmentmodal

import android.content.Intent

import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory
import com.raldafen.models.model.MdlPatientRequestedAppointment
import com.raldafen.services.util.JsonUtil

import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

object MdlConfirmRequestedAppointmentModalDependencyFactory {
    fun inject(pMdlAccountAuthorizationModalActivity: MdlConfirmRequestedAppointmentModalActivity,
               pSession: MdlSession) {
        buildDaggerComponent(pMdlAccountAuthorizationModalActivity, pSession)
                .inject(pMdlAccountAuthorizationModalActivity)
    }

    private fun buildDaggerComponent(pMdlAccountAuthorizationModalActivity: MdlConfirmRequestedAppointmentModalActivity,
                                     pSession: MdlSession): Component {
        return DaggerMdlConfirmRequestedAppointmentModalDependencyFactory_Component.builder()
                .module(Module(pMdlAccountAuthorizationModalActivity, pSession)).build()
    }


    /**
     * Singleton scope lasts only as long as one component instance, and inject builds a new
     * component on each call, so each activity gets its own set of singletons.
     */
    @Singleton
    @dagger.Component(modules = arrayOf(MdlConfirmRequestedAppointmentModalDependencyFactory.Module::class))
    interface Component : MdlRodeoDependencyFactory.Component<MdlConfirmRequestedAppointmentModalActivity>

    @dagger.Module
    class Module(pCoreActivity: MdlConfirmRequestedAppointmentModalActivity,
                 pSession: MdlSession)
        : MdlRodeoSessionDependencyFactory.Module<MdlConfirmRequestedAppointmentModalActivity,
            MdlRodeoLaunchDelegate,
            MdlConfirmRequestedAppointmentModalEventDelegate,
            MdlConfirmRequestedAppointmentModalView,
            MdlConfirmRequestedAppointmentModalMediator,
            MdlConfirmRequestedAppointmentModalController>(pCoreActivity, pSession) {

        @Provides
        @Named("WIZARD_PAYLOAD")
        fun providePatientAppointment(pIntent: Intent): MdlPatientRequestedAppointment {
            // If parsing yields null, the !! throws and the activity's injection fails; consumers
            // must request this value with the same Named qualifier.
            return JsonUtil.fromJson(pIntent.getStringExtra("WIZARD_PAYLOAD"),
                    MdlPatientRequestedAppointment::class.java)!!
        }
    }

}
