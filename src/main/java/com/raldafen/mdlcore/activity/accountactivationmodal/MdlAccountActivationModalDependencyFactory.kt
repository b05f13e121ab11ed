/*
 * Wires the modal's object graph with Dagger: inject builds a fresh component from a Module that
 * holds the activity and session, then injects the activity. The Module extends the shared session
 * module, typed with this screen's launch delegate, event delegate, view, mediator and controller.
 * It also adds the patient id and email read from the launching intent.
 */
package com.raldafen.mdlcore.activity.accountactivationmodal

import android.app.Activity

import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory

import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

object MdlAccountActivationModalDependencyFactory
{
    fun inject(pActivity : MdlAccountActivationModalActivity, pSession: MdlSession) : Unit
    {
        buildDaggerComponent(pActivity, pSession)
                .inject(pActivity)
    }

    fun buildDaggerComponent(pActivity : MdlAccountActivationModalActivity, pSession: MdlSession) : Component
    {
        return DaggerMdlAccountActivationModalDependencyFactory_Component.builder()
                .module(Module(pActivity, pSession))
                .build()
    }

    @dagger.Module
    class Module(
            pActivity: MdlAccountActivationModalActivity,
            pSession: MdlSession
    ) : MdlRodeoSessionDependencyFactory.Module<
            MdlAccountActivationModalActivity,
            MdlRodeoLaunchDelegate,
            MdlAccountActivationModalEventDelegate,
            MdlAccountActivationModalView,
            MdlAccountActivationModalMediator,
            MdlAccountActivationModalController>(pActivity, pSession)
    {

        @Provides
        @Named("PATIENT_ID")
        fun providePatientID(pActivity: Activity) : Int
        {
            // Yields -1 when the intent has no PATIENT_ID extra.
            return pActivity.intent.getIntExtra("PATIENT_ID",
                    -1)
        }

        @Provides
        @Named("EXTRA__EMAIL")
        fun providePatientEmail(pActivity: Activity) : String
        {
            // getStringExtra returns null for a missing extra, and returning that through this
            // non-null String type throws at runtime.
            return pActivity.intent.getStringExtra("EXTRA__EMAIL")
        }

    }

    // @Singleton scopes instances to one component, and inject builds a new component on each
    // call, so each activity instance gets its own set.
    @Singleton
    @dagger.Component(modules = [(Module::class)])
    interface Component : MdlRodeoDependencyFactory.Component<MdlAccountActivationModalActivity>
}
