/*
 * Creates the dashboard component and adds bindings the base session-page module lacks: the
 * application session center, the cancel-appointment flag and the dashboard's own launch delegate.
 * buildDaggerComponent wraps the page and session in a new Module, and the component built from it
 * performs injection.
 */
package com.raldafen.mdlcore.page.dashboard

import android.app.Activity
import android.content.Intent

import com.raldafen.mdlcore.application.MdlApplicationSupport
import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.application.MdlSessionCenter
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionPageDependencyFactory
import com.raldafen.mdlcore.util.IntentHelper

import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

object MdlDashboardDependencyFactory {

    /**
     * Each call makes a new component and module, so nothing cached in one component is shared
     * with another.
     */
    fun buildDaggerComponent(pPage: MdlDashboardPage, pSession: MdlSession): Component {
        return DaggerMdlDashboardDependencyFactory_Component.builder()
                .module(Module(pPage, pSession))
                .build()
    }

    @Singleton
    @dagger.Component(modules = [Module::class])
    interface Component : MdlRodeoDependencyFactory.Component<MdlDashboardPage>

    @dagger.Module
    class Module(pPage: MdlDashboardPage, pSession: MdlSession) : MdlRodeoSessionPageDependencyFactory.Module<MdlRodeoActivity<*>, MdlDashboardLaunchDelegate, MdlDashboardEventDelegate, MdlDashboardView, MdlDashboardMediator, MdlDashboardController>(pPage, pSession) {

        @Provides
        fun provideSessionManager(): MdlSessionCenter = MdlApplicationSupport.getSessionCenter()

        // Set by the cancel-appointment result when the dashboard is started again.
        @Provides
        @Named("EXTRA__IS_CANCEL_APPOINTMENT")
        fun provideIsCancelAppointment(pIntent: Intent): Boolean =
                pIntent.getBooleanExtra(IntentHelper.EXTRA__IS_CANCEL_APPOINTMENT, false)

        /**
         * Whatever provideActiveUser reads from the activity's intent becomes the launch delegate
         * id, which may be null.
         */
        override fun buildLaunchDelegate(pActivity: Activity): MdlDashboardLaunchDelegate {
            return MdlDashboardLaunchDelegate(pActivity, provideActiveUser(pActivity.intent))
        }
    }
}
