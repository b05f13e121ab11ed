/*
 * Builds a new rating component on every inject call, from a module bound to the given activity
 * and session, then injects the activity. As a result, @Singleton lasts only as long as that one
 * component. The module adds the named APPOINTMENT_ID integer, read from the intent that the base
 * module provides.
 */
package com.raldafen.mdlcore.activity.rating

import android.content.Intent

import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory

import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

object MdlRatingDependencyFactory {

    fun inject(pActivity: MdlRatingActivity, pSession: MdlSession) {
        buildDaggerComponent(pActivity, pSession).inject(pActivity)
    }

    private fun buildDaggerComponent(pActivity: MdlRatingActivity, pSession: MdlSession): Component {
        return DaggerMdlRatingDependencyFactory_Component.builder()
                .module(Module(pActivity, pSession))
                .build()
    }

    @Singleton
    @dagger.Component(modules = [Module::class])
    interface Component : MdlRodeoSessionDependencyFactory.Component<MdlRatingActivity>

    @dagger.Module
    class Module(pActivity: MdlRatingActivity, pSession: MdlSession)
        : MdlRodeoSessionDependencyFactory.Module<MdlRatingActivity, MdlRodeoLaunchDelegate, MdlRatingEventDelegate, MdlRatingView, MdlRatingMediator, MdlRatingController>(pActivity, pSession) {

        @Provides
        @Named("APPOINTMENT_ID")
        fun provideAppointmentId(pIntent: Intent): Int = pIntent.getIntExtra("APPOINTMENT_ID", 0)
    }
}
