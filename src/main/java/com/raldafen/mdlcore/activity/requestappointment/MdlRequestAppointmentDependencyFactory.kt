/*
 * Builds and applies a per-activity Dagger component for the request-appointment screen. inject
 * creates a fresh component from a module that holds the activity and session, then injects the
 * activity. The generic base module wires the launch delegate, event delegate, view, mediator and
 * controller, and this module adds the wizard payload read from the launching intent.
 */
package com.raldafen.mdlcore.activity.requestappointment

import android.content.Intent

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload
import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory
import com.raldafen.services.util.JsonUtil

import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

object MdlRequestAppointmentDependencyFactory {

    fun inject(pActivity: MdlRequestAppointmentActivity, pSession: MdlSession) {
        buildDaggerComponent(pActivity, pSession).inject(pActivity)
    }

    private fun buildDaggerComponent(
            pActivity: MdlRequestAppointmentActivity, pSession: MdlSession): Component {
        // A new component is built on every call, so each activity instance gets its own
        // @Singleton-scoped objects.
        return DaggerMdlRequestAppointmentDependencyFactory_Component.builder().module(
                Module(pActivity, pSession)).build()
    }

    @Singleton
    @dagger.Component(modules = [Module::class])
    interface Component : MdlRodeoSessionDependencyFactory.Component<MdlRequestAppointmentActivity>

    @dagger.Module
    class Module(
            activity: MdlRequestAppointmentActivity,
            session: MdlSession) : MdlRodeoSessionDependencyFactory.Module<MdlRequestAppointmentActivity, MdlRodeoLaunchDelegate,
            MdlRequestAppointmentEventDelegate, MdlRequestAppointmentView, MdlRequestAppointmentMediator,
            MdlRequestAppointmentController>(activity, session) {

        @Provides
        @Named("WIZARD_PAYLOAD")
        fun provideFindProviderWizardPayload(
                pIntent: Intent): MdlFindProviderWizardPayload {
            // Reads JSON from the WIZARD_PAYLOAD intent extra, and a null deserialization result
            // throws here.
            return JsonUtil.fromJson(pIntent.getStringExtra("WIZARD_PAYLOAD"),
                    MdlFindProviderWizardPayload::class.java)!!
        }
    }
}
