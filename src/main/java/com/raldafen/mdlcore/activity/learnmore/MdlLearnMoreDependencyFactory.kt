/*
 * Builds a Dagger component per MdlLearnMoreActivity and injects the activity with it. The generic
 * session module from MdlRodeoSessionDependencyFactory is specialised with this screen's view,
 * mediator, controller and event delegate. It adds one binding: the title text read from the
 * launching intent.
 */
package com.raldafen.mdlcore.activity.learnmore

import android.content.Intent

import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory

import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

object MdlLearnMoreDependencyFactory {
    fun inject(pActivity: MdlLearnMoreActivity, pSession: MdlSession) {
        // A new component is built on every call, so each activity instance gets its own object
        // graph.
        val component: Component = buildDaggerComponent(pActivity, pSession)
        component.inject(pActivity)
    }

    private fun buildDaggerComponent(pActivity: MdlLearnMoreActivity, pSession: MdlSession): Component {
        return DaggerMdlLearnMoreDependencyFactory_Component.builder()
                .module(Module(pActivity, pSession))
                .build()
    }

    @Singleton
    @dagger.Component (modules = [(Module::class )])
    interface Component: MdlRodeoSessionDependencyFactory.Component<MdlLearnMoreActivity>

    @dagger.Module
    class Module(pActivity: MdlLearnMoreActivity, pSession: MdlSession):
            MdlRodeoSessionDependencyFactory.Module<MdlLearnMoreActivity, MdlRodeoLaunchDelegate, MdlLearnMoreEventDelegate,
                    MdlLearnMoreView,
                    MdlLearnMoreMediator,
                    MdlLearnMoreController>(pActivity, pSession) {

        @Provides
        @Named("TITLE_BAR_TEXT")
        fun provideTitleBarText (pIntent: Intent) : String {
            // This string is injected into MdlLearnMoreView under the same name and used as its
            // title.
            return pIntent.getStringExtra("TITLE_BAR_TEXT")
        }
    }

}
