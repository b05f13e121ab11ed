/*
 * Entry point for injecting the assessment activity, plus the Dagger component and module behind
 * it. inject() builds a component from a Module holding the activity and session, then injects the
 * activity straight away. The Module reuses the session-wizard module's bindings with the
 * assessment types and adds only the payload binding.
 */
package com.raldafen.mdlcore.activity.behavioralhealthassessment

import android.content.Intent

import com.raldafen.mdlcore.activity.behavioralhealthassessment.coordinator.MdlBehavioralHealthAssessmentCoordinator
import com.raldafen.mdlcore.activity.behavioralhealthassessment.wizard.step.payload.MdlBehavioralHealthAssessmentWizardPayload
import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionWizardActivityDependencyFactory
import com.raldafen.services.util.JsonUtil

import dagger.Provides

import javax.inject.Singleton

object MdlBehavioralHealthAssessmentDependencyFactory
{
    fun inject(pActivity: MdlBehavioralHealthAssessmentActivity, pSession: MdlSession)
    {
        // A new component per call, so the coordinator lives as long as this activity.
        DaggerMdlBehavioralHealthAssessmentDependencyFactory_Component.builder()
                .module(Module(pActivity, pSession))
                .build()
                .inject(pActivity)
    }

    // The @Singleton scope here lasts as long as one component instance, which is why the cached
    // launch delegate and coordinator are shared only within one activity.
    @dagger.Component(modules = [Module::class])
    @Singleton
    interface Component : MdlRodeoSessionWizardActivityDependencyFactory.Component<MdlBehavioralHealthAssessmentActivity>

    @dagger.Module
    class Module(
            pActivity: MdlBehavioralHealthAssessmentActivity,
            pSession: MdlSession)
        : MdlRodeoSessionWizardActivityDependencyFactory.Module<
            MdlBehavioralHealthAssessmentActivity,
            MdlRodeoLaunchDelegate,
            MdlBehavioralHealthAssessmentEventDelegate,
            MdlBehavioralHealthAssessmentView,
            MdlBehavioralHealthAssessmentMediator,
            MdlBehavioralHealthAssessmentController,
            MdlBehavioralHealthAssessmentCoordinator,
            MdlBehavioralHealthAssessmentWizardPayload>(pActivity, pSession)
    {
        @Provides
        fun provideWizardPayload(pIntent: Intent): MdlBehavioralHealthAssessmentWizardPayload
        {
            // The launcher must put the payload JSON under the exact key WIZARD_PAYLOAD; it is
            // parsed into the payload class each time this is called.
            return JsonUtil.fromJson(pIntent.getStringExtra("WIZARD_PAYLOAD"), MdlBehavioralHealthAssessmentWizardPayload::class.java)
        }
    }
}
