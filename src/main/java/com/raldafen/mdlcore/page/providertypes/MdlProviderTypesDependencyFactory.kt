/*
 * Wires the provider-types page into Dagger: buildDaggerComponent wraps the page and session in a
 * Module and builds a component from it. The Module extends the shared session-page module and
 * fixes the activity, launch delegate, event delegate, view, mediator and controller types this
 * page uses. It adds two bindings: the wizard payload read from the launching Intent's JSON extra,
 * and a Single, named by IS_PRODUCTION, that reports whether the active API environment is
 * production.
 */
package com.raldafen.mdlcore.page.providertypes

import android.content.Intent

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload
import com.raldafen.mdlcore.application.MdlApplicationSupport
import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionPageDependencyFactory
import com.raldafen.models.model.apienvironment.MdlApiEnvironment
import com.raldafen.services.util.JsonUtil

import dagger.Provides

import io.reactivex.Single

import javax.inject.Named
import javax.inject.Singleton

object MdlProviderTypesDependencyFactory {

    const val IS_PRODUCTION = "IS_PRODUCTION"

    /**
     * Singleton scope shares scoped bindings only within one component instance, and
     * buildDaggerComponent creates a new one on each call.
     */
    @Singleton
    @dagger.Component(modules = [(MdlProviderTypesDependencyFactory.Module::class)])
    interface Component : MdlRodeoDependencyFactory.Component<MdlProviderTypesPage> {
    }

    @dagger.Module
    class Module(
            pPage: MdlProviderTypesPage,
            pSession: MdlSession)
        : MdlRodeoSessionPageDependencyFactory.Module<
            MdlRodeoActivity<*>,
            MdlRodeoLaunchDelegate,
            MdlProviderTypesEventDelegate,
            MdlProviderTypesView,
            MdlProviderTypesMediator,
            MdlProviderTypesController>(pPage, pSession) {

        @Provides
        fun providePayload(pIntent: Intent): MdlFindProviderWizardPayload {
            // The !! throws a NullPointerException at injection time if fromJson returns null for
            // the WIZARD_PAYLOAD extra.
            return JsonUtil.fromJson(pIntent.getStringExtra("WIZARD_PAYLOAD"), MdlFindProviderWizardPayload::class.java)!!
        }

        @Provides
        @Named(IS_PRODUCTION)
        fun provideIsProductionEnvironmentObservable(): Single<Boolean> {
            // Maps the environment emitted by the service's active Single to its isProduction
            // flag; an error from that Single reaches subscribers unchanged.
            return MdlApplicationSupport
                    .getApiEnvironmentService()
                    .active
                    .map(MdlApiEnvironment::isProduction)
        }
    }

    fun buildDaggerComponent(
            pPage: MdlProviderTypesPage,
            pSession: MdlSession
    ): MdlProviderTypesDependencyFactory.Component {
        // The Module instance is passed in because its constructor needs the page and session,
        // which Dagger cannot supply itself.
        return DaggerMdlProviderTypesDependencyFactory_Component.builder()
                .module(MdlProviderTypesDependencyFactory.Module(pPage, pSession))
                .build()
    }
}
