/*
 * Builds the Dagger graph for the account page. Module passes the page and session to the shared
 * session-page module, fixing its activity, launch delegate, event delegate, view, mediator and
 * controller types. buildDaggerComponent wraps that module in the generated component, and each
 * call yields a fresh graph.
 */
package com.raldafen.mdlcore.page.myaccount

import com.raldafen.mdlcore.application.MdlApplicationSupport
import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.application.MdlSessionCenter
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionPageDependencyFactory
import dagger.Provides
import javax.inject.Singleton

object MdlMyAccountDependencyFactory {
    /**
     * Singleton scope keeps one instance per scoped binding within each built component.
     */
    @dagger.Component(modules = [Module::class])
    @Singleton
    interface Component : MdlRodeoDependencyFactory.Component<MdlMyAccountPage> {

    }

    @dagger.Module
    class Module(pPage: MdlMyAccountPage, pSession: MdlSession) : MdlRodeoSessionPageDependencyFactory.Module<MdlRodeoActivity<*>, MdlRodeoLaunchDelegate, MdlMyAccountEventDelegate, MdlMyAccountView, MdlMyAccountMediator, MdlMyAccountController>(pPage, pSession) {
        /**
         * Supplies the session center that the controller's injected constructor needs, taken from
         * application-wide support.
         */
        @Provides fun provideSessionManager(): MdlSessionCenter {
            return MdlApplicationSupport.getSessionCenter()
        }
    }

    fun buildDaggerComponent( pPage: MdlMyAccountPage, pSession: MdlSession): Component {
        return DaggerMdlMyAccountDependencyFactory_Component.builder()
                .module(Module(pPage, pSession))
                .build()
    }

}
