/*
 * Creates the Dagger component for the behavioral-health-assessment page from the page and its
 * session.
 */
package com.raldafen.mdlcore.page.behavioralhealthassessments

import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionPageDependencyFactory

import javax.inject.Singleton

object MdlBehavioralHealthAssessmentDependencyFactory {

    /**
     * Wraps the page and session in a fresh Module; build() throws if the module is missing, so
     * this is the only setup step.
     */
    fun buildDaggerComponent(pPage: MdlBehavioralHealthAssessmentPage, pSession: MdlSession): Component {
        return DaggerMdlBehavioralHealthAssessmentDependencyFactory_Component.builder()
                .module(Module(pPage, pSession))
                .build()
    }

    /**
     * Singleton scope lets the launch-delegate binding be held once per component instance.
     */
    @Singleton
    @dagger.Component(modules = [Module::class])
    interface Component : MdlRodeoDependencyFactory.Component<MdlBehavioralHealthAssessmentPage>

    /**
     * Adds no bindings of its own; the type arguments pick which activity, delegate, view,
     * mediator and controller classes the base module supplies.
     */
    @dagger.Module
    class Module(pPage: MdlBehavioralHealthAssessmentPage, pSession: MdlSession) : MdlRodeoSessionPageDependencyFactory.Module<MdlRodeoActivity<*>, MdlRodeoLaunchDelegate, MdlBehavioralHealthAssessmentEventDelegate, MdlBehavioralHealthAssessmentView, MdlBehavioralHealthAssessmentMediator, MdlBehavioralHealthAssessmentController>(pPage, pSession)
}
