/*
 * Builds the Dagger component that wires this page's activity, view, mediator, controller and
 * event delegate together. The page calls buildDaggerComponent with itself and the session, and
 * both go into a Module. The Module's type arguments tell the shared session-page module which
 * concrete classes to supply.
 */
package com.raldafen.mdlcore.page.learnmoreannualwellness

import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionPageDependencyFactory

import javax.inject.Singleton

object MdlLearnMoreAnnualWellnessDependencyFactory {
    /**
     * Each call makes a new component, so Singleton-scoped objects are shared only within that one
     * component and not across separate builds.
     */
    fun buildDaggerComponent(pPage: MdlLearnMoreAnnualWellnessPage, pSession: MdlSession): MdlLearnMoreAnnualWellnessDependencyFactory.Component {
        return DaggerMdlLearnMoreAnnualWellnessDependencyFactory_Component.builder().module(MdlLearnMoreAnnualWellnessDependencyFactory.Module(pPage, pSession)).build()
    }

    @Singleton
    @dagger.Component(
        modules = [MdlLearnMoreAnnualWellnessDependencyFactory.Module::class]
    )
    interface Component : MdlRodeoDependencyFactory.Component<MdlLearnMoreAnnualWellnessPage> {
    }

    @dagger.Module
    class Module(pPage: MdlLearnMoreAnnualWellnessPage, pSession: MdlSession) : MdlRodeoSessionPageDependencyFactory.Module<MdlRodeoActivity<*>, MdlRodeoLaunchDelegate, MdlLearnMoreAnnualWellnessEventDelegate, MdlLearnMoreAnnualWellnessView, MdlLearnMoreAnnualWellnessMediator, MdlLearnMoreAnnualWellnessController>(pPage, pSession) {

    }
}
