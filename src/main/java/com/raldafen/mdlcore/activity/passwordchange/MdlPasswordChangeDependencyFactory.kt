/*
 * Wires the password change screen for injection. It follows the page screen's factory, but its
 * module also takes the session, so the component and module come from
 * MdlRodeoSessionDependencyFactory. Each inject call builds a new component bound to one activity
 * and session, so Singleton-scoped objects live only as long as that component.
 */
package com.raldafen.mdlcore.activity.passwordchange

import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory
import javax.inject.Singleton

object MdlPasswordChangeDependencyFactory {
    fun inject(pChangePasswordActivity: MdlPasswordChangeActivity, pSession: MdlSession) {
        buildDaggerComponent(pChangePasswordActivity, pSession).inject(pChangePasswordActivity)
    }

    private fun buildDaggerComponent(pChangePasswordActivity: MdlPasswordChangeActivity, pSession: MdlSession): Component {
        return DaggerMdlPasswordChangeDependencyFactory_Component.builder()
                .module(Module(pChangePasswordActivity, pSession))
                .build()
    }

    @Singleton
    @dagger.Component(
            modules = [Module::class]
    )
    interface Component : MdlRodeoSessionDependencyFactory.Component<MdlPasswordChangeActivity>

    /**
     * The type arguments fix which launch delegate, event delegate, view, mediator and controller
     * classes the component provides for this screen.
     */
    @dagger.Module
    class Module(pPasswordChangeActivity: MdlPasswordChangeActivity, pSession: MdlSession
    ) : MdlRodeoSessionDependencyFactory.Module<MdlPasswordChangeActivity, MdlRodeoLaunchDelegate, MdlPasswordChangeEventDelegate, MdlPasswordChangeView, MdlPasswordChangeMediator, MdlPasswordChangeController>(pPasswordChangeActivity, pSession)
}
