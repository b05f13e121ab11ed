package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.reason

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload
import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionWizardStepDependencyFactory

import dagger.Provides

import javax.inject.Singleton

/**
 * Dependency factory used to map the [MdlFindProviderReasonNavigationActions]
 * dependency to the [MdlFindProviderReasonWizardStepMediator] on the
 * [Reason][MdlFindProviderReasonWizardStep] step of the [MdlFindProviderWizard] activity.
 */
object MdlFindProviderReasonWizardStepDependencyFactory {

    /**
     * Builds the dagger component that provides an instance of
     * [MdlFindProviderReasonNavigationActions] from the host activity's
     * [FwfCoordinator].
     */
    fun buildDaggerComponent(
        pActivity: MdlFindProviderReasonWizardStep,
        pSession: MdlSession): Component {
        // The Dagger-generated class name follows the pattern enclosing type, underscore,
        // Component. Renaming this object or Component changes the generated name.
        return DaggerMdlFindProviderReasonWizardStepDependencyFactory_Component.builder()
                .module(Module(pActivity, pSession))
                .build()
    }

    /**
     * Component for this dependency factory.
     */
    @dagger.Component(modules = arrayOf(Module::class))
    @Singleton
    interface Component : MdlRodeoDependencyFactory.Component<MdlFindProviderReasonWizardStep>

    /**
     * Module for this dependency factory. This module provides the dependency group
     * for [MdlFindProviderReasonWizardStep] by providing the
     * [MdlFindProviderReasonNavigationActions] dependency
     */
    @dagger.Module
    class Module(
            page: MdlFindProviderReasonWizardStep,
            session: MdlSession) : MdlRodeoSessionWizardStepDependencyFactory.Module<
            MdlRodeoActivity<*>,
            MdlRodeoLaunchDelegate,
            MdlFindProviderReasonWizardStepEventDelegate,
            MdlFindProviderReasonWizardStepView,
            MdlFindProviderReasonWizardStepMediator,
            MdlFindProviderReasonWizardStepController,
            MdlFindProviderWizardPayload>(page, session) {

        @Provides
        @Singleton
        fun provideActions(pCoordinator: FwfCoordinator<MdlFindProviderWizardPayload>): MdlFindProviderReasonNavigationActions {
            // Fails immediately at injection with a message naming the required interface. Without
            // this check, a host coordinator that lacks it would surface later as a less clear
            // ClassCastException.
            if (pCoordinator !is MdlFindProviderReasonNavigationActions) {
                throw IllegalArgumentException("The host activity's coordinator must implement ${MdlFindProviderReasonNavigationActions::class.java.simpleName}")
            }
            return pCoordinator as MdlFindProviderReasonNavigationActions
        }
    }
}
