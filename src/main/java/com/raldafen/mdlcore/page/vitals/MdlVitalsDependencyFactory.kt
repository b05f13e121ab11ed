/*
 * Builds the Dagger graph for one vitals page. The page passes itself and the session to
 * buildDaggerComponent, which wraps them in Module; the Module's Rodeo parent takes the activity,
 * launch delegate, event delegate, view, mediator and controller types as type arguments. Dagger
 * generates the builder from the nested Component interface.
 */
package com.raldafen.mdlcore.page.vitals

import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionPageDependencyFactory

import javax.inject.Singleton

class MdlVitalsDependencyFactory private constructor() {
    /**
     * Together with the private constructor, this makes any reflective instantiation fail, so only
     * the companion and nested types are usable.
     */
    init {
        throw IllegalAccessError(javaClass.simpleName + " is not intended to be instantiated.")
    }

    //<editor-fold desc="Statics">
    companion object {
        /**
         * Each call builds a new component, so objects scoped to it are shared within one page,
         * not across pages.
         */
        fun buildDaggerComponent(pPage: MdlVitalsPage, pSession: MdlSession): Component {
            return DaggerMdlVitalsDependencyFactory_Component.builder()
                    .module(Module(pPage, pSession))
                    .build()
        }
    }
    //</editor-fold>

    //<editor-fold desc="Dagger Declarations">
    @dagger.Module
    class Module(
            pPage: MdlVitalsPage,
            pSession: MdlSession
    ) : MdlRodeoSessionPageDependencyFactory.Module<
            MdlRodeoActivity<*>,
            MdlRodeoLaunchDelegate,
            MdlVitalsEventDelegate,
            MdlVitalsView,
            MdlVitalsMediator,
            MdlVitalsController
            >(pPage, pSession)
    
    /**
     * The scope is tied to the component instance that buildDaggerComponent returns.
     */
    @Singleton
    @dagger.Component(
            modules = [
                Module::class
            ]
    )
    interface Component : MdlRodeoDependencyFactory.Component<MdlVitalsPage>
    //</editor-fold>
}
