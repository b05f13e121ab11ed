/*
 * Wires the page screen for injection. inject builds a Dagger component whose module is bound to
 * the given activity, then injects that same activity. The module's type arguments fix which
 * launch delegate, event delegate, view, mediator and controller classes the component provides.
 */
package com.raldafen.mdlcore.activity.pageactivity

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import javax.inject.Singleton

object MdlPageActivityDependencyFactory {
    /**
     * Each call builds a new component, so Singleton-scoped objects are shared only within one
     * activity's injection, never across activities.
     */
    fun inject(pActivity: MdlPageActivity) {
        buildDaggerComponent(pActivity).inject(pActivity)
    }

    private fun buildDaggerComponent(pActivity: MdlPageActivity): Component {
        return DaggerMdlPageActivityDependencyFactory_Component.builder()
            .module(Module(pActivity))
            .build()
    }

    @Singleton
    @dagger.Component(
        modules = [Module::class]
    )
    interface Component : MdlRodeoDependencyFactory.Component<MdlPageActivity>

    @dagger.Module
    class Module(activity: MdlPageActivity
    ) : MdlRodeoDependencyFactory.Module<MdlPageActivity,
        MdlRodeoLaunchDelegate,
        MdlPageActivityEventDelegate,
        MdlPageActivityView,
        MdlPageActivityMediator,
        MdlPageActivityController>(activity)
}
