/*
 * Wires the sign-in activity with Dagger: inject builds a component around a Module that holds the
 * activity, then fills in the activity's injected fields.
 */
package com.raldafen.mdlcore.activity.signin

import android.app.Application
import android.content.Intent

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.util.ConnectivityHelper

import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

object MdlSignInDependencyFactory {
    fun inject(pSignInActivity: MdlSignInActivity) {
        buildDaggerComponent(pSignInActivity).inject(pSignInActivity)
    }

    /**
     * Each call builds a new component, so its Singleton bindings are shared only within that one
     * component, not across activity instances.
     */
    fun buildDaggerComponent(pSignInActivity: MdlSignInActivity): Component
            = DaggerMdlSignInDependencyFactory_Component.builder()
            .module(Module(pSignInActivity))
            .build()

    @Singleton
    @dagger.Component(
            modules = [
                Module::class
            ])
    interface Component : MdlRodeoDependencyFactory.Component<MdlSignInActivity>
    @dagger.Module
    class Module : MdlRodeoDependencyFactory.Module<MdlSignInActivity, MdlRodeoLaunchDelegate,
            MdlSignInEventDelegate, MdlSignInView, MdlSignInMediator, MdlSignInController> {

        @Provides
        fun provideConnectivityHelper(pApplication: Application) = ConnectivityHelper(pApplication)

        @Provides @Named("USERNAME")
        fun provideDefaultUsername(pIntent: Intent): String? {
            // Returns null when the launching intent carries no USERNAME extra.
            return pIntent.getStringExtra("USERNAME")
        }

        constructor(pCoreActivity: MdlSignInActivity) : super(pCoreActivity)
    }
}
