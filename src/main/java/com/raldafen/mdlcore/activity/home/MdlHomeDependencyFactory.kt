/*
 * Builds a Dagger component for a home activity and injects into it, with a module that carries
 * the activity and its session. The module extends the shared rodeo session module and fixes the
 * home launch delegate, event delegate, view, mediator and controller types. It also provides the
 * session center that the controller's constructor requires.
 */
package com.raldafen.mdlcore.activity.home

import android.app.Activity

import com.raldafen.mdlcore.application.MdlApplicationSupport
import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.application.MdlSessionCenter
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory

import dagger.Provides

import javax.inject.Singleton

object MdlHomeDependencyFactory {

    fun inject(pHomeActivity: MdlHomeActivity, pSession: MdlSession) {
        buildDaggerComponent(pHomeActivity, pSession).inject(pHomeActivity)
    }

    private fun buildDaggerComponent(pHomeActivity: MdlHomeActivity, pSession: MdlSession): Component {
        // A new component is built on each inject call, so @Singleton objects are shared only
        // within that one activity's component.
        return DaggerMdlHomeDependencyFactory_Component
                .builder()
                .module(Module(pHomeActivity, pSession))
                .build()
    }

    @Singleton
    @dagger.Component(modules = arrayOf(Module::class))
    interface Component : MdlRodeoSessionDependencyFactory.Component<MdlHomeActivity>


    @dagger.Module
    class Module(pHomeActivity: MdlHomeActivity, pSession: MdlSession) : MdlRodeoSessionDependencyFactory.Module<MdlHomeActivity, MdlHomeLaunchDelegate, MdlHomeEventDelegate, MdlHomeView, MdlHomeMediator, MdlHomeController>(pHomeActivity, pSession) {


        @Provides
        fun provideSessionManager(): MdlSessionCenter {
            return MdlApplicationSupport.getSessionCenter()
        }

        /**
         * The launch delegate's id comes from provideActiveUser applied to the activity's launch
         * intent.
         */
        override fun buildLaunchDelegate(pActivity: Activity): MdlHomeLaunchDelegate {
            return MdlHomeLaunchDelegate(pActivity, provideActiveUser(pActivity.intent))
        }


    }


}
