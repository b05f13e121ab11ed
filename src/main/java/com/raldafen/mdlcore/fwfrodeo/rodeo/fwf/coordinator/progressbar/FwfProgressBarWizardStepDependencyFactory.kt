/*
 * Connects the progress-bar step to its generated Dagger component, building one component per
 * step around a module that wraps that step.
 */
package com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.progressbar

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoPageDependencyFactory

import javax.inject.Singleton

object FwfProgressBarWizardStepDependencyFactory {

    /**
     * Called from the step's buildDaggerComponent; each call makes a new component, so no cached
     * object is shared between steps.
     */
    fun buildDaggerComponent(pStep: FwfProgressBarWizardStep): Component {
        return DaggerFwfProgressBarWizardStepDependencyFactory_Component.builder()
            .module(Module(pStep))
            .build()
    }

    /**
     * The singleton scope is what lets the component cache its launch delegate per component
     * instance.
     */
    @Singleton
    @dagger.Component(modules = [Module::class])
    interface Component : MdlRodeoDependencyFactory.Component<FwfProgressBarWizardStep>

    /**
     * Needs no session and no coordinator: the step only shows the progress indicator.
     */
    @dagger.Module
    class Module(pStep: FwfProgressBarWizardStep) :
        MdlRodeoPageDependencyFactory.Module<MdlRodeoActivity<*>, MdlRodeoLaunchDelegate, FwfProgressBarWizardStepEventDelegate, FwfProgressBarWizardStepView, FwfProgressBarWizardStepMediator, FwfProgressBarWizardStepController>(pStep)
}
