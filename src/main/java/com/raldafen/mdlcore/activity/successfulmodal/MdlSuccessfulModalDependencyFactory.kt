/*
 * Builds the Dagger graph for the success modal. Module passes the activity and session to the
 * shared rodeo session module, typed with this screen's view, mediator, controller and event
 * delegate, and adds the USERNAME string. inject builds a fresh component and injects the activity
 * with it.
 */
package com.raldafen.mdlcore.activity.successfulmodal

import android.app.Activity

import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory

import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

object MdlSuccessfulModalDependencyFactory {
    @Singleton
    @dagger.Component(modules = [(MdlSuccessfulModalDependencyFactory.Module::class)]) interface Component : MdlRodeoDependencyFactory.Component<MdlSuccessfulModalActivity>

    @dagger.Module class Module (pActivity: MdlSuccessfulModalActivity, pSession: MdlSession) : MdlRodeoSessionDependencyFactory.Module<MdlSuccessfulModalActivity, MdlRodeoLaunchDelegate, MdlSuccessfulModalEventDelegate, MdlSuccessfulModalView, MdlSuccessfulModalMediator, MdlSuccessfulModalController>(pActivity, pSession) {

        @Provides
        @Named("USERNAME")
        fun providePrimaryName(pActivity: Activity): String {
            // Reads the USERNAME extra from the intent that launched the screen;
            // MdlSuccessfulModalView receives it as mProviderName through the matching @Named
            // qualifier.
            return pActivity.intent.getStringExtra("USERNAME")
        }
    }

    fun inject(pActivity: MdlSuccessfulModalActivity, pSession: MdlSession) {
        buildDaggerComponent(pActivity, pSession).inject(pActivity)
    }

    fun buildDaggerComponent(pActivity: MdlSuccessfulModalActivity, pSession: MdlSession): MdlSuccessfulModalDependencyFactory.Component {
        // Each call creates a new Module and component, so @Singleton bindings live only as long
        // as that one component.
        return DaggerMdlSuccessfulModalDependencyFactory_Component.builder()
                .module(MdlSuccessfulModalDependencyFactory.Module(pActivity, pSession))
                .build()
    }
}
