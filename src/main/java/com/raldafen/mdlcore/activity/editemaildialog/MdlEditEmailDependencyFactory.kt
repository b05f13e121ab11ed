/*
 * Builds a Dagger component from a module holding the activity and session, then injects the
 * activity with it. The module also reads the patient ID, current email and user name from the
 * launching intent as named values for the mediator and view.
 */
package com.raldafen.mdlcore.activity.editemaildialog

import android.app.Activity
import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

object MdlEditEmailDependencyFactory {
    /**
     * Each call builds a new component, so the Singleton scope lasts only for this one injection.
     */
    fun inject(pActivity: MdlEditEmailDialogActivity, pSession: MdlSession) = buildDaggerComponent(pActivity, pSession).inject(pActivity)

    fun buildDaggerComponent(pActivity: MdlEditEmailDialogActivity, pSession: MdlSession): Component = DaggerMdlEditEmailDependencyFactory_Component.builder()
            .module(Module(pActivity, pSession))
            .build()!!

    @Singleton
    @dagger.Component(modules = [Module::class])
    interface Component : MdlRodeoDependencyFactory.Component<MdlEditEmailDialogActivity>

    @dagger.Module
    class Module(pActivity: MdlEditEmailDialogActivity, pSession: MdlSession) : MdlRodeoSessionDependencyFactory.Module<MdlEditEmailDialogActivity, MdlRodeoLaunchDelegate, MdlEditEmailEventDelegate, MdlEditEmailView, MdlEditEmailMediator, MdlEditEmailController>(pActivity, pSession) {
        @Provides
        @Named("PATIENT_ID")
        fun providePatientID(pActivity: Activity)= pActivity.intent.getIntExtra("PATIENT_ID", -1)

        @Provides
        @Named("EXTRA__EMAIL")
        fun providePatientEmail(pActivity: Activity): String = pActivity.intent.getStringExtra("EXTRA__EMAIL")

        @Provides
        @Named("USERNAME")
        fun providePatientName(pActivity: Activity): String = pActivity.intent.getStringExtra("USERNAME")
    }
}
