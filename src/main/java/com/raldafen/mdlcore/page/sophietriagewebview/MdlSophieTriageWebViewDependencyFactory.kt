/*
 * Builds the Dagger graph for the triage web view page. The page calls buildDaggerComponent with
 * itself and the session. The generated component takes one Module, which passes both to its
 * generic session-page base and binds the event delegate, view, mediator and controller types. The
 * Module also adds a binding that parses the wizard payload from the launching intent as JSON. The
 * mediator receives that payload through the same named qualifier.
 */
package com.raldafen.mdlcore.page.sophietriagewebview

import android.content.Intent

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload
import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionPageDependencyFactory
import com.raldafen.services.util.JsonUtil

import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

object MdlSophieTriageWebViewDependencyFactory {

    /**
     * A new component is built on each call, so the Singleton scope holds only within that one
     * component instance.
     */
    fun buildDaggerComponent(pPage: MdlSophieTriageWebViewPage, pSession: MdlSession): Component {
        return DaggerMdlSophieTriageWebViewDependencyFactory_Component.builder()
                .module(Module(pPage, pSession)).build()
    }


    @Singleton
    @dagger.Component(modules = [Module::class])
    interface Component : MdlRodeoDependencyFactory.Component<MdlSophieTriageWebViewPage>

    @dagger.Module
    class Module(page: MdlSophieTriageWebViewPage, session: MdlSession) : MdlRodeoSessionPageDependencyFactory.Module<MdlRodeoActivity<*>, MdlRodeoLaunchDelegate, MdlSophieTriageWebViewEventDelegate, MdlSophieTriageWebViewView, MdlSophieTriageWebViewMediator, MdlSophieTriageWebViewController>(page, session) {

        @Provides
        @Named("WIZARD_PAYLOAD")
        fun provideState(
                pIntent: Intent
        ): MdlFindProviderWizardPayload {
            // The intent extra uses the same key as the qualifier. If fromJson returns null, the
            // !! throws while the graph resolves the payload, so the page cannot be assembled
            // without one.
            return JsonUtil.fromJson<MdlFindProviderWizardPayload>(
                    pIntent.getStringExtra(
                            "WIZARD_PAYLOAD"
                    ), MdlFindProviderWizardPayload::class.java
            ) !!
        }
    }
}
